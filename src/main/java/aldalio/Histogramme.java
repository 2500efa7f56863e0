package aldalio;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.Border;

public class Histogramme extends JPanel{

	/**
	 * Each of the six percentages is copied from the constructor's array and drawn in
	 * paintComponent at 3 pixels per point; changing one later alters the bar on the next repaint
	 * but not the text of its lbVal label.
	 */
	public	int val1=0; 				// valeurs des axes en pourcentage
	public	int val2=0; 
	public	int val3=0;          
	public	int val4=0;                
	public	int val5=0;
	public	int val6=0;	
	/**
	 * Holds the same array the constructor received, not a copy, so it can drive the sound and be
	 * handed on to Camembert when the user goes back.
	 */
	int[] tabResu;
	JLabel lbTitreFen=new JLabel();
	JLabel lbVal1=new JLabel();  		//affichage axe1
	JLabel lbVal2=new JLabel();   
	JLabel lbVal3=new JLabel();     
	JLabel lbVal4=new JLabel();		
	JLabel lbVal5=new JLabel();
	JLabel lbVal6=new JLabel();
	JLabel lbTextAxe1=new JLabel();     //affichage libelle axes
	JLabel lbTextAxe2=new JLabel();   
	JLabel lbTextAxe3=new JLabel();     
	JLabel lbTextAxe4=new JLabel();		
	JLabel lbTextAxe5=new JLabel();
	JLabel lbTextAxe6=new JLabel();
	JLabel lbMoyenne=new JLabel();
	Border bd1;
	Border bd2;
	Border bd3;
 	Border bd4;
	Border bd5;
	Border bd6;
	JButton btnFermer=new JButton();
	Moyenne moyenAxe=new Moyenne();
	/**
	 * Mean of the six values as computed by Moyenne; it sets the height of both the black line and
	 * the lbMoyenne label.
	 */
	int resultatMoyenAxe;
	
	/**
	 * Background picture, loaded from the path given to the constructor and painted first on every
	 * repaint.
	 */
	private ImageIcon fond;
	
	//variables necsessaires à la création de la mise en page 
	XYLayout xYLayout1 = new XYLayout(); 	
	
	//bouton et icône retour
	ImageIcon iconRetour=new ImageIcon("images/RETOUR.JPG");
	/**
	 * The icon is loaded from a path relative to the working directory, so the button shows no
	 * picture if the program starts elsewhere.
	 */
	JButton btnRetour=new JButton(iconRetour);
	
	/**
	 * Kept in a field so that the very same listener instance can be removed from the shared help
	 * menu item when this panel is left.
	 */
	ActionListener ac;
	
	/**
	 * TypeSystemFr is the system type as received and is passed on unchanged to Camembert;
	 * TypeSystem is the label shown on screen in the current language.
	 */
	String TypeSystem, TypeSystemFr;
	String NomSystem;
	String NomEval;
	JLabel lbTitreIntuitive=new JLabel();	//titre partie intuitive
	JLabel lbTitreQuestion=new JLabel();
	JLabel lbTypeS=new JLabel();
	JLabel lbNomS=new JLabel();
	JLabel lbNomE=new JLabel();
	JLabel lbPar=new JLabel();
	JLabel lbType=new JLabel();
	JLabel lbSystème=new JLabel();
	JLabel lbEvaluateur=new JLabel();
	/**
	 * Stays null when sound is turned off, which is why the return handler tests it before
	 * stopping it.
	 */
	SonAffichage sc;
	Jouer playaxe1, playaxe2, playaxe3, playaxe4, playaxe5, playaxe6;
	Axes ens;
	Model modelHistogramme;
	ResourceBundle ressourceHistogramme;
	/**
	 * Index of the system type, obtained from the model and used to look up the translated label.
	 */
	int TypeSysteme;
	
 	/**
 	 * tab must hold at least six entries, or the reads of tab[0] to tab[5] throw; ense supplies
 	 * the axis names, colours, sounds and the resource bundle, and must be set before this runs.
 	 */
 	public Histogramme(String image, int [] tab,String system, String nomSyst, String nomEv, Axes ense)
 	{
   		NomSystem=nomSyst;
   		NomEval=nomEv;
   		ens=ense;
   		ressourceHistogramme=ens.ressourceAxes;
   		TypeSystemFr=system;
   		modelHistogramme=Login.app.getModel();
   		// The French type name is turned into an index and then into a localized name, so an
   		// unknown name depends entirely on what recupIndice returns.
   		TypeSysteme=modelHistogramme.recupIndice(TypeSystemFr);
   		TypeSystem=Login.app.recupTypeLangue(TypeSysteme);
   		fond=new ImageIcon(image);

   		val1=tab[0];
   		val2=tab[1];
   		val3=tab[2];
   		val4=tab[3];
   		val5=tab[4];
   		val6=tab[5];

       	//détermination moyenne axe
   		resultatMoyenAxe=moyenAxe.calculMoyenne(tab);
   		//définition disposition composants dans la fenetre
    	this.setLayout(xYLayout1);

    	// The stored reference is read later by the sound setup below and by the return handler.
    	tabResu=tab;

    	//création titre fenetre
    	lbTitreFen.setFont(new Font("Monospaced", Font.BOLD, 24));
    	lbTitreFen.setForeground(Color.blue); 
    	lbTitreFen.setText(ressourceHistogramme.getString("lbTitreH"));      	


    	//mise en place des bordures
    	bd1=BorderFactory.createLineBorder(ens.color1,2);     
    	bd2=BorderFactory.createLineBorder(ens.color2,2);
    	bd3=BorderFactory.createLineBorder(ens.color3,2);
    	bd4=BorderFactory.createLineBorder(ens.color4,2);
    	bd5=BorderFactory.createLineBorder(ens.color5,2);
    	bd6=BorderFactory.createLineBorder(ens.color6,2);

    	//affichage axe1
    	lbVal1.setBackground(Color.lightGray);
    	lbVal1.setForeground(ens.color1);
    	lbVal1.setBorder(bd1);
    	lbVal1.setOpaque(true);
    	lbVal1.setHorizontalAlignment(SwingConstants.CENTER);
    	lbVal1.setText(val1 + " %");

    	//titre axe1
    	lbTextAxe1.setFont(new Font("Monospaced", Font.BOLD, 10));
    	lbTextAxe1.setBackground(Color.lightGray);
    	lbTextAxe1.setForeground(ens.color1);
    	lbTextAxe1.setBorder(bd1);
    	lbTextAxe1.setOpaque(true);
    	lbTextAxe1.setHorizontalAlignment(SwingConstants.CENTER);
    	lbTextAxe1.setText(ens.nom1);

    	//affichage axe2
    	lbVal2.setBackground(Color.lightGray);
    	lbVal2.setForeground(Axe.creationColor(255,200,0));
    	lbVal2.setBorder(bd2);
    	lbVal2.setOpaque(true);
    	lbVal2.setHorizontalAlignment(SwingConstants.CENTER);
    	lbVal2.setText(val2 + " %");

    	//titre axe2
    	lbTextAxe2.setFont(new Font("Monospaced", Font.BOLD, 10));
    	lbTextAxe2.setBackground(Color.lightGray);
    	lbTextAxe2.setForeground(Axe.creationColor(255,200,0));
    	lbTextAxe2.setBorder(bd2);
    	lbTextAxe2.setOpaque(true);
    	lbTextAxe2.setHorizontalAlignment(SwingConstants.CENTER);
    	lbTextAxe2.setText(ens.nom2);

    	//affichage axe3
    	lbVal3.setBackground(Color.lightGray);
    	lbVal3.setForeground(ens.color3);
    	lbVal3.setBorder(bd3);
    	lbVal3.setOpaque(true);
    	lbVal3.setHorizontalAlignment(SwingConstants.CENTER);
    	lbVal3.setText(val3 + " %");

    	//titre axe3
    	lbTextAxe3.setFont(new Font("Monospaced", Font.BOLD, 10));
    	lbTextAxe3.setBackground(Color.lightGray);
    	lbTextAxe3.setForeground(ens.color3);
    	lbTextAxe3.setBorder(bd3);
    	lbTextAxe3.setOpaque(true);
    	lbTextAxe3.setHorizontalAlignment(SwingConstants.CENTER);
    	lbTextAxe3.setText(ens.nom3);

    	//affichage axe4
    	lbVal4.setBackground(Color.lightGray);
    	lbVal4.setForeground(ens.color4);
    	lbVal4.setBorder(bd4);
    	lbVal4.setOpaque(true);
    	lbVal4.setHorizontalAlignment(SwingConstants.CENTER);
    	lbVal4.setText(val4 + " %");

    	//titre axe4
    	lbTextAxe4.setFont(new Font("Monospaced", Font.BOLD, 10));
    	lbTextAxe4.setBackground(Color.lightGray);
    	lbTextAxe4.setForeground(ens.color4);
    	lbTextAxe4.setBorder(bd4);
    	lbTextAxe4.setOpaque(true);
    	lbTextAxe4.setHorizontalAlignment(SwingConstants.CENTER);
    	lbTextAxe4.setText(ens.nom4);

    	//affichage axe5
    	lbVal5.setBackground(Color.lightGray);
    	lbVal5.setForeground(ens.color5);
    	lbVal5.setBorder(bd5);
    	lbVal5.setOpaque(true);
    	lbVal5.setHorizontalAlignment(SwingConstants.CENTER);
    	lbVal5.setText(val5 + " %");

    	//titre axe5
    	lbTextAxe5.setFont(new Font("Monospaced", Font.BOLD, 10));
    	lbTextAxe5.setBackground(Color.lightGray);
    	lbTextAxe5.setForeground(ens.color5);
    	lbTextAxe5.setBorder(bd5);
    	lbTextAxe5.setOpaque(true);
    	lbTextAxe5.setHorizontalAlignment(SwingConstants.CENTER);
    	lbTextAxe5.setText(ens.nom5);

    	//affichage axe6
    	lbVal6.setBackground(Color.lightGray);
    	lbVal6.setForeground(ens.color6);
    	lbVal6.setBorder(bd6);
    	lbVal6.setOpaque(true);
    	lbVal6.setHorizontalAlignment(SwingConstants.CENTER);
    	lbVal6.setText(val6 + " %");

    	//titre axe6
    	lbTextAxe6.setFont(new Font("Monospaced", Font.BOLD, 10));
    	lbTextAxe6.setBackground(Color.lightGray);
    	lbTextAxe6.setForeground(ens.color6);
    	lbTextAxe6.setBorder(bd6);
    	lbTextAxe6.setOpaque(true);
    	lbTextAxe6.setHorizontalAlignment(SwingConstants.CENTER);
    	lbTextAxe6.setText(ens.nom6);

    	//titre moyenne
    	lbMoyenne.setFont(new Font("Monospaced", Font.BOLD, 10));
    	// The mean is shown as a plain integer after the localized caption.
    	lbMoyenne.setText(ressourceHistogramme.getString("lbMoyenne")+" "+ resultatMoyenAxe);

    	//nom et type système
    	lbNomS.setText(NomSystem);
    	lbNomS.setFont(new Font("Monospaced", Font.BOLD, 14));
    	lbTypeS.setText(TypeSystem +" -");
    	lbTypeS.setFont(new Font("Monospaced", Font.BOLD, 14));
    	lbNomE.setText(NomEval);
    	lbNomE.setFont(new Font("Monospaced", Font.BOLD, 14));
    	//par
    	lbPar.setFont(new Font("Monospaced", Font.BOLD, 14));
    	lbPar.setText(ressourceHistogramme.getString("lbPar"));

    	lbType.setText(ressourceHistogramme.getString("lbType"));
    	lbSystème.setText(ressourceHistogramme.getString("lbSyst"));
    	lbEvaluateur.setText(ressourceHistogramme.getString("lbEvaluateur"));

    	//importation des composants
    	this.add(lbTitreFen,new XYConstraints(220, 12, 400, 50));

    	// The label columns start at x = 45 and step by 84 (45, 129, 213 and so on) with width 83,
    	// so each sits under the 84-pixel bar that paintComponent draws at the same x.
    	this.add(lbTextAxe1,new XYConstraints(45, 380, 83, 20));
    	this.add(lbTextAxe2,new XYConstraints(129, 380, 83, 20));
    	this.add(lbTextAxe3,new XYConstraints(213, 380, 83, 20));
    	this.add(lbTextAxe4,new XYConstraints(297, 380, 83, 20));
    	this.add(lbTextAxe5,new XYConstraints(381, 380, 83, 20));
    	this.add(lbTextAxe6,new XYConstraints(465, 380, 83, 20));
    	this.add(lbVal1,new XYConstraints(45, 405, 83, 20));
    	this.add(lbVal2,new XYConstraints(129, 405, 83, 20));
    	this.add(lbVal3,new XYConstraints(213, 405, 83, 20));
    	this.add(lbVal4,new XYConstraints(299, 405, 83, 20));
    	this.add(lbVal5,new XYConstraints(381, 405, 83, 20));
    	this.add(lbVal6,new XYConstraints(465, 405, 83, 20));
    	// The label's top is 20 pixels above the mean line, which is drawn at 360 - 3 * mean; for
    	// a mean of 40 the line is at y = 240 and the label at y = 220.
    	this.add(lbMoyenne,new XYConstraints(480, 340 -3*resultatMoyenAxe, 120, 20));

    	this.add(lbTypeS,new XYConstraints(80, 70, 130, 70));
    	this.add(lbNomS,new XYConstraints(240, 70, 130, 70));
    	this.add(lbPar,new XYConstraints(380, 70, 130, 70));
    	this.add(lbNomE,new XYConstraints(425, 70, 130, 70));

    	this.add(lbType,new XYConstraints(85, 50, 130, 70));
    	this.add(lbSystème,new XYConstraints(245, 50, 130, 70));
    	this.add(lbEvaluateur,new XYConstraints(425, 50, 130, 70));
    	
    	ac=new ActionListener()
    	{
    		public void actionPerformed(ActionEvent e)
    		{
    			mItem_actionPerformed(e);
    		}
    	};
    	// mItem is a static menu item shared by every screen, so this registration lasts until
    	// btnRetour_mousePressed removes it; without that removal each visit would add another
    	// listener.
    	ContainerPrincipal.mItem.addActionListener(ac);

    	//bouton retour
    	btnRetour.setBackground(Color.white);
    	btnRetour.setFont(new Font("Monospaced", Font.BOLD, 16));
    	btnRetour.setBorder(BorderFactory.createRaisedBevelBorder());
    	btnRetour.setToolTipText("Retour");
    	btnRetour.addMouseListener(new MouseAdapter()
    			{
    		public void mousePressed(MouseEvent e)
    		{
    			btnRetour_mousePressed( e) ;
    		}
    			});
    	this.add(btnRetour, new XYConstraints(10, 560, 39, 36));

    	//lancement du son
    	if ((Login.app.getSon()==1)||(Login.app.getSon()==2))
    	{
    		// Sound objects are built only when the sound setting is 1 or 2; any other value
    		// leaves every playaxe field and sc null.
    		playaxe1 = new Jouer(ens.sonor1);
    		playaxe2 = new Jouer(ens.sonor2);
    		playaxe3 = new Jouer(ens.sonor3);
    		playaxe4 = new Jouer(ens.sonor4);
    		playaxe5 = new Jouer(ens.sonor5);
    		playaxe6 = new Jouer(ens.sonor6);
    		// Each percentage is reduced by integer division by 33, giving 0 for 0-32, 1 for
    		// 33-65, 2 for 66-98 and 3 for 99-100; for example 70 becomes 2.
    		sc=new SonAffichage(playaxe1, playaxe2, playaxe3,playaxe4, playaxe5, playaxe6, tabResu[0]/33, tabResu[1]/33, tabResu[2]/33, tabResu[3]/33,  tabResu[4]/33, tabResu[5]/33);
    		sc.start();
    	}
    }
   
	public void paintComponent(Graphics g)
	{
		// The superclass clears the area first, then the background image is drawn, the bars are
		// drawn over it, and the mean line comes last so it lies on top of the bars.
		super.paintComponent(g);
		g.drawImage(fond.getImage(),0,0,this);
		//remplissage couleurs 
		g.setColor(ens.color1);
		// Bars grow upward from a common baseline: the top is 360 - 3 * value and the height is 1
		// + 3 * value, so the bottom is always y = 361; a value of 50 gives a top of 210 and a
		// height of 151, and 0 still leaves a one-pixel strip.
		g.fillRect(45, 360 -3*val1,84, 1+3*val1);
		g.setColor(ens.color2);
		g.fillRect(129, 360 -3*val2,84,1+3*val2);
		g.setColor(ens.color3);
		g.fillRect(213, 360 -3*val3,84, 1+3*val3);
		g.setColor(ens.color4);
		g.fillRect(297, 360 -3*val4,84, 1+3*val4);
		g.setColor(ens.color5);
		g.fillRect(381, 360 -3*val5,84, 1+3*val5);
		g.setColor(ens.color6);
		g.fillRect(465, 360 -3*val6,84, 1+3*val6);
		// ligne horizontale de la moyenne
		g.setColor(Color.black);
		// A 2-pixel black line across the chart at the height of the mean, using the same
		// 3-pixels-per-point scale as the bars.
		g.fillRect(20, 360 - 3*resultatMoyenAxe, 550, 2);
	}

 
    //retour au mode de représentation graphique
	void btnRetour_mousePressed(MouseEvent e) { 
		
		lbTypeS.setVisible(false);
		lbNomS.setVisible(false);
		lbNomE.setVisible(false);
		
		// The panel is hidden and its help listener dropped before it is removed from the
		// container, so no later click on the menu item reaches this panel.
		this.setVisible(false);
		// Suppression du récepteur d'action pour l'aide
		ContainerPrincipal.mItem.removeActionListener(ac);
		//Arret du son en cours d'execution si il y a lieu
		if (sc!=null)
	    { 
			// Ends the sound started in the constructor so it does not keep playing after the pie
			// chart replaces this view.
			sc.arrêt();
		}
		
		//création et affichage de la fenetre Camembert
		ContainerPrincipal.pan.remove(this);
		// The pie chart is built from the same values, system type, names and axis set, so
		// switching views keeps every input of this panel.
		Camembert camembert = new Camembert("images/CIRCLE.JPEG", tabResu, TypeSystemFr, NomSystem, NomEval, ens);
		ContainerPrincipal.pan.add(camembert,new XYConstraints(0, 0, 600, 600));		
		
	}

	//Aide HTML	
	public void mItem_actionPerformed(ActionEvent e)
    { 
    		// Called through the listener stored in ac whenever the shared menu item fires while
    		// this panel is shown; it hands the histogram's help page name to LireAide for
    		// display.
    		LireAide défilement= new LireAide();
    		défilement.displayURL("aide_histogramme.html");
    }
}
