package aldalio;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Stroke;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.Border;

/**
 * Panel comparing two systems on six axes: system 1 as filled coloured bars, system 2 as black
 * dashed outlines at the same x positions, each system with its own mean line.
 */
public class HistogrammeComp extends JPanel{
	// attribut qui correspondent aux valeurs en ordonnée associée à chaque pourcentage 

	public int val1=0;
	public int val2=0;
	public int val3=0;
	public int val4=0;
	public int val5=0;
	public int val6=0;
	public int val21=0;
	public int val22=0;
	public int val23=0;
	public int val24=0;
	public int val25=0;
	public int val26=0;
		
	int tabResu[]; // tableau qui contient les résultats pour chaque axe (pour un système)
	int tabResu2[];// pour un deuxième système à comparer
	
    JLabel lbTitreFen = new JLabel(); 
    
    JLabel lbMoyenne = new JLabel(); // pour la moyenne du système 1
    JLabel lbMoyenne2 = new JLabel(); // pour la moyenne du système 2

    
    // bord des barres formées par les résultats
    Border bd1;
    Border bd2;
	Border bd3;
	Border bd4;
	Border bd5;
	Border bd6;
	
	JButton btnFermer = new JButton(); // button de fermeture de la fenêtre
	Moyenne moyenAxe= new Moyenne();
	 
	 Moyenne moyenAxe2= new Moyenne();
	 
	 int resultatMoyenAxe;
	 int resultatMoyenAxe2;
	 
	 private ImageIcon fond; // image qui va servir d'image de fond pour cette interface 
	 XYLayout xYLayout1=new XYLayout();
	 
	ImageIcon iconRetour=new javax.swing.ImageIcon("images/RETOUR.JPG"); // icone
     
	 JButton btnRetour = new JButton(iconRetour); 
	
	 ActionListener ac; // pour les actions à effectuer lors des événements
	 
	 // différents attributs (de type chaîne) pour les informations
	 String TypeSystem;
	 String TypeSystem2;
	 String TypeSystemFr;
	 String TypeSystemFr2;
	 String NomSystem;
	 String NomSystem2;
	 String NomEval;
	 String NomEval2;
	
	 // différents labels pour afficher les informations
	 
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
	    
	// pour le son
	 SonAffichage sc;
	 Jouer playaxe1; // pour la prononciation de l'axe1
	 Jouer playaxe2;// pour la prononciation de l'axe2
	 Jouer playaxe3;// pour la prononciation de l'axe3
	 Jouer playaxe4;// pour la prononciation de l'axe4
	 Jouer playaxe5;// pour la prononciation de l'axe5
	 Jouer playaxe6;// pour la prononciation de l'axe6
	 Axes ens;
	
	 Model modelHistogramme; // pour accéder au modèle
	 ResourceBundle ressourceHistogramme; // pour accéder à la langue de l'application
	 int TypeSysteme;

	String typeEval; 
	String typeEval2;
	
	public HistogrammeComp( String cheminFond, int[] tabRes, int[] tabRes2, String typeSysFr, String typeSysFr2, String nomSysteme, String nomSysteme2, String nomEval, String nomEval2, Axes enseigne ){
    	// constructeur qui prend en paramètre le chemin  l'image de fond , les tableaux des résultats pour les deux systèmes, les types des deux systèmes, leurs noms, les noms des deux évaluateurs et les axes
		NomSystem=nomSysteme;
		NomSystem2=nomSysteme2;
		NomEval=nomEval;
		NomEval2=nomEval2;
		ens=enseigne;  // contient l'ensemble des axes et les propriétés associés à ces axes
		
		ressourceHistogramme=ens.ressourceAxes;  // ressource qui concerne la langue de l'application
		
		// The untranslated types are kept because the return to CamembertComp passes these, not
		// the translated ones.
		TypeSystemFr=typeSysFr; // les types des systèmes ne sont pas encore traduits
		TypeSystemFr2=typeSysFr2;
		
		modelHistogramme=Login.app.getModel(); 
		// TypeSysteme is reused for both lookups, so after the second one it holds the index of
		// system 2.
		TypeSysteme=modelHistogramme.recupIndice(typeSysFr); // à partir des types non encore traduits on obtient l'indice
		TypeSystem=Login.app.recupTypeLangue(TypeSysteme);  // par la suite, à partir de l'indice, on obtient les types traduits. Ceux-ci seront affichés par la suite
		
		TypeSysteme=modelHistogramme.recupIndice(typeSysFr2);
		TypeSystem2=Login.app.recupTypeLangue(TypeSysteme);
		
		typeEval=RequeteurComp.typeEval1;  // types d'évaluation des deux systèmes (voir RequeteurComp)
		typeEval2=RequeteurComp.typeEval2;
		
		 // image de fond
		fond=new ImageIcon(cheminFond);		
		
		// Both arrays must hold at least six entries, one per axis in axis order; a shorter array
		// throws ArrayIndexOutOfBoundsException here. The bars use only these six values, while
		// the means and the return to CamembertComp receive the whole arrays.
		val1=tabRes[0];  // stockage des valeurs de chaque résultat pour chaque axe du système 1
	    val2=tabRes[1];
	    val3=tabRes[2];
	    val4=tabRes[3];
	    val5=tabRes[4];
	    val6=tabRes[5];
	    
	    val21=tabRes2[0]; // stockage des valeurs de chaque résultat pour chaque axe du système 2
	    val22=tabRes2[1];
	    val23=tabRes2[2];
	    val24=tabRes2[3];
	    val25=tabRes2[4];
	    val26=tabRes2[5];
	    
	    resultatMoyenAxe= moyenAxe.calculMoyenne(tabRes);  // calcul de la moyenne pour le système 1
	   
	    resultatMoyenAxe2= moyenAxe2.calculMoyenne(tabRes2); // calcul de la moyenne pour le système 2
		 
        setLayout(xYLayout1);
        
        // Kept for the return to CamembertComp, which gets these same arrays, not copies.
        tabResu=tabRes;
        tabResu2=tabRes2;
        		
        // initialisation du titre de la fenêtre
        lbTitreFen.setFont(new java.awt.Font("Monospaced", 1, 24));
        lbTitreFen.setForeground(Color.blue);   
        lbTitreFen.setText(ressourceHistogramme.getString("lbTitreH"));
    
        
        bd1=BorderFactory.createLineBorder(ens.color1,2); // mise en oeuvre du bord et de la couleur 1 choisie pour l'axe1
       
        bd2=BorderFactory.createLineBorder(ens.color2,2); // mise en oeuvre du bord et de la couleur 2 choisie pour l'axe2
        
        bd3=BorderFactory.createLineBorder(ens.color3,2); // mise en oeuvre du bord et de la couleur 3 choisie pour l'axe3
    
        bd4=BorderFactory.createLineBorder(ens.color4,2); // mise en oeuvre du bord et de la couleur 4 choisie pour l'axe4
        
        bd5=BorderFactory.createLineBorder(ens.color5,2); // mise en oeuvre du bord et de la couleur 5 choisie pour l'axe5
       
        bd6=BorderFactory.createLineBorder(ens.color6,2); // mise en oeuvre du bord et de la couleur 6 choisie pour l'axe6

        // affichage de la moyenne du système 1 pour information
        lbMoyenne.setFont(new java.awt.Font("Monospaced", 1, 10));
        lbMoyenne.setText(ressourceHistogramme.getString("lbMoyenne")+" "+resultatMoyenAxe);

        // affichage de la moyenne du système 2 pour information
        	lbMoyenne.setFont(new java.awt.Font("Monospaced", 1, 10));
        lbMoyenne2.setText(ressourceHistogramme.getString("lbMoyenne")+" "+resultatMoyenAxe2);
        lbMoyenne2.setFont(new java.awt.Font("Monospaced", 1, 10));
        
    		//initialisation des informations
		lbNomS.setText(NomSystem);
		 lbNomS.setFont(new java.awt.Font("Monospaced", 1, 14));
		 
		 lbTypeS.setText(TypeSystem+" -  " + "(" + typeEval+")" );
		 lbTypeS.setFont(new java.awt.Font("Monospaced", 1, 14));
		 
		 lbNomE.setText(NomEval);
		 lbNomE.setFont(new java.awt.Font("Monospaced", 1, 14));
		 
			lbNomS2.setText(NomSystem2);
			lbNomS2.setFont(new java.awt.Font("Monospaced", 1, 14));
			
			 lbTypeS2.setText(TypeSystem2+" -  " +"(" + typeEval2+")");
			 lbTypeS2.setFont(new java.awt.Font("Monospaced", 1, 14));
			 
			 lbNomE2.setText(NomEval2);
			 
			 lbNomE2.setFont(new java.awt.Font("Monospaced", 1, 14));
			 
			 lbPar.setFont(new java.awt.Font("Monospaced", 1, 14) );
			 lbPar.setText(ressourceHistogramme.getString("lbPar"));
			 lbPar2.setFont(new java.awt.Font("Monospaced", 1, 14) );
			 lbPar2.setText(ressourceHistogramme.getString("lbPar"));
			 
			 lbType.setText(ressourceHistogramme.getString("lbType"));
			 lbSystème.setText(ressourceHistogramme.getString("lbSyst"));
			 lbEvaluateur.setText(ressourceHistogramme.getString("lbEvaluateur"));
			 
			 // ajout des différents composants sur l'interface
			 
			 add(lbTitreFen,new XYConstraints(220, 12, 400, 50));
			 add(lbMoyenne,new XYConstraints(480,340-3*resultatMoyenAxe,120,20));
			 add(lbMoyenne2,new XYConstraints(480,340-3*resultatMoyenAxe2,120,20));
			 // Header grid: column titles at y=30, system 1 at y=50, system 2 at y=70, with
			 // columns for type, system name, the "par" label and evaluator.
			 add(lbTypeS, new XYConstraints(80,50,130,70));
			 add(lbNomS,new XYConstraints(240,50,130, 70));
			 add(lbPar,new XYConstraints(380,50 ,130,70));
			 add(lbNomE,new XYConstraints(425,50,130, 70));
			 add(lbTypeS2, new XYConstraints(80,70,130,70));
			 add(lbNomS2,new XYConstraints(240,70,130, 70));
			 add(lbPar2,new XYConstraints(380,70 ,130,70));
				add(lbNomE2,new XYConstraints(425,70,130, 70));		
				add(lbType,new XYConstraints(85,30,130, 70));
				add(lbSystème,new XYConstraints(245,30,130, 70));
				add(lbEvaluateur,new XYConstraints(425,30,130, 70));
			 
			 
			  ac=new ActionListener(){
		        	public void actionPerformed(ActionEvent evt) {
						mItem_actionPerformed(evt);
					}       	
	            };
	            
	            // The listener is added to a shared menu item. btnRetour_mousePressed removes it,
	            // and a panel dropped any other way keeps answering the help item.
	            ContainerPrincipal.mItem.addActionListener(ac);
	            
	            // mise en oeuvre du button retour
	            btnRetour.setBackground(Color.white);
				btnRetour.setFont(new java.awt.Font("Monospaced", 1, 16));
				btnRetour.setBorder(BorderFactory.createRaisedBevelBorder());
				btnRetour.setToolTipText("Retour");
				btnRetour.addMouseListener(new RetourMouseListener(this));
				add(btnRetour,new XYConstraints(10,560,39, 36));
    	
    	}
	
	
	// redéfinition de la méthode paintComponent( ) pour représenter par un histogramme les résultats de l'évaluation sur les 6 axes pour 2 systèmes à comparer
	
	public void paintComponent(Graphics g){ 
	    super.paintComponent(g);
	  	g.drawImage(fond.getImage(), 0, 0, this);
	  	
	  	// différents paramètres permettant d'obtenir les différents résultats en pourcentage pour un système
	  	 g.setColor(ens.color1);
		    // Scale is 3 pixels per point above a baseline at y=360, with 84-pixel bars side by
		    // side from x=45. A value of 50 gives top y=210 and height 151, so the bar ends on
		    // y=360. A value of 0 still draws one pixel, and values above 120 start above the top
		    // of the panel.
		    g.fillRect(45,360-3*val1,84,1+3*val1);
		   	    
	   	 g.setColor(ens.color2);
		    g.fillRect(129,360-3*val2,84,1+3*val2);
		  
	    g.setColor(ens.color3);
	    g.fillRect(213,360-3*val3,84,1+3*val3);

	    g.setColor(ens.color4);
	    g.fillRect(297,360-3*val4,84,1+3*val4);
	  
	    g.setColor(ens.color5);
	    g.fillRect(381,360-3*val5,84,1+3*val5);
	   	   
	   	 g.setColor(ens.color6);
	   	 g.fillRect(465,360-3*val6,84,1+3*val6);
	   	
	   	//affichage de la ligne de la moyenne du système 1
	    g.setColor(Color.black);
	    g.fillRect(20,360-3*resultatMoyenAxe,550,2);
	   
	    // différents paramètres permettant d'obtenir les différents résultats en pourcentage pour le deuxième système
	    Graphics2D g2d=(Graphics2D)g;
	 
	       // Saved so it can be restored at the end; otherwise the dashed stroke stays on this
	       // Graphics for the painting that follows.
	       Stroke trait=g2d.getStroke();
	   	   float epaisseur=2.0f;
	       	// Dashes of 10 pixels with gaps of 5. Each outline uses the same origin and height as
	       	// the filled bar of its axis, so the two systems overlap axis by axis.
	       	float [] dash1=new float []{10.0f,5.0f};
	       	g2d.setStroke(new BasicStroke(epaisseur,BasicStroke.CAP_BUTT,BasicStroke.JOIN_MITER,10.0f,dash1,0.0f));
	   	
	    // définition de la couleur de la limite de chaque barre 
	    		g2d.setColor(Color.black);    		
	    		g2d.drawRect(45,360-3*val21,84,1+3*val21);
	   	   
	   	     g2d.setColor(Color.black);
	   	    		g2d.drawRect(129,360-3*val22,84,1+3*val22);
	  
	   	   
	   	     g2d.setColor(Color.black);
	   	   	 g2d.drawRect(213,360-3*val23,84,1+3*val23);

	   	     g2d.setColor(Color.black);
	   	   	 g2d.drawRect(297,360-3*val24,84,1+3*val24);
	  
	   	     g2d.setColor(Color.black);
	   	   	 g2d.drawRect(381,360-3*val25,84,1+3*val25);
	   	 	  
	   	     g2d.setColor(Color.black);
	   	   	g2d.drawRect(465,360-3*val26,84,1+3*val26);  	    	 
	   	   	
	   	// affichage de la ligne de séparation et de la ligne de la moyenne du système 2
	   	    Graphics2D g2d2=(Graphics2D)g;
	   	  	float epaisseur2=1.0f;
	    	float [] dash2=new float []{10.0f,5.0f};
	    	g2d2.setStroke(new BasicStroke(epaisseur2,BasicStroke.CAP_BUTT,BasicStroke.JOIN_MITER,
	  		  10.0f,dash2,0.0f));
	    	g.setColor(Color.black);
	    	// Separator below the header rows placed at y=30, 50 and 70.
	    	g.drawLine(80,110,490,110);
	    	g.create();
	    
	    	g.setColor(Color.black);
	    	// Mean of system 2, dashed so it can be told apart from the solid line of system 1.
	    	g.drawLine(20,360-3*resultatMoyenAxe2,570,360-3*resultatMoyenAxe2);
	    	g.create();
	    	
	    	// Puts back the stroke saved before the dashed drawing.
	    	g2d2.setStroke(trait);
	    	g.create();
	    	
	    }

/** récup évènement sur le bouton btnRetour
 * pour retourner au camembert pour la comparaison
 * **/
	void btnRetour_mousePressed(MouseEvent e) {
		   lbTypeS.setVisible(false);
		   lbNomS.setVisible(false);
		   lbNomE.setVisible(false);
		   
	   setVisible(false);  
	     // Takes this panel out of the main container and puts a new CamembertComp built from the
	     // same data in its place, covering 600x600.
	     ContainerPrincipal.pan.remove(this);
	    ContainerPrincipal.mItem.removeActionListener(ac);
		      
	       CamembertComp camb=new CamembertComp("images/CIRCLE.JPEG", tabResu, tabResu2,TypeSystemFr, TypeSystemFr2, NomSystem, NomSystem2, NomEval, NomEval2,ens) ;
			 
			 ContainerPrincipal.pan.add(camb,new XYConstraints(0,0,600,600)); 
			
			
	 }
	
	// pour obtenir l'aide selon l'action de l'utilisateur
	public void mItem_actionPerformed(ActionEvent e) {
		    new LireAide();
		    LireAide.displayURL("aide_histogrammeComp.html");
		   
	}
	
	
}
