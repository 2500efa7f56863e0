/*
 * Draws a comparative pie chart of two six-value results, the first as filled coloured sectors and
 * the second as black dashed outlines, and switches to other chart panels on request. The
 * constructor turns each percentage into a sector diameter, lays out labels and buttons at fixed
 * positions, and registers a help listener on the shared menu item. paintComponent then draws only
 * from those stored diameters. Each navigation handler unregisters that listener before handing
 * the same arrays, names and Axes object to the next panel, so this panel stops answering the help
 * item once it is left.
 */
package aldalio;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Stroke;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

//  Camembert comparé  

class CamembertComp extends JPanel{

	/**
	 * Absolute layout: every component below is placed with an XYConstraints giving x, y, width
	 * and height in pixels.
	 */
	XYLayout xYLayout1 = new XYLayout();
	JButton btnHistogramme=new JButton();
	JButton btnRosace=new JButton();
	JButton btnCompare=new JButton();
	JButton btnMenu=new JButton();
	/**
	 * Radial edge endpoints of the second result, recomputed on every repaint: ptDn lies on sector
	 * n's starting edge (its lower angle) and ptGn on its ending edge, each at that sector's own
	 * second-result radius.
	 */
	Point ptG1; Point ptD1; Point ptG2; Point ptD2; Point ptG3; Point ptD3; Point ptG4; Point ptD4; Point ptG5; Point ptD5; Point ptG6; Point ptD6;
    JLabel lbAxe1 = new JLabel();
    JLabel lbAxe2 = new JLabel();
    JLabel lbAxe3 = new JLabel();
    JLabel lbAxe4 = new JLabel();
    JLabel lbAxe5 = new JLabel();
    JLabel lbAxe6 = new JLabel();
  	JLabel lbTitreIntuitive=new JLabel();
  	JLabel lbTitreQuestion=new JLabel();
  	JLabel lbTypeS,lbNomS,lbNomE,lbTypeS2,lbNomS2,lbNomE2;
  	JLabel lbPar=new JLabel();// indique parmi quel ensemble...
	JLabel lbPar2=new JLabel();
	JLabel lbType=new JLabel();
	JLabel lbSystème=new JLabel();
	JLabel lbEvaluateur=new JLabel();
        private ImageIcon fond;
	/**
	 * Scale factor for diameter = cons * sqrt(percent), so a sector's area grows linearly with its
	 * percentage: 100 gives 500 px, 25 gives 250 px.
	 */
	int cons=50;
	/**
	 * These initial 50s are always replaced in the constructor.
	 */
	int valC1=50; int valC2=50; int valC3=50; int valC4=50; int valC5=50; int valC6=50;
	int val2C1=50; int val2C2=50; int val2C3=50; int val2C4=50; int val2C5=50; int val2C6=50;
	int[] tabResu,tabResu2;
	String nomSystem,nomSystem2,typeSystem,typeSystem2,typeSystemFr,typeSystemFr2,nomEval1,nomEval2;
	ActionListener ac;
	SonAffichage sc;
	Axes ens;
	ResourceBundle ressourceCamembert;
	int TypeSysteme; 
  	Model modelCamembert;
  	JLabel lbCoord=new JLabel(); JLabel lbCoordAct=new JLabel();
  	double absX1,absX2,absY1,absY2;
  	/**
  	 * sqrt(3)/4 times a diameter is the vertical offset of a point at 60 degrees on that circle,
  	 * used for the slanted radial lines.
  	 */
  	double racine3=Math.sqrt(3);// secteur de 60 degres
  	double coordhorX1MB,coordhorX2MB,coordhorY1MB,coordhorY2MB,coordactX2MB;
 	 String typeEval,typeEval2;
	
      public CamembertComp(String fPath, int[] tab, int[] tab2, String typeSystFr,String typeSystFr2,String system, String system2, String eval, String eval2, Axes ens1){
    	
    	nomSystem=system; nomSystem2=system2;
	nomEval1=eval;nomEval2=eval2;
	ens=ens1;
	ressourceCamembert=Axes.ressourceAxes;
	
	typeSystemFr=typeSystFr;
	typeSystemFr2=typeSystFr2;
	modelCamembert=Login.app.getModel();
	// TypeSysteme is reused for both systems. typeSystem must be read before the second
	// recupIndice overwrites the index.
	TypeSysteme=modelCamembert.recupIndice(typeSystemFr);
	typeSystem=Login.app.recupTypeLangue(TypeSysteme);
	TypeSysteme=modelCamembert.recupIndice(typeSystemFr2);
	typeSystem2=Login.app.recupTypeLangue(TypeSysteme);
	typeEval=RequeteurComp.typeEval1;
	typeEval2=RequeteurComp.typeEval2;
    		
    		fond= new ImageIcon(fPath);
    		ContainerPrincipal.pan.setVisible(true);
    		
		tabResu=tab;
		tabResu2=tab2;
	
	    // Example: tab[0]=25 gives sqrt 5, times 50, diameter 250. A negative entry yields NaN,
	    // which Math.round turns into 0, an empty sector. Both arrays need at least six entries or
	    // indexing throws.
	    valC1=(int)(Math.round(cons*Math.sqrt(tab[0]))); valC2=(int)(Math.round(cons*Math.sqrt(tab[1]))); valC3=(int)(Math.round(cons*Math.sqrt(tab[2]))); valC4=(int)(Math.round(cons*Math.sqrt(tab[3]))); valC5=(int)(Math.round(cons*Math.sqrt(tab[4]))); valC6=(int)(Math.round(cons*Math.sqrt(tab[5])));
	    val2C1=(int)(Math.round(cons*Math.sqrt(tab2[0]))); val2C2=(int)(Math.round(cons*Math.sqrt(tab2[1]))); val2C3=(int)(Math.round(cons*Math.sqrt(tab2[2]))); val2C4=(int)(Math.round(cons*Math.sqrt(tab2[3]))); val2C5=(int)(Math.round(cons*Math.sqrt(tab2[4]))); val2C6=(int)(Math.round(cons*Math.sqrt(tab2[5])));
		     
	    // Each label reads "<axis name>: <first> % ; <second> %", using the raw percentages, not
	    // the scaled diameters.
	    lbAxe1.setText(ens.nom1+": "+tab[0]+" % ; "+tab2[0]+" %");lbAxe2.setText(ens.nom2+": "+tab[1]+" % ; "+tab2[1]+" %");lbAxe3.setText(ens.nom3+": "+tab[2]+" % ; "+tab2[2]+" %");lbAxe4.setText(ens.nom4+": "+tab[3]+" % ; "+tab2[3]+" %");lbAxe5.setText(ens.nom5+": "+tab[4]+" % ; "+tab2[4]+" %");lbAxe6.setText(ens.nom6+": "+tab[5]+" % ; "+tab2[5]+" %");
	    lbAxe1.setFont(new java.awt.Font("Monospaced", 1, 12));lbAxe2.setFont(new java.awt.Font("Monospaced", 1, 12));lbAxe3.setFont(new java.awt.Font("Monospaced", 1, 12));lbAxe4.setFont(new java.awt.Font("Monospaced", 1, 12));lbAxe5.setFont(new java.awt.Font("Monospaced", 1, 12));lbAxe6.setFont(new java.awt.Font("Monospaced", 1, 12));
		       
	    this.setLayout(xYLayout1);    
	    lbTypeS=new JLabel();
	    lbNomS=new JLabel();
	    lbNomE=new JLabel();
	    lbTypeS2=new JLabel();
	    lbNomS2=new JLabel();
	    lbNomE2=new JLabel();
		
	    // Kept in a field so the very same listener instance can be removed later; a new anonymous
	    // listener would not match on removal.
	    ac=new ActionListener(){public void actionPerformed(ActionEvent ac){mItem_actionPerformed(ac);} };
	    ptG1=new Point(); ptD1=new Point();
	    ptG2=new Point(); ptD2=new Point();
	    ptG3=new Point(); ptD3=new Point();
	    ptG4=new Point(); ptD4=new Point();
	    ptG5=new Point(); ptD5=new Point();
	    ptG6=new Point(); ptD6=new Point();
	    // The menu item is shared and static, so every exit path below must remove ac or this
	    // panel would keep opening its help page.
	    ContainerPrincipal.mItem.addActionListener (ac);
		      
		      
		      
	    this.add(btnRosace, new XYConstraints(10, 505, 100, 25));
	    btnRosace.setFont(new java.awt.Font("Monospaced", 0, 12));
	    btnRosace.setText(ressourceCamembert.getString("btnRosace"));
	    btnRosace.addActionListener(new java.awt.event.ActionListener() {
	    public void actionPerformed(ActionEvent e) {    btnRosace_actionPerformed(e);}});
			
	    this.add(btnHistogramme, new XYConstraints(10, 535, 120, 25));
	    btnHistogramme.setFont(new java.awt.Font("Monospaced", 0, 12));
	    btnHistogramme.setText(ressourceCamembert.getString("btnHistogramme"));
	    btnHistogramme.addActionListener(new java.awt.event.ActionListener() {
	    public void actionPerformed(ActionEvent e) {btnHistogramme_actionPerformed(e);}});
			
	    this.add(btnCompare, new XYConstraints(430, 555, 130, 25));
	    btnCompare.setFont(new java.awt.Font("Monospaced", 0, 12));
	    // The compare button's caption comes from the key lbTitreCC, not a button-specific key.
	    btnCompare.setText(ressourceCamembert.getString("lbTitreCC"));
	    btnCompare.addActionListener(new java.awt.event.ActionListener() {
	    public void actionPerformed(ActionEvent e) {btnCompare_actionPerformed(e);}});
		
	
	    this.add(btnMenu, new XYConstraints(18, 570, 120, 25));
	    btnMenu.setFont(new java.awt.Font("Monospaced", 0, 12));
	    btnMenu.setText(ressourceCamembert.getString("btnMenu"));
	    btnMenu.addActionListener(new java.awt.event.ActionListener() {
	    public void actionPerformed(ActionEvent e) {btnMenu_actionPerformed(e);}});
		       
		
		      
	   		 
	    this.add(lbCoord, new XYConstraints(290, 570, 260, 25));
	    this.add(lbCoordAct, new XYConstraints(18, 18, 260, 25));
		       
	    this.lbTitreIntuitive.setText(ressourceCamembert.getString("lbTitreIntuitive")+" : ");
	    this.lbTitreIntuitive.setFont(new java.awt.Font("Monospaced", 1, 20)); this.lbTitreIntuitive.setForeground(Color.blue);
	    this.lbTitreQuestion.setText(ressourceCamembert.getString("lbTitreQuestion")+" : ");
	    this.lbTitreQuestion.setFont(new java.awt.Font("Monospaced", 1, 20)); this.lbTitreQuestion.setForeground(Color.blue);
	    this.lbNomS.setText(nomSystem);this.lbNomS.setFont(new java.awt.Font("Monospaced", 1, 14));this.lbNomS2.setText(nomSystem2);this.lbNomS2.setFont(new java.awt.Font("Monospaced", 1, 14));
	    lbTypeS.setText(typeSystem +" -   "+"("+typeEval+")");this.lbTypeS.setFont(new java.awt.Font("Monospaced", 1, 14));
	    lbTypeS2.setText(typeSystem2+" -  "+"("+typeEval2+")");this.lbTypeS2.setFont(new java.awt.Font("Monospaced", 1, 14));		       
	    this.lbNomE.setText(nomEval1);this.lbNomE.setFont(new java.awt.Font("Monospaced", 1, 14));this.lbNomE2.setText(nomEval2);this.lbNomE2.setFont(new java.awt.Font("Monospaced", 1, 14));
			
	    this.lbPar.setFont(new java.awt.Font("Monospaced", 1, 14));
	    this.lbPar.setText(ressourceCamembert.getString("lbPar"));
	    this.lbPar2.setFont(new java.awt.Font("Monospaced", 1, 14));
	    this.lbPar2.setText(ressourceCamembert.getString("lbPar"));
	    this.lbType.setText(ressourceCamembert.getString("lbType"));
	    this.lbSystème.setText(ressourceCamembert.getString("lbSyst"));
	    this.lbEvaluateur.setText(ressourceCamembert.getString("lbEvaluateur"));
				    
			
	   	// Each axis label sits beside its sector: 1 at the top, 2 and 3 on the left, 4 at the
	   	// bottom, 5 and 6 on the right.
	   	this.add(lbAxe1, new XYConstraints(261,20,180,20));//montée
		this.add(lbAxe2, new XYConstraints(25,145,200,20));// 1/6 à g
		this.add(lbAxe3, new XYConstraints(25,405,200,20));// 5/6 à g
		this.add(lbAxe4, new XYConstraints(215,552,200,20));//descente   
		this.add(lbAxe5, new XYConstraints(430,405,200,20));//5/6 à d
		this.add(lbAxe6, new XYConstraints(390,175,225,20));//1/6 à d		   
		this.add(lbTitreIntuitive, new XYConstraints(10,10,250,40));
		this.add(lbTitreQuestion, new XYConstraints(10,10,250,40));// on superpose les titres
		this.lbTitreIntuitive.setVisible(false);this.lbTitreQuestion.setVisible(false);// les deux titres sont masqués
			
				 	  
   		// Header grid: column headings at y=50, first result at y=70, second at y=90, in columns
   		// starting at x=80, 240, 380 and 425.
   		this.add(lbTypeS, new XYConstraints(80, 70, 130, 70));//1ere ligne
		this.add(lbNomS, new XYConstraints(240, 70, 130, 70));//1ere ligne
		this.add(lbTypeS2, new XYConstraints(80, 90, 130, 70));//2eme ligne
		this.add(lbNomS2, new XYConstraints(240, 90, 130, 70));//2eme ligne
		this.add(lbPar, new XYConstraints(380, 70, 130, 70));//1ere ligne
		this.add(lbPar2, new XYConstraints(380, 90, 130, 70));//2eme ligne
		this.add(lbNomE, new XYConstraints(425, 70, 130, 70));// 1ere ligne
		this.add(lbNomE2, new XYConstraints(425, 90, 130, 70));// 2eme ligne
		this.add(lbType, new XYConstraints(85, 50, 130, 70));
		this.add(lbSystème, new XYConstraints(245, 50, 130, 70));
		this.add(lbEvaluateur, new XYConstraints(425, 50, 130, 70));	   
				
	}// fin du constructeur
 	
 	
	// Camembert comparé  
 	public void paintComponent(Graphics g) { super.paintComponent(g);g.drawImage(fond.getImage(), 0, 0, this);
	    //tracer le Camembert
		
		int w=500; int h=500; // dimension de la fenetre graphique
		// offx and offy shift the 500x500 drawing so arc centres land near (300,300), where the
		// radial lines start; offref plays the same role for the y of radial endpoints.
		int offx=51; int offy=49; int offref=50;
	 		
	// The original stroke is saved here and restored at the end of painting.
	Graphics2D g2=(Graphics2D)g; Stroke st1=g2.getStroke(); 
	float width=2.0f; float[] patternTirets={10.0f,5.0f};//10px,5px -> ligne tiretée de pattern 10 px noir, 5 px blanc
 	// Dashes are 10 px drawn, 5 px gap at width 2; fillArc ignores the stroke, so only the
 	// second-result outlines and radial lines are dashed.
 	g2.setStroke(new BasicStroke(width,BasicStroke.CAP_BUTT,BasicStroke.JOIN_MITER,10.0f,patternTirets,0.0f));
 	g2.setColor(Axes.color1);		        // en haut : secteur plein du premier résultat
		// Angles run counterclockwise from three o'clock, so start 60, extent 60 puts sector 1 at
		// the top. For valC1=250 the bounding box is (176,174,250,250).
		g2.fillArc(w/2-(this.valC1/2)+offx,h/2-(this.valC1/2)+offy,this.valC1,this.valC1,60,60);g2.create(); 
		
		g2.setColor(Color.black);// contour du second résultat
		// Same angles as the fill, so the outline and the coloured sector can be compared directly
		// by radius.
		g2.drawArc(w/2-(this.val2C1/2)+offx,h/2-(this.val2C1/2)+offy,this.val2C1,this.val2C1,60,60);g2.create(); 
		//Tracé en haut à gauche
		g2.setColor(Axes.color2);
		g2.fillArc(w/2-(this.valC2/2)+offx,h/2-(this.valC2/2)+offy,this.valC2,this.valC2,120,60);g2.create();
		g2.setColor(Color.black);g2.drawArc(w/2-(this.val2C2/2)+offx,h/2-(this.val2C2/2)+offy,this.val2C2,this.val2C2,120,60);g2.create(); 
		// en bas à gauche
		g2.setColor(Axes.color3);
		g2.fillArc(w/2-(this.valC3/2)+offx,h/2-(this.valC3/2)+offy,this.valC3,this.valC3,180,60);g2.create();
		g2.setColor(Color.black);g2.drawArc(w/2-(this.val2C3/2)+offx,h/2-(this.val2C3/2)+offy,this.val2C3,this.val2C3,180,60);g2.create(); 
		// en bas
		g2.setColor(Axes.color4);
		g2.fillArc(w/2-(this.valC4/2)+offx,h/2-(this.valC4/2)+offy,this.valC4,this.valC4,240,60);g2.create();
		g2.setColor(Color.black);g2.drawArc(w/2-(this.val2C4/2)+offx,h/2-(this.val2C4/2)+offy,this.val2C4,this.val2C4,240,60);g2.create(); 
		// en bas à droite
		g2.setColor(Axes.color5);
		g2.fillArc(w/2-(this.valC5/2)+offx,h/2-(this.valC5/2)+offy,this.valC5,this.valC5,300,60);g2.create();
		g2.setColor(Color.black);g2.drawArc(w/2-(this.val2C5/2)+offx,h/2-(this.val2C5/2)+offy,this.val2C5,this.val2C5,300,60);g2.create(); 
		// en haut à droite
		g2.setColor(Axes.color6);
		// Sector 6 spans 0 to 60 degrees, completing the six 60-degree slices.
		g2.fillArc(w/2-(this.valC6/2)+offx,h/2-(this.valC6/2)+offy,this.valC6,this.valC6,0,60);g2.create();
		g2.setColor(Color.black);g2.drawArc(w/2-(this.val2C6/2)+offx,h/2-(this.val2C6/2)+offy,this.val2C6,this.val2C6,0,60);g2.create(); 
		
		//les droites radiales, tracées depuis le centre (300,300)
		//à 60 degres : x = val/4, y = val*racine3/4
		g2.setColor(Color.black);
		// Kept as double so the sqrt(3) offset is added before truncation to int.
		double coord;
		// en haut à droite
		coord=h/2-val2C1*(racine3/4.0)+offref; ptD1.x=w/2+val2C1/4+offx; ptD1.y=(int)coord;
		coord=h/2-val2C6*(racine3/4.0)+offref; ptG6.x=w/2+val2C6/4+offx; ptG6.y=(int)coord;
		g2.drawLine(300,300,ptD1.x,ptD1.y);g2.drawLine(300,300,ptG6.x,ptG6.y);
		g2.create();
		
		// droites
		ptG5.x=w/2+val2C5/2+offx; ptG5.y=300;
		ptD6.x=w/2+val2C6/2+offx; ptD6.y=300;
		
		g2.setColor(Color.black);
		g2.drawLine(300,300,ptG5.x,ptG5.y);g2.drawLine(300,300,ptD6.x,ptD6.y);
		g2.create();
		//À gauche
		ptG2.x=w/2-val2C2/2+offx; ptG2.y=300;
		ptD3.x=w/2-val2C3/2+offx; ptD3.y=300;
		g2.setColor(Color.black);
		g2.drawLine(300,300,ptG2.x,ptG2.y);g2.drawLine(300,300,ptD3.x,ptD3.y);
		g2.create(); 
		// en bas à droite
		g2.setColor(Color.black);
		// The 300-degree boundary; screen y grows downward, so the offset is added.
		coord=h/2+val2C5*(racine3/4.0)+offref; ptD5.x=w/2+val2C5/4+offx; ptD5.y=(int)coord;
		coord=h/2+val2C4*(racine3/4.0)+offref; ptG4.x=w/2+val2C4/4+offx; ptG4.y=(int)coord;
		g2.drawLine(300,300,ptD5.x,ptD5.y);g2.drawLine(300,300,ptG4.x,ptG4.y);
		g2.create();
		
		
		//en bas à gauche
		g2.setColor(Color.black);
		// The 240-degree boundary: x goes left, y goes down.
		coord=h/2+val2C4*(racine3/4.0)+offref; ptD4.x=w/2-val2C4/4+offx; ptD4.y=(int)coord;
		coord=h/2+val2C3*(racine3/4.0)+offref; ptG3.x=w/2-val2C3/4+offx; ptG3.y=(int)coord;
		g2.drawLine(300,300,ptD4.x,ptD4.y);g2.drawLine(300,300,ptG3.x,ptG3.y);
		g2.create();
		
		// en haut à gauche
		g2.setColor(Color.black);
		// The 120-degree boundary: x goes left, y goes up.
		coord=h/2-val2C2*(racine3/4.0)+offref; ptD2.x=w/2-val2C2/4+offx; ptD2.y=(int)coord;
		coord=h/2-val2C1*(racine3/4.0)+offref; ptG1.x=w/2-val2C1/4+offx; ptG1.y=(int)coord;
		g2.drawLine(300,300,ptD2.x,ptD2.y);g2.drawLine(300,300,ptG1.x,ptG1.y);
		g2.create();
		
		// g3 is the same object as g2, so this thinner dashed stroke also applies to g2 until
		// restored.
		Graphics2D g3=(Graphics2D)g;
		g3.setStroke(new BasicStroke(1.0f,BasicStroke.CAP_BUTT,BasicStroke.JOIN_MITER,10.0f,patternTirets,0.0f));
		g.setColor(Color.black);
		g.drawLine(80,130,490,130);g.create();// ligne de séparation sous l'en-tête
		// Restoring the saved stroke keeps later painting with this same Graphics, such as the
		// border and child components, from inheriting the dashes.
		g2.setStroke(st1);
		g.create();
} // fin PaintComponent 

    
 	void btnHistogramme_actionPerformed(ActionEvent ae)
 	{
 	   // The panel is hidden but stays in ContainerPrincipal.pan, unlike the menu handler, which
 	   // removes it.
 	   setVisible(false);
 	   ContainerPrincipal.mItem.removeActionListener(ac);
 	   // Passes the untranslated typeSystemFr strings, not typeSystem, along with the original
 	   // percentage arrays.
 	   HistogrammeComp hc= new HistogrammeComp("images/CIRCLE.JPEG",tabResu,tabResu2,typeSystemFr,typeSystemFr2,nomSystem,nomSystem2,nomEval1,nomEval2,ens);
 	   ContainerPrincipal.pan.add(hc,new XYConstraints(0,0,600,600));
 	}
 	
 	void btnRosace_actionPerformed(ActionEvent ae)
 	{
 	   setVisible(false);
 	  ContainerPrincipal.mItem.removeActionListener(ac);
 	   // Same data as the other views plus the literal arguments 25, 300 and 300 that RosaceComp's
 	   // constructor takes.
 	   RosaceComp rc= new RosaceComp("images/CIRCLE.JPEG",tabResu,tabResu2,25,300,300,typeSystemFr,typeSystemFr2,nomSystem,nomSystem2,nomEval1,nomEval2,ens);
 	   ContainerPrincipal.pan.add(rc,new XYConstraints(0,0,600,600));
 	}
			  	   
 	void btnCompare_actionPerformed(ActionEvent ae)
 	{
 	   setVisible(false);
 	  ContainerPrincipal.mItem.removeActionListener(ac);
 	   // The compare view receives the same arguments as the histogram view.
 	   CompareComp cc= new CompareComp("images/CIRCLE.JPEG",tabResu,tabResu2,typeSystemFr,typeSystemFr2,nomSystem,nomSystem2,nomEval1,nomEval2,ens);
 	   ContainerPrincipal.pan.add(cc,new XYConstraints(0,0,600,600));
 	}
	  
	/**
	 * Fires only while ac is registered, that is, from construction until one of the navigation
	 * handlers runs.
	 */
	public void mItem_actionPerformed(ActionEvent e){
		
		LireAide ad=new LireAide();
		ad.displayURL("aide_camembertComp.html");
			}

 void btnMenu_actionPerformed(ActionEvent ae){
			  	
			  	// Only the first-row labels are hidden explicitly before the whole panel is
			  	// hidden.
			  	lbTypeS.setVisible(false); lbNomS.setVisible(false); lbNomE.setVisible(false);
			  	setVisible(false);
			  	
			  	// This is the only handler that removes the panel from the container, since it
			  	// returns to the query panel instead of to another chart.
			  	ContainerPrincipal.pan.remove(this);
				ContainerPrincipal.mItem.removeActionListener(ac);
				Login.uneRequeteComp.setVisible(true);
				// ac is removed before the query panel's listener is added, so the help item is
				// handed back to that panel and this one no longer responds.
				ContainerPrincipal.mItem.addActionListener(Login.uneRequeteComp.ac);
	             }
			  
}
