/*
 * Draws two six-axis rose charts on one panel so two result sets can be compared: the first as
 * coloured filled sectors, the second as a dashed black outline over it, with three reference
 * circles, a background image and a legend giving system type, system and evaluator for each set.
 * The constructor copies six values from each array into fields, derives the scale, and places the
 * legend labels and a return button on the shared ContainerPrincipal.pan rather than on this
 * panel. It also attaches a help listener to ContainerPrincipal.mItem. Each repaint rebuilds every
 * axis tip and median point from the values through CalculePointAxe and CalculePointMedian. The
 * return button hides the legend, detaches the help listener and replaces this panel with a
 * CamembertComp built from the same data.
 */
package aldalio;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Stroke;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class RosaceComp extends JPanel
{
  /**
   * Vertices of the first rose, in coordinates centred on the rose: one tip per axis and one
   * median point between each pair of neighbouring axes. Together they form twelve points around
   * the centre.
   */
  Point  ptAxe1, ptMedian2Axe1, ptAxe2, ptMedian3Axe2, ptAxe3, ptMedian4Axe3, 
		 ptAxe4, ptMedian5Axe4,ptAxe5, ptMedian6Axe5, ptAxe6, ptMedian1Axe6;
  /**
   * Same twelve vertices for the second rose, which is drawn only as an outline.
   */
  Point  pt2Axe1, pt2Median2Axe1, pt2Axe2, pt2Median3Axe2, pt2Axe3, pt2Median4Axe3, 
		 pt2Axe4, pt2Median5Axe4,pt2Axe5, pt2Median6Axe5, pt2Axe6, pt2Median1Axe6;	
  /**
   * Each array must hold at least six values, since indexes 0 to 5 are read into valN and val2N.
   */
  int tabResu[], tabResu2[];
  private ImageIcon fond;
  /**
   * The defaults 0 to 5 are always overwritten in the constructor, so they never reach the
   * drawing.
   */
  int val1=0, val2=1, val3=2, val4=3, val5=4, val6=5;
  int val21=0, val22=1, val23=2, val24=3, val25=4, val26=5;
  /**
   * Scale in tenths as passed in; echelle is this divided by 10, so 15 gives a factor of 1.5.
   */
  int echelle10;
  /**
   * Offset applied to the Graphics before the roses are drawn, so the rose centre lands at this
   * panel position.
   */
  int translateX, translateY;
  double echelle,racine3 = Math.sqrt(3.0);
  ImageIcon iconRetour = new ImageIcon("images/RETOUR.JPG");
  JButton btnRetour = new JButton(iconRetour);
  JLabel lbTitreFen = new JLabel();
  XYLayout xYLayout1 = new XYLayout();
  String TypeSystem,TypeSystem2, TypeSystemFr, TypeSystemFr2, NomSystem, NomSystem2,NomEval, NomEval2;
  ResourceBundle ressourceRosace;
  Model modelRosace;
  MouseAdapter ma;
  int typeSystem;
  
  JLabel lbTitreIntuitive = new JLabel();
  JLabel lbTitreQuestion = new JLabel();
  JLabel lbTypeS = new JLabel();
  JLabel lbNomS = new JLabel();
  JLabel lbNomE = new JLabel();
  JLabel lbTypeS2 = new JLabel();
  JLabel lbNomS2 = new JLabel();
  JLabel lbNomE2 = new JLabel();
  JLabel lbPar = new JLabel();
  JLabel lbPar2 = new JLabel();
  JLabel lbType = new JLabel();
  JLabel lbSystème = new JLabel();
  JLabel lbEvaluateur = new JLabel();
  Axes ens;
  String typeEval, typeEval2;//type d'évaluateur pour les deux couples
  /**
   * Requires ensA to be non-null, since its resource bundle is read at once, and requires
   * Login.app to be set for the model and language lookups.
   */
  public RosaceComp(String nomFichier, int tabResultat[], int tabResultat2[],
		  int echel, int transX, int transY,String typeSystemFr, String typeSystemFr2,
		  String nomSysteme,String nomSysteme2, String nomEvaluateur, String nomEvaluateur2,
		  Axes ensA)
  {
  	this.ens=ensA;
  	NomSystem = nomSysteme;
  	NomSystem2 = nomSysteme2;
  	NomEval = nomEvaluateur;
  	NomEval2 = nomEvaluateur2;
  	TypeSystemFr = typeSystemFr;
  	TypeSystemFr2 = typeSystemFr2;
  	ressourceRosace = ens.ressourceAxes;
  	modelRosace = Login.app.getModel();
  	// typeSystem is reused for both lookups, so after the constructor it holds the index of the
  	// second system type.
  	typeSystem = modelRosace.recupIndice(typeSystemFr);
  	TypeSystem = Login.app.recupTypeLangue(typeSystem); 
    typeSystem = modelRosace.recupIndice(typeSystemFr2);
  	TypeSystem2 = Login.app.recupTypeLangue(typeSystem); 
    // The evaluator types are read from RequeteurComp's static fields once, here, so later changes
    // there do not update the legend.
    typeEval = RequeteurComp.typeEval1;
    typeEval2 = RequeteurComp.typeEval2;
  	
      
	// Background image painted at the top left on every repaint.
	fond=new ImageIcon(nomFichier);
    tabResu=tabResultat;
    tabResu2=tabResultat2;
    
    val1 = tabResu[0];
    val2 = tabResu[1];
    val3 = tabResu[2];
    val4 = tabResu[3];
    val5 = tabResu[4];
    val6 = tabResu[5];
    val21 = tabResu2[0];
    val22 = tabResu2[1];
    val23 = tabResu2[2];
    val24 = tabResu2[3];
    val25 = tabResu2[4];
    val26 = tabResu2[5];
	echelle10 = echel;
	// Dividing by 10.0 keeps the fraction, for example 15 gives 1.5, where integer division by 10
	// would give 1.
	echelle= echelle10/10.0;
	translateX = transX;
	translateY = transY;
	
	// Allocated here so paintComponent can set the coordinates of points that are not replaced by
	// the calculation methods.
	ptAxe1		    = new Point();
	ptMedian1Axe6   = new Point();
	ptAxe6			= new Point();
	ptMedian6Axe5	= new Point();
	ptAxe5			= new Point();
	ptMedian5Axe4	= new Point();
	ptAxe4			= new Point();
	ptMedian4Axe3	= new Point();
	ptAxe3			= new Point();
	ptMedian3Axe2	= new Point();
	ptAxe2			= new Point();
	ptMedian2Axe1	= new Point();
	
	pt2Axe1		    = new Point();
	pt2Median1Axe6   = new Point();
	pt2Axe6			= new Point();
	pt2Median6Axe5	= new Point();
	pt2Axe5			= new Point();
	pt2Median5Axe4	= new Point();
	pt2Axe4			= new Point();
	pt2Median4Axe3	= new Point();
	pt2Axe3			= new Point();
	pt2Median3Axe2	= new Point();
	pt2Axe2			= new Point();
	pt2Median2Axe1	= new Point();
	
    this.setLayout(xYLayout1);
    lbTitreFen.setFont(new  Font("Monospaced", 1, 24));
    lbTitreFen.setForeground(Color.blue);
    lbTitreFen.setText(ressourceRosace.getString("lbTitreR"));
    // Help listener kept in a field so the return handler can detach it from the shared menu item.
    // Each constructed panel adds its own listener.
    ma = new MouseAdapter()
         {
          public void mousePressed(MouseEvent e)
          { //On employe une classe anonyme pour les evenements
            mItem_mousePressed(e);
          }
        };

    //Légende
    lbNomS.setText(NomSystem);
    lbNomS.setFont(new  Font("Monospaced", 1, 14));
    lbTypeS.setText(TypeSystem+" -  "+"("+typeEval+")");
    lbTypeS.setFont(new  Font("Monospaced", 1, 14));
    lbNomE.setText(NomEval);
    lbNomE.setFont(new  Font("Monospaced", 1, 14));
    lbNomS2.setText(NomSystem2);
    lbNomS2.setFont(new  Font("Monospaced", 1, 14));
    lbTypeS2.setText(TypeSystem2+" -  "+"("+typeEval2+")");
    lbTypeS2.setFont(new  Font("Monospaced", 1, 14));
    lbNomE2.setText(NomEval2);
    lbNomE2.setFont(new  Font("Monospaced", 1, 14));
    lbPar.setFont(new  Font("Monospaced", 1, 14));
    lbPar.setText(ressourceRosace.getString("lbPar"));
    lbPar2.setFont(new  Font("Monospaced", 1, 14));
    lbPar2.setText(ressourceRosace.getString("lbPar"));
    lbType.setText(ressourceRosace.getString("lbType"));
    lbSystème.setText(ressourceRosace.getString("lbSyst"));
    lbEvaluateur.setText(ressourceRosace.getString("lbEvaluateur"));
    
    // Registered on a component shared across screens, so it must be removed when leaving this
    // view, or help handlers pile up.
    ContainerPrincipal.mItem.addMouseListener(ma);
    btnRetour.setBackground(Color.white);
    btnRetour.setFont(new  Font("Monospaced", 1, 16));
    btnRetour.setBorder(BorderFactory.createRaisedBevelBorder());
    btnRetour.setToolTipText("Retour");
   btnRetour.addMouseListener(new MouseAdapter()
    {
      public void mousePressed(MouseEvent e)
      {
        btnRetour_mousePressed(e);
      }
    });
    this.add(lbTitreFen, new XYConstraints(-40, -290, 100, 50));
    // The legend and the button go on the shared container, not on this panel, so removing this
    // panel alone would leave them showing. The return handler therefore hides each one.
    ContainerPrincipal.pan.add(btnRetour, new XYConstraints(10, 560, 39, 36));
    ContainerPrincipal.pan.add(lbTypeS, new XYConstraints(80, 70, 130, 70));
   	ContainerPrincipal.pan.add(lbNomS, new XYConstraints(240, 70, 130, 70));
   	ContainerPrincipal.pan.add(lbPar, new XYConstraints(380, 70, 130, 70));
   	ContainerPrincipal.pan.add(lbNomE, new XYConstraints(425, 70, 130, 70));
   	
   	ContainerPrincipal.pan.add(lbTypeS2, new XYConstraints(80, 90, 130, 70));
   	ContainerPrincipal.pan.add(lbNomS2, new XYConstraints(240, 90, 130, 70));
   	ContainerPrincipal.pan.add(lbPar2, new XYConstraints(380, 90, 130, 70));
   	ContainerPrincipal.pan.add(lbNomE2, new XYConstraints(425, 90, 130, 70));
   	
   	// Column headings sit on row y=50, above the first couple's row at y=70 and the second
   	// couple's row at y=90.
   	ContainerPrincipal.pan.add(lbType, new XYConstraints(85, 50, 130, 70));
    ContainerPrincipal.pan.add(lbSystème, new XYConstraints(245, 50, 130, 70));
    ContainerPrincipal.pan.add(lbEvaluateur, new XYConstraints(425, 50, 130, 70));

    
    }
 /**
  * Paints the background, then the first rose as six filled kite-shaped sectors (previous median,
  * axis tip, next median, centre), then the second rose as a dashed outline of median-tip-median
  * segments. Axes run clockwise from the top: 1 up, 6 up-right, 5 down-right, 4 down, 3 down-left,
  * 2 up-left. The code reaches each direction by flipping the signs of the right-down point that
  * the calculation methods return.
  */
 public void paintComponent(Graphics g)
  {
    super.paintComponent(g);
    g.drawImage(fond.getImage(),0,0,this); 
    //Style de ligne pour les valeurs des couples
	Graphics2D g2d = (Graphics2D)g;
	// Original stroke saved so it can be restored at the end of painting.
	Stroke plume = g2d.getStroke();  	
	// Dash pattern: 10 pixels drawn, then a 5-pixel gap.
	float dashesG[]={10.0f, 5.0f};
	g2d.setStroke (new BasicStroke(1.0f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10.0f, dashesG, 0f));
	g.setColor(Color.black);
	// Drawn before the translation, so these are panel coordinates, not rose coordinates.
	g.drawLine(80,130,490,130);
	
	g.create();
  
    ptMedian1Axe6 = CalculePointMedian(val6,val1);
    ptMedian1Axe6.y=-ptMedian1Axe6.y; //le centre de rotation de l'axe6 est l'axe 1
    // Values under 10 are drawn at radius 10, so a small or zero score still shows a visible
    // sector. With echelle 2, val1=4 gives y=-20.
    if (val1<10)
    {
    	ptAxe1.x=0;
    	ptAxe1.y=-(int)Math.round(10*echelle);
    }
    else
    {
    	ptAxe1.x=0;
    	ptAxe1.y=-(int)Math.round(echelle*val1);
    }
    // Negating both coordinates moves the right-down median into the up-left gap between axes 1
    // and 2.
    ptMedian2Axe1=CalculePointMedian(val1,val2);
    ptMedian2Axe1.x=-ptMedian2Axe1.x;//repositionement sur l'axe2
    ptMedian2Axe1.y=-ptMedian2Axe1.y;
    ptAxe2 = CalculePointAxe((float)val2);
    ptAxe2.x=-ptAxe2.x;//repositionement sur l'axe2
    ptAxe2.y=-ptAxe2.y;
    // The median between axes 2 and 3 lies on the horizontal, at distance sqrt(3)*a*b/(a+b). A
    // zero product puts it at the centre and also avoids dividing by zero when both values are 0.
    // Example with echelle 2, a=40, b=60: 2*24*1.732 gives 83, so x=-83.
    if (val3*val2==0)
    {
   	  	ptMedian3Axe2.x=0;  
   }
    else
    {
    	ptMedian3Axe2.x=-(int)Math.round(echelle*((double)(val3*val2)/(val3+val2))*racine3);
    }
    ptMedian3Axe2.y=0;
    ptAxe3 = CalculePointAxe((float)val3);
    ptAxe3.x=-ptAxe3.x;//on se repositionne sur l'axe3
    ptMedian4Axe3=CalculePointMedian((float)val3,(float)val4);
    ptMedian4Axe3.x=-ptMedian4Axe3.x;//on se repositionne sur l'axe4
    // Axis 4 points straight down, so only y is set, with the same floor of 10 as axis 1.
    ptAxe4.x=0;
    if (val4<10)
    	ptAxe4.y=(int)Math.round(10*echelle);
    else
    	ptAxe4.y=(int)Math.round(echelle*val4);
    // Left unflipped: the computed right-down point is already between axis 4 (down) and axis 5
    // (down-right).
    ptMedian5Axe4=CalculePointMedian((float)val4,(float)val5);
    ptAxe5=CalculePointAxe((float)val5);
    //Se repositionner sur le centre de la rosace pour l'axe 6
    if (val5*val5==0)
		ptMedian6Axe5.x=0;
    else
    	ptMedian6Axe5.x=(int)Math.round(echelle*((double)(val6*val5)/(val6+val5))*racine3);
    ptMedian6Axe5.y=0;
    // Negating y turns the right-down tip into the up-right direction of axis 6.
    ptAxe6 = CalculePointAxe((float)val6);
    ptAxe6.y=-ptAxe6.y;
    // From here on, (0,0) is the rose centre.
    g.translate(translateX,translateY);
    //Dessin de la rosace par zone (fillPolygon)
    g.drawOval(-1*(int)Math.round(echelle*25.0), -1*(int)Math.round(echelle*25.0), 
    		(int)Math.round(2*echelle*25.0), (int)Math.round(2*echelle*25.0));
    g.create();
    g.drawOval(-1*(int)Math.round(echelle*50.0), -1*(int)Math.round(echelle*50.0), 
    		(int)Math.round(2*echelle*50.0), (int)Math.round(2*echelle*50.0));
    g.create();
    g.drawOval(-1*(int)Math.round(echelle*75.0), -1*(int)Math.round(echelle*75.0), 
    		(int)Math.round(2*echelle*75.0), (int)Math.round(2*echelle*75.0));
    g.create();
    g.setColor(ens.color1);
    // Reused for all six sectors. Each polygon is the previous median, the axis tip, the next
    // median and the centre.
    int iAbs[]=new int[4];
    iAbs[0]=ptMedian2Axe1.x;
    iAbs[1]=ptAxe1.x;
    iAbs[2]=ptMedian1Axe6.x;
    iAbs[3]=0;
    int iOrd[]=new int[4];
    iOrd[0]=ptMedian2Axe1.y;
    iOrd[1]=ptAxe1.y;
    iOrd[2]=ptMedian1Axe6.y;
    iOrd[3]=0;
    g.fillPolygon(iAbs,iOrd,iAbs.length);
    g.create();
    g.setColor(ens.color2);
    iAbs[0]=ptMedian2Axe1.x;
    iAbs[1]=ptAxe2.x;
    iAbs[2]=ptMedian3Axe2.x;
    iAbs[3]=0;
    iOrd[0]=ptMedian2Axe1.y;
    iOrd[1]=ptAxe2.y;
    iOrd[2]=ptMedian3Axe2.y;
    iOrd[3]=0;
    g.fillPolygon(iAbs,iOrd,iAbs.length);
    g.create();
    g.setColor(ens.color3);
    iAbs[0]=ptMedian3Axe2.x;
    iAbs[1]=ptAxe3.x;
    iAbs[2]=ptMedian4Axe3.x;
    iAbs[3]=0;
    iOrd[0]=ptMedian3Axe2.y;
    iOrd[1]=ptAxe3.y;
    iOrd[2]=ptMedian4Axe3.y;
    iOrd[3]=0;
    g.fillPolygon(iAbs,iOrd,iAbs.length);
    g.create();
    g.setColor(ens.color4);
    iAbs[0]=ptMedian4Axe3.x;
    iAbs[1]=ptAxe4.x;
    iAbs[2]=ptMedian5Axe4.x;
    iAbs[3]=0;
    iOrd[0]=ptMedian4Axe3.y;
    iOrd[1]=ptAxe4.y;
    iOrd[2]=ptMedian5Axe4.y;
    iOrd[3]=0;
    g.fillPolygon(iAbs,iOrd,iAbs.length);
    g.create();
    g.setColor(ens.color5);
    iAbs[0]=ptMedian5Axe4.x;
    iAbs[1]=ptAxe5.x;
    iAbs[2]=ptMedian6Axe5.x;
    iAbs[3]=0;
    iOrd[0]=ptMedian5Axe4.y;
    iOrd[1]=ptAxe5.y;
    iOrd[2]=ptMedian6Axe5.y;
    iOrd[3]=0;
    g.fillPolygon(iAbs,iOrd,iAbs.length);
    g.create();
    g.setColor(ens.color6);
    iAbs[0]=ptMedian6Axe5.x;
    iAbs[1]=ptAxe6.x;
    iAbs[2]=ptMedian1Axe6.x;
    iAbs[3]=0;
    iOrd[0]=ptMedian6Axe5.y;
    iOrd[1]=ptAxe6.y;
    iOrd[2]=ptMedian1Axe6.y;
    iOrd[3]=0;
    g.fillPolygon(iAbs,iOrd,iAbs.length);
    g.create();
    //*************************************************************
    //Seconde rosace
    //*************************************************************
    pt2Median1Axe6 = CalculePointMedian(val26,val21);
    pt2Median1Axe6.y=-pt2Median1Axe6.y; //le centre de rotation de l'axe6 est l'axe 1
    if (val21<10)
    {
    	pt2Axe1.x=0;
    	pt2Axe1.y=-(int)Math.round(10*echelle);
    }
    else
    {
    	pt2Axe1.x=0;
    	pt2Axe1.y=-(int)Math.round(echelle*val21);
    }
    pt2Median2Axe1=CalculePointMedian(val21,val22);
    pt2Median2Axe1.x=-pt2Median2Axe1.x;//repositionement sur l'axe2
    pt2Median2Axe1.y=-pt2Median2Axe1.y;
    pt2Axe2 = CalculePointAxe((float)val22);
    pt2Axe2.x=-pt2Axe2.x;//repositionement sur l'axe2
    pt2Axe2.y=-pt2Axe2.y;
    if (val23*val22==0)
    {
   	  	pt2Median3Axe2.x=0;  
   }
    else
    {
    	pt2Median3Axe2.x=-(int)Math.round(echelle*((double)(val23*val22)/(val23+val22))*racine3);
    }
    pt2Median3Axe2.y=0;
    pt2Axe3 = CalculePointAxe((float)val23);
    pt2Axe3.x=-pt2Axe3.x;//on se repositionne sur l'axe3
    pt2Median4Axe3=CalculePointMedian((float)val23,(float)val24);
    pt2Median4Axe3.x=-pt2Median4Axe3.x;//on se repositionne sur l'axe4
    pt2Axe4.x=0;
    if (val24<10)
    pt2Axe4.y=(int)Math.round(10*echelle);
    else
    pt2Axe4.y=(int)Math.round(echelle*val24);
    pt2Median5Axe4=CalculePointMedian((float)val24,(float)val25);
    pt2Axe5=CalculePointAxe((float)val25);
    //Se repositionner sur le centre de la rosace pour l'axe 6
    if (val25*val25==0)
	pt2Median6Axe5.x=0;
    else
    pt2Median6Axe5.x=(int)Math.round(echelle*((double)(val26*val25)/(val26+val25))*racine3);
    ptMedian6Axe5.y=0;
    pt2Axe6 = CalculePointAxe((float)val26);
    pt2Axe6.y=-pt2Axe6.y;
    
	// Second rose: a thicker dashed black outline over the filled first rose, so the two sets can
	// be compared.
	Graphics2D g2 = (Graphics2D)g;
	g2.setStroke(new BasicStroke(2f,BasicStroke.CAP_BUTT ,BasicStroke.JOIN_MITER,10f,dashesG,0f));
	g2.setColor(Color.black);
	// Two segments per axis, median to tip and tip to next median. All six axes together close the
	// twelve-point outline.
	g2.drawLine(pt2Median2Axe1.x,pt2Median2Axe1.y,pt2Axe1.x,pt2Axe1.y);
	g2.drawLine(pt2Axe1.x,pt2Axe1.y,pt2Median1Axe6.x,pt2Median1Axe6.y);
	g2.create();
	g2.setColor(Color.black);
	g2.drawLine(pt2Median2Axe1.x,pt2Median2Axe1.y,pt2Axe2.x,pt2Axe2.y);
	g2.drawLine(pt2Axe2.x, pt2Axe2.y, pt2Median3Axe2.x,pt2Median3Axe2.y);
	g2.create();
	g2.create();
	g2.setColor(Color.black);
	g2.drawLine(pt2Median3Axe2.x,pt2Median3Axe2.y,pt2Axe3.x,pt2Axe3.y);
	g2.drawLine(pt2Axe3.x,pt2Axe3.y,pt2Median4Axe3.x,pt2Median4Axe3.y);
	g2.create();
	g2.setColor(Color.black);
	g2.drawLine(pt2Median4Axe3.x,pt2Median4Axe3.y,pt2Axe4.x,pt2Axe4.y);
	g2.drawLine(pt2Axe4.x, pt2Axe4.y, pt2Median5Axe4.x,pt2Median5Axe4.y);
	g2.create();
	g2.setColor(Color.black);
	g2.drawLine(pt2Median5Axe4.x,pt2Median5Axe4.y,pt2Axe5.x,pt2Axe5.y);
	g2.drawLine(pt2Axe5.x,pt2Axe5.y,pt2Median6Axe5.x,pt2Median6Axe5.y);
	g2.create();
	g2.setColor(Color.black);
	g2.drawLine(pt2Median6Axe5.x,pt2Median6Axe5.y,pt2Axe6.x,pt2Axe6.y);
	g2.drawLine(pt2Axe6.x, pt2Axe6.y, pt2Median1Axe6.x,pt2Median1Axe6.y);

	g2.create();
	// Restores the stroke saved at the start, so the dashed style does not carry over to later
	// drawing on this Graphics.
	g2.setStroke(plume);
   	g.create();

  }
  /**
   * Returns the point where the straight line between two neighbouring axis tips crosses the
   * bisector of those axes. It is given in the up-right gap between axes 1 and 6, and callers flip
   * signs for the other gaps. The distance from the centre is sqrt(3)*a*b/(a+b), split into (d/2,
   * d*sqrt(3)/2).
   */
  Point CalculePointMedian(double a,double b)//pour alpha et beta
  {
    Point ptMedian = new Point();
    // A product under 10 gives a fixed small point (5,8) before scaling. This also covers zero
    // values, where a+b could be 0.
    if (a*b<10)
    {
    	ptMedian.x=(int)Math.round(5*echelle);
    	ptMedian.y=(int)Math.round(8*echelle);
    }
    else
    {
        // Rounded in value units before scaling. Example a=40, b=60, echelle 2: ab/(a+b)=24,
        // x=round(20.78)=21 then 42, y=round(36)=36 then 72.
        ptMedian.x=(int)Math.round(echelle*Math.round((a*b)/(a+b)*racine3/2.0));
        ptMedian.y=(int)Math.round(echelle*Math.round((a*b)/(a+b)*(3/2.0)));
    }
    return ptMedian;
  }
  /**
   * Returns the tip of an axis at value a along the right-down direction, 30 degrees below
   * horizontal: (a*cos30, a*sin30) scaled. Values under 10 use a fixed (8,5), which is close to
   * radius 10.
   */
  Point CalculePointAxe(float a)// pour l'extrémite de l'axe
  {
    Point pt = new Point();
    if (a<10)
    {
    	pt.x=(int)Math.round(8*echelle);
    	pt.y=(int)Math.round(5*echelle);
    }
    else
    {
        // Example a=40, echelle 2: x=round(69.28)=69, y=round(40)=40.
        pt.x=(int)Math.round(echelle*a*racine3/2.0);
        pt.y=(int)Math.round(echelle*((1/2.0)*a));
    }

    return pt;
  }
  /**
   * Leaves this view: hides the panel and every label and button it put on the shared container,
   * detaches the help listener, then puts a CamembertComp in its place with the same two arrays,
   * names and axes object.
   */
  void btnRetour_mousePressed(MouseEvent e)
  {
  	//Nettoyage du container principal
    this.setVisible(false);
	// Hidden, not removed: these labels stay children of ContainerPrincipal.pan.
	lbTypeS.setVisible(false);
	lbNomS.setVisible(false);
	lbNomE.setVisible(false);
	lbTypeS2.setVisible(false);
	lbNomS2.setVisible(false);
	lbNomE2.setVisible(false);
    lbPar.setVisible(false);
    lbPar2.setVisible(false);
    btnRetour.setVisible(false);
    lbType.setVisible(false);
    lbSystème.setVisible(false);
    lbEvaluateur.setVisible(false);
    ContainerPrincipal.mItem.removeMouseListener(ma);
    ContainerPrincipal.pan.remove(this);
   	// The background image path is fixed here; the data passed on is exactly what this panel
   	// received.
   	CamembertComp camembert = new CamembertComp("images/CIRCLE.JPEG",tabResu,tabResu2, TypeSystemFr,TypeSystemFr2,NomSystem, NomSystem2,NomEval,NomEval2,ens);
   	ContainerPrincipal.pan.add(camembert, new XYConstraints(0,0, 600, 600));
    
  }
  /**
   * Opens the help page for this screen each time the shared menu item is pressed while this
   * panel's listener is attached.
   */
  public void mItem_mousePressed(MouseEvent e) {
    LireAide aide = new LireAide();
    aide.displayURL("aide_rosaceComp.html");
  }
}
