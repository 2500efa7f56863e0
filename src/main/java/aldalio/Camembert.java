/*
 * Draws six-axis results as a pie of six 60-degree wedges, each sized from its percentage, with
 * one label per axis, and offers buttons that switch to other views of the same data. The
 * constructor computes the wedge diameters, builds the labels and buttons, hooks a help listener
 * onto the shared menu item, and starts sound playback when sound is enabled. paintComponent draws
 * the background image, then the wedges. Each view button hides this panel, stops any sound,
 * unhooks the help listener and adds the new view to the shared main panel. The menu button
 * instead removes this panel and hands the help item back to the screen it shows again.
 */
package aldalio;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

//classe camembert:
//choix du type de représentation à obtenir

class Camembert extends JPanel
{
  String txtMenu="Menu";
  XYLayout xYLayout1 = new XYLayout();
  JButton btnGlobal=new JButton();
  JButton btnHistogramme=new JButton();
  JButton btnRosace=new JButton();
  JButton btnCompare=new JButton();
  JButton btnMenu=new JButton();
  
  //affichage des résultats
  // nom des couleurs => qualités
 
  JLabel lbAxe1=new JLabel();
  JLabel lbAxe2=new JLabel();
  JLabel lbAxe3=new JLabel();
  JLabel lbAxe4=new JLabel();
  JLabel lbAxe5=new JLabel();
  JLabel lbAxe6=new JLabel();
  
  JLabel lbTitreIntuitive=new JLabel();
  JLabel lbTitreQuestion=new JLabel();
  JLabel lbTypeS;
  JLabel lbNomS;
  JLabel lbNomE;
  JLabel lbPar=new JLabel();
  JLabel lbType=new JLabel();
  JLabel lbSystème=new JLabel();
  JLabel lbEvaluateur=new JLabel();
  
  
  /**
   * Scale for the wedge diameters: diameter = cons * sqrt(percent), so wedge area grows in step
   * with the percentage; 100% gives 50*10 = 500 px, the full Diametre used in paintComponent.
   */
  int cons=50; // facteur commun des axes
  /**
   * Wedge diameters in pixels for axes 1 to 6; the constructor overwrites these defaults from the
   * results.
   */
  int valC1=50;
  int valC2=50;
  int valC3=50;
  int valC4=50;
  int valC5=50;
  int valC6=50;
  /**
   * Built only when the sound setting is 1 or 2; otherwise they stay null.
   */
  Jouer playaxe1;
  Jouer playaxe2;
  Jouer playaxe3;
  Jouer playaxe4;
  Jouer playaxe5;
  Jouer playaxe6;
  
  /**
   * Loaded from the path passed to the constructor and drawn at 0,0 under the wedges.
   */
  private ImageIcon fond;
  
  /**
   * Six percentages; index i belongs to axis i+1 of ens. The same array is handed on to every
   * other view.
   */
  int []tabResu; 
  /**
   * typeSystemFr keeps the type as received, for the index lookup and the next views; typeSystem
   * is the translated form shown in lbTypeS.
   */
  String nomSystem, typeSystem, typeSystemFr, nomEval;
  /**
   * Kept in a field so that this exact listener instance can be removed from the shared menu item
   * when leaving.
   */
  ActionListener ac;
  /**
   * Stays null when sound is off, so every exit checks it before calling arrêt.
   */
  SonAffichage sc;
  Axes ens;
  ResourceBundle ressourceCamembert;


  Model modelCamembert;
        int TypeSysteme;
  
  
  //CONSTRUCTEUR
  Camembert(String nomFond, int[] tabRésultat, String type, String nomS, String nomE, Axes dimension) {
    
      nomSystem=nomS;
      nomEval=nomE;
      ens=dimension;
      ressourceCamembert=Axes.ressourceAxes;
      typeSystemFr=type;
      modelCamembert = Login.app.getModel();
      // The type is first turned into an index by the model, then the index gives the text in the
      // current language.
      TypeSysteme=modelCamembert.recupIndice(type);
      typeSystem=Login.app.recupTypeLangue(TypeSysteme);
          
      fond=new ImageIcon(nomFond);
      ContainerPrincipal.pan.setVisible(true);
  
      tabResu=tabRésultat;
      
      // Example: 36% gives round(50*6) = 300 px, 0% gives 0. A negative value makes sqrt return
      // NaN, which Math.round turns into 0. tabRésultat must hold at least six entries.
      valC1=(int) Math.round(cons*Math.sqrt(tabRésultat[0])); 
      valC2=(int) Math.round(cons*Math.sqrt(tabRésultat[1]));
      valC3=(int) Math.round(cons*Math.sqrt(tabRésultat[2]));
      valC4=(int) Math.round(cons*Math.sqrt(tabRésultat[3]));
      valC5=(int) Math.round(cons*Math.sqrt(tabRésultat[4]));
      valC6=(int) Math.round(cons*Math.sqrt(tabRésultat[5])); 
     
      // Label text is the axis name, then the raw percentage, as in "name: 36 %".
      lbAxe1.setText(ens.nom1+": "+tabRésultat[0]+" %");
      lbAxe2.setText(ens.nom2+": "+tabRésultat[1]+" %");
      lbAxe3.setText(ens.nom3+": "+tabRésultat[2]+" %");
      lbAxe4.setText(ens.nom4+": "+tabRésultat[3]+" %");
      lbAxe5.setText(ens.nom5+": "+tabRésultat[4]+" %");
      lbAxe6.setText(ens.nom6+": "+tabRésultat[5]+" %");
      
      // Style 1 is Font.BOLD; the buttons use 0, plain.
      lbAxe1.setFont(new java.awt.Font("Monospaced", 1, 12));
      lbAxe2.setFont(new java.awt.Font("Monospaced", 1, 12));
      lbAxe3.setFont(new java.awt.Font("Monospaced", 1, 12));
      lbAxe4.setFont(new java.awt.Font("Monospaced", 1, 12));
      lbAxe5.setFont(new java.awt.Font("Monospaced", 1, 12));
      lbAxe6.setFont(new java.awt.Font("Monospaced", 1, 12));
      
      
  setLayout(xYLayout1);
  lbTypeS=new JLabel();
  lbNomS=new JLabel();
  lbNomE=new JLabel();
  // Sends clicks on the shared help item to mItem_actionPerformed while this panel is active.
  ac=(new java.awt.event.ActionListener() {
        public void actionPerformed(ActionEvent e) {
          mItem_actionPerformed(e);
        }});
  // The menu item outlives this panel, so each exit path removes ac; if it stayed attached, help
  // clicks would also open this panel's help.
  ContainerPrincipal.mItem.addActionListener(ac);
    add(btnRosace, new XYConstraints(10, 505, 100, 25));
    btnRosace.setFont(new java.awt.Font("Monospaced", 0, 12));             
    btnRosace.setText(ressourceCamembert.getString("btnRosace"));
    btnRosace.addActionListener(new java.awt.event.ActionListener() {

      public void actionPerformed(ActionEvent e) {
        btnRosace_actionPerformed(e);
      }
    });
    add(btnHistogramme, new XYConstraints(10, 535, 120, 25));
    btnHistogramme.setFont(new java.awt.Font("Monospaced", 0, 12));
    btnHistogramme.setText(ressourceCamembert.getString("btnHistogramme"));
    btnHistogramme.addActionListener(new java.awt.event.ActionListener() {

      public void actionPerformed(ActionEvent e) {
        btnHistogramme_actionPerformed(e);
      }
    });
    
    btnGlobal.setFont(new java.awt.Font("Monospaced", 0, 12));
      btnGlobal.setText(ressourceCamembert.getString("btnGlobal"));
      add(btnGlobal, new XYConstraints(510, 505, 80, 25));
      btnGlobal.addActionListener(new java.awt.event.ActionListener() {

          public void actionPerformed(ActionEvent e) {
            btnGlobal_actionPerformed(e);
          }
        });
    
    add(btnCompare, new XYConstraints(430, 535, 160, 25));
    btnCompare.setFont(new java.awt.Font("Monospaced", 0, 12));
    btnCompare.setText(ressourceCamembert.getString("btnCompare"));
    btnCompare.addActionListener(new java.awt.event.ActionListener() {

      public void actionPerformed(ActionEvent e) {
        btnCompare_actionPerformed(e);
      }
    });
    add(btnMenu, new XYConstraints(18, 570, 120, 25));
    btnMenu.setFont(new java.awt.Font("Monospaced", 0, 12));
    btnMenu.setText(ressourceCamembert.getString("btnMenu"));
    btnMenu.addActionListener(new java.awt.event.ActionListener() {

      public void actionPerformed(ActionEvent e) {
        btnMenu_actionPerformed(e);
      }
    });
    lbTitreIntuitive.setText(ressourceCamembert.getString("lbTitreIntuitive")+" : ");
    lbTitreIntuitive.setFont(new java.awt.Font("Monospaced", 1, 20));
    lbTitreIntuitive.setForeground(Color.blue);
    lbTitreQuestion.setText(ressourceCamembert.getString("lbTitreQuestion")+" : ");
    lbTitreQuestion.setFont(new java.awt.Font("Monospaced", 1, 20));
    lbTitreQuestion.setForeground(Color.blue);
    lbNomS.setText(nomSystem);
    lbNomS.setFont(new java.awt.Font("Monospaced", 1, 14));
    lbTypeS.setText(this.typeSystem+" -");
    lbTypeS.setFont(new java.awt.Font("Monospaced", 1, 14));
    lbNomE.setText(nomEval);
    lbNomE.setFont(new java.awt.Font("Monospaced", 1, 14));
    lbPar.setFont(new java.awt.Font("Monospaced", 1, 14));
    lbPar.setText(ressourceCamembert.getString("lbPar"));
    lbType.setText(ressourceCamembert.getString("lbType"));
    lbSystème.setText(ressourceCamembert.getString("lbSyst"));
    lbEvaluateur.setText(ressourceCamembert.getString("lbEvaluateur"));
  
    
    //placement des résultats
    add(lbAxe1, new XYConstraints(261, 20, 150, 20));
    add(lbAxe2, new XYConstraints(50, 145, 150, 20));
    add(lbAxe3, new XYConstraints(50, 405, 150, 20));
    add(lbAxe4, new XYConstraints(255, 552, 150, 20));
    add(lbAxe5, new XYConstraints(490, 405, 150, 20));
    add(lbAxe6, new XYConstraints(390, 175, 225, 20));
  
    // Both titles share the same place and start hidden; at most one is made visible below,
    // depending on the evaluation mode.
    add(lbTitreIntuitive, new XYConstraints(10,10, 250, 40));
    add(lbTitreQuestion, new XYConstraints(10,10, 250, 40));
    
    lbTitreIntuitive.setVisible(false);
    lbTitreQuestion.setVisible(false);
    
    
    add(lbTypeS, new XYConstraints(80,70,130,70));
    add(lbNomS, new XYConstraints(240,70,130,70));
    add(lbPar, new XYConstraints(380,70,130,70));
    add(lbNomE, new XYConstraints(423,70,130,70));
    add(lbType, new XYConstraints(85,50,130,70));
    add(lbSystème, new XYConstraints(245,50,130,70));
    add(lbEvaluateur, new XYConstraints(425,50,130,70));
    
    //test du type d'évaluation Intuitive ou par Question
    if(Login.boolChoixEval){
      Login lelogin = ContainerPrincipal.lelogin;
      // Mode 1 shows the intuitive title, mode 2 the question title; any other value leaves both
      // hidden.
      switch (lelogin.choixEvaluation.evalencours()) {
        case 1: { 
          this.lbTitreIntuitive.setVisible(true);
          this.lbTitreQuestion.setVisible(false);
          break;
        }
        case 2: {
          this.lbTitreIntuitive.setVisible(false);
          this.lbTitreQuestion.setVisible(true);
          break;
        }
      }
    }
    
    //Audio
    if((Login.app.getSon()== 1) || (Login.app.getSon()==2)){
    
      // Sound is used only for settings 1 and 2. Each axis gets its own player built from the axis
      // sound in ens.
      playaxe1= new Jouer(ens.sonor1);
      playaxe2= new Jouer(ens.sonor2);
      playaxe3= new Jouer(ens.sonor3);
      playaxe4= new Jouer(ens.sonor4);
      playaxe5= new Jouer(ens.sonor5);
      playaxe6= new Jouer(ens.sonor6);
      // Each level is percent/33 in integer division: 0-32 gives 0, 33-65 gives 1, 66-98 gives 2,
      // 99-100 gives 3; for example 50% gives 1.
      sc=new SonAffichage(playaxe1, playaxe2, playaxe3, playaxe4, playaxe5, playaxe6,tabResu[0]/33, tabResu[1]/33, tabResu[2]/33, tabResu[3]/33, tabResu[4]/33, tabResu[5]/33);
      // Playback starts as soon as the panel is built, and every button that leaves the panel
      // stops it.
      sc.start();
    }
  }
  
 
  
      //propriétés graphiques+calculs camembert
      //CALCULS: racine carrée du pourcent * cons
      @Override
      public void paintComponent(Graphics g){

        super.paintComponent(g);
        g.drawImage(fond.getImage(),0,0,this);
        // Every wedge is centred on (Diametre/2+decH, Diametre/2+decV) = (301, 299). Example:
        // valC1 = 300 gives a bounding box from x = 250-150+51 = 151, y = 250-150+49 = 149, 300 px
        // wide.
        int Diametre=500;
        //Décalage en bas ou en haut (+/-)
        int decH=51;
        int decV=49;
        
        // 6 couleurs: etalees sur 60°
        g.setColor(ens.color1);
        // Angles count counterclockwise from 3 o'clock, so axis 1 spans 60-120 degrees at the top,
        // which is why lbAxe1 sits at the top; axes 2 to 6 follow counterclockwise.
        g.fillArc(Diametre/2-valC1/2+decH, Diametre/2-valC1/2+decV , valC1, valC1, 60, 60);
        g.create();
        
        g.setColor(ens.color2);
        g.fillArc(Diametre/2-valC2/2+decH, Diametre/2-valC2/2+decV , valC2, valC2, 60+60, 60);
        g.create();
        
        g.setColor(ens.color3);
        g.fillArc(Diametre/2-valC3/2+decH, Diametre/2-valC3/2+decV , valC3, valC3, 60+60+60, 60);
        g.create();
        
        g.setColor(ens.color4);
        g.fillArc(Diametre/2-valC4/2+decH, Diametre/2-valC4/2+decV , valC4, valC4, 60+60+60+60, 60);
        g.create();
        
        g.setColor(ens.color5);
        g.fillArc(Diametre/2-valC5/2+decH, Diametre/2-valC5/2+decV , valC5, valC5, 60+60+60+60+60, 60);
        g.create();
        
        g.setColor(ens.color6);
        // Start angle 360 is the same as 0, so axis 6 fills 0-60 degrees at upper right, beside
        // lbAxe6.
        g.fillArc(Diametre/2-valC6/2+decH, Diametre/2-valC6/2+decV , valC6, valC6, 60+60+60+60+60+60, 60);


      }
      
  /**
   * Leaves this panel hidden but still added to the main panel; only the menu button removes it.
   */
  void btnGlobal_actionPerformed(ActionEvent e) {
    this.setVisible(false);
    if(sc !=null)
      sc.arrêt();
    // Unhooked before the next view is created, so that view can take the help item for itself.
    ContainerPrincipal.mItem.removeActionListener(ac);
    // Passes the same results, the untranslated type, the names and the axis set.
    Global global=new Global("images/CIRCLE.JPEG",tabResu, 5, 300, 300, typeSystemFr, nomSystem, nomEval, ens);
    ContainerPrincipal.pan.add(global, new XYConstraints(0, 0, 600, 600));
  }
  
  void btnHistogramme_actionPerformed(ActionEvent e) {
    this.setVisible(false);
    if(sc !=null)
      sc.arrêt();
    ContainerPrincipal.mItem.removeActionListener(ac);
    // Same exit steps as the other view buttons: hide, stop sound, unhook help, then add the new
    // panel at 0,0 in a 600 by 600 area.
    Histogramme histogramme=new Histogramme("images/CIRCLE.JPEG",tabResu, typeSystemFr, nomSystem, nomEval, ens);
    ContainerPrincipal.pan.add(histogramme, new XYConstraints(0, 0, 600, 600));
    
  }
  
  void btnRosace_actionPerformed(ActionEvent e) {
    this.setVisible(false);
    if(sc !=null)
      sc.arrêt();
    ContainerPrincipal.mItem.removeActionListener(ac);
    // Builds the rosace view, placed in the same 600 by 600 area at 0,0 as the other views.
    Rosace rosace=new Rosace("images/CIRCLE.JPEG",tabResu,25, 300, 300, typeSystemFr, nomSystem, nomEval, ens);
    ContainerPrincipal.pan.add(rosace, new XYConstraints(0, 0, 600, 600));
  }
  
    void btnCompare_actionPerformed(ActionEvent e) {
    this.setVisible(false);
    if(sc !=null)
      sc.arrêt();
    ContainerPrincipal.mItem.removeActionListener(ac);
    // Builds the comparison view from the same data.
    Compare compare=new Compare("images/CIRCLE.JPEG",tabResu, typeSystemFr, nomSystem, nomEval, ens);
    ContainerPrincipal.pan.add(compare, new XYConstraints(0, 0, 600, 600));
  }
    
  /**
   * Runs only while ac is attached, that is, from construction until one of the buttons unhooks
   * it.
   */
  public void mItem_actionPerformed(ActionEvent e) {
    LireAide lire = new LireAide();
    lire.displayURL("aide_camembert.html");
  }
  /**
   * Hides the system labels and the panel, then removes it from the main panel, unlike the view
   * buttons, which only hide it.
   */
  void btnMenu_actionPerformed(ActionEvent e) {
    lbTypeS.setVisible(false);
    lbNomS.setVisible(false);
    lbNomE.setVisible(false);
    this.setVisible(false);
    ContainerPrincipal.pan.remove(this);
    if (sc != null) sc.arrêt();
    
    // Returns to the evaluation-choice screen when that mode is set, otherwise to the query screen
    // when boolRequete is set; in both cases the help listener is swapped from this panel's to
    // that screen's.
    if(Login.boolChoixEval){
      ContainerPrincipal.mItem.removeActionListener(ac);
      Login.choixEvaluation.setVisible(true);
      // The screen shown again takes back the help item.
      ContainerPrincipal.mItem.addActionListener(Login.choixEvaluation.ac);
    } 
    else{
      if (Login.boolRequete){
        ContainerPrincipal.mItem.removeActionListener(ac);
        Login.uneRequete.setVisible(true);
        ContainerPrincipal.mItem.addActionListener(Login.uneRequete.ac);
      }
    }
  }
    
} // CAMEMBERT
