/*
 * Builds the screen where the evaluator picks a system type and a system, then sends them on to an
 * intuitive evaluation, a questionnaire, a display of earlier results or a re-evaluation. The type
 * combo reloads the system list from the model, and the new/already-evaluated combo swaps a name
 * field for that list and switches which buttons are enabled. Each launch handler checks the
 * selections with verifEcran, hides this panel, detaches its help listener from the shared menu
 * item and adds the next screen to ContainerPrincipal.pan. The static fields nom, nomSystem,
 * TypeSystemEval and boolDejaEval hold the current choice so other classes can read it.
 */
package aldalio;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;


public class ChoixEval extends JPanel {

	VerifDate jour;
	JButton btnValider = new JButton();
	JButton btnAnnuler = new JButton();

	JLabel lbTitreUserInfo = new JLabel();
	JLabel lbNomUser = new JLabel();
	JLabel lbPassword = new JLabel();
	JLabel lbTitreFen = new JLabel();
	JLabel lbCaracSyst=new JLabel();
	JLabel lbCaracEval=new JLabel();
	JLabel lbNom = new JLabel();
	JLabel lbPrenom = new JLabel();
	JLabel lbFonction = new JLabel();
	JTextField tfNom=new JTextField();
	JTextField tfPrenom=new JTextField();
	JTextField tfFonction=new JTextField();
  /**
   * Static, so the constructor's assignment to this.nom overwrites the value for every instance.
   */
  static String nom = "";
	String prenom = "";
	String fonction = "";
  JLabel lbTypeSyst= new JLabel();
  JLabel lbSyst=new JLabel();
  JLabel lbEval=new JLabel();
  JTextField tfNomSystem=new JTextField();
	/**
	 * Static selection state, filled by the handlers below before the next screen is built.
	 */
	static int sTypeSystem;
	static String nomSystem;
  boolean testSystem=false;
  static String TypeSystemEval;
	/**
	 * Index 0 is a blank entry, the same placeholder the combos use to mean "nothing chosen".
	 */
	String [] typSystem ={
		" ",
		"Candidat",
		"EntrepriseRecrute",
		"Equipe",
		"Formation",
		"Logiciel",
		"Projet",
    "Réunion",
    "Vie Quotidienne",
    "Autre"};

	String itemCandidat;
	String itemEntrepriseR;
	String itemEquipe;
	String itemFormation;
	String itemLogiciel;
	String itemProjet;
  String itemReunion;
  String itemVieQuot;
  String itemAutre;
  /**
   * Type codes from the model; entry i labels combo index i, so entry 0 is never read.
   */
  int [] ensSys;
  int nbreType;


	String [] toutSystem={
		" ",
		"Nouveau",
		"déjà évalué"};
  String itemNouveau;
  String itemDejaEvaluee;

   public Vector vNomSystem=new Vector();
	JScrollPane spNomSystem=new JScrollPane();
	JList lNomSystem;
	JComboBox cboxTypSystem=new JComboBox();
	JComboBox cboxSystem=new JComboBox();
	Object OTypSystem= new Object();
	int TypSystem;
	String STypSystem,SSystem;
	Object OSystem= new Object();
	JButton btnIntuitive=new JButton();
	JButton btnQuestions=new JButton();
  JButton btnQuitter=new JButton();
  JButton btnAfficher=new JButton();
  JButton btnReeval=new JButton();
  ImageIcon iconRetour=new ImageIcon("images/RETOUR.JPG");
  JButton btnRetour=new JButton(iconRetour);

  String txtAfficher="Afficher";
  String txtReeval="Réévaluer";

  /**
   * Six slots to start with; btnAfficher replaces the array with whatever prendDejaEvalue returns.
   */
  int[] tablResulDejaEval=new int[6];
	Application app;
  ActionListener ac;
  Model modelChoix;
  ResourceBundle ressourceChoix;
  Axes ens;
  /**
   * Read by evalencours: the intuitive flag is checked first, then the questionnaire flag.
   */
  boolean intuencour=false;
  boolean questencour=false;
  /**
   * Set to true only by btnAfficher and never reset in this class.
   */
  static boolean boolDejaEval=false;
  static boolean envoyDonnes=false;
  /**
   * Copy of the chosen combo index, made by typesysteme; it restores the type combo after a
   * launch.
   */
  public int typSystemEnCours;

  private XYLayout xYLayout1 = new XYLayout();
  private ImageIcon fond;
  ContainerPrincipal cont;

  public ChoixEval(String fondChemin, String nom, String prenom, String fonction, Application app,ContainerPrincipal cont) {

    this.cont=cont;
    this.app = app;
    modelChoix=this.app.getModel();
    ressourceChoix=this.app.getRessource();
    ens=new Axes(ressourceChoix,this.app.getSon());
    jour=new VerifDate();
    jour.donnerDate();
    this.fond= new ImageIcon(fondChemin);
    // pan is a static field reached through the instance; the call refreshes the shared panel.
    cont.pan.updateUI();
	this.nom=nom;
    this.prenom=prenom;
    this.fonction=fonction;

    // Blank first entry, so combo index i lines up with ensSys[i] and with recupType(i).
    this.cboxTypSystem.addItem(" ");
    ensSys=modelChoix.recupEnsSystem();
    nbreType=modelChoix.recupNbTypeSystem();
    // Starts at 1 to match the blank entry. With nbreType 4, codes ensSys[1..3] are added and the
    // combo ends with 4 entries.
    for(int i=1;i<nbreType;i++){
     this.cboxTypSystem.addItem(ressourceChoix.getString("item"+ensSys[i]));
    }
    itemNouveau=ressourceChoix.getString("itemNouveau");
    itemDejaEvaluee=ressourceChoix.getString("itemDejaEvaluee");
    this.cboxSystem.addItem(" ");
    this.cboxSystem.addItem(itemNouveau);
    this.cboxSystem.addItem(itemDejaEvaluee);
	this.lbTitreFen.setText(ressourceChoix.getString("lbTitreFenCh"));
	this.lbTitreFen.setFont(new Font("Monospaced",Font.BOLD,26));
	this.lbTitreFen.setForeground(Color.blue);
	this.tfNom.setText(nom);
	this.tfPrenom.setText(prenom);
	this.tfFonction.setText(fonction);
	this.tfNom.setEditable(false);
	this.tfPrenom.setEditable(false);
	this.tfFonction.setEditable(false);
	this.lbCaracSyst.setFont(new Font("Monospaced",Font.BOLD,12));
	this.lbCaracSyst.setForeground(Color.red);
	this.lbCaracSyst.setText(ressourceChoix.getString("lbCaracSyst"));
	this.lbNom.setFont(new Font("Monospaced",Font.BOLD,12));
	this.lbNom.setText(ressourceChoix.getString("lbNom"));
	this.lbPrenom.setFont(new Font("Monospaced",Font.BOLD,12));
	this.lbPrenom.setText(ressourceChoix.getString("lbPrenom"));
	this.lbFonction.setFont(new Font("Monospaced",Font.BOLD,12));
	this.lbFonction.setText(ressourceChoix.getString("lbFonction"));
        this.lbCaracEval.setText(ressourceChoix.getString("lbCaracEval"));
	this.lbCaracEval.setForeground(Color.red);
	this.lbCaracEval.setFont(new Font("Monospaced",Font.BOLD,12));
	this.lbTypeSyst.setFont(new Font("Monospaced",Font.BOLD,12));
	this.lbTypeSyst.setText(ressourceChoix.getString("lbTypeSyst"));
	this.lbSyst.setFont(new Font("Monospaced",Font.BOLD,12));
	this.lbSyst.setText(ressourceChoix.getString("lbSyst"));
	this.lbEval.setText(ressourceChoix.getString("lbEval"));
	this.lbEval.setFont(new Font("Monospaced",Font.BOLD,12));

	this.setLayout(xYLayout1);
	this.add(lbTitreFen,   new XYConstraints(100, 63, 420, 43));
	this.add(lbCaracEval, new XYConstraints(30, 168, 258, 28));
	this.add(lbNom, new XYConstraints(25, 213, 65, 26));
	this.add(tfNom, new XYConstraints(96, 213, 140, 22));
	this.add(tfPrenom,  new XYConstraints(96, 256, 140, 22));
	this.add(lbPrenom,   new XYConstraints(25, 256, 68, 22));
        this.add(tfFonction,  new XYConstraints(96, 299, 140, 22));
        this.add(lbFonction,   new XYConstraints(25, 299, 65, 20));
	  this.add(lbCaracSyst, new XYConstraints(321, 168, 258, 28));
	  this.add(cboxTypSystem, new XYConstraints(425, 213, 140, 22));
	  this.add(lbTypeSyst,   new XYConstraints(305, 213, 120, 26));
	  this.add(lbSyst,   new XYConstraints(305, 256, 80, 22));
	  this.add(lbEval,   new XYConstraints(305, 299, 80, 22));
	this.add(cboxSystem,  new XYConstraints(425, 256, 140, 22));
	// The name field and the scroll pane share one spot; cboxSystem_actionPerformed shows one and
	// hides the other.
	this.add(tfNomSystem,  new XYConstraints(425, 301, 150, 20));
        this.tfNomSystem.setFont(new Font("Monospaced",Font.BOLD,12));
	this.add(spNomSystem,  new XYConstraints(425, 301, 150, 100));
        this.spNomSystem.setVisible(false);
	this.add(btnIntuitive,  new XYConstraints(420, 425, 110, 30));
	this.add(btnQuestions,  new XYConstraints(90, 425, 110, 30));
	this.add(btnAfficher,  new XYConstraints(90, 470, 110, 30));
	this.add(btnReeval,  new XYConstraints(400, 470, 150, 30));
        this.add(btnRetour,  new XYConstraints(30, 545, 39, 36));


        this.btnIntuitive.setFont(new Font("Monospaced",Font.BOLD,12));
	this.btnIntuitive.setToolTipText("Commencer l'évaluation Intuitive");
	this.btnIntuitive.setText(ressourceChoix.getString("btnIntuitive"));
  this.btnAfficher.setFont(new Font("Monospaced",Font.BOLD,12));
  this.btnReeval.setFont(new Font("Monospaced",Font.BOLD,12));
  this.btnAfficher.setText(ressourceChoix.getString("btnAfficher"));
    this.btnReeval.setText(ressourceChoix.getString("btnReeval"));
  // Stay disabled until "already evaluated" is chosen and the list is not empty.
  this.btnAfficher.setEnabled(false);
  this.btnReeval.setEnabled(false);


   // Kept in a field so each exit path can remove it; mItem is static and shared between screens,
   // so a listener left on it would keep opening this screen's help page.
   ac= new ActionListener()
  {
    public void actionPerformed(ActionEvent e)
    {
	mItem_actionPerformed(e);
   }
  };
  cont.mItem.addActionListener(ac);
      cboxTypSystem.addActionListener(new ActionListener()
      {
	public void actionPerformed(ActionEvent e)
	{
	  cboxTypSystem_actionPerformed(e);
	}
      });
    cboxSystem.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        cboxSystem_actionPerformed(e);
      }
    });

  this.btnIntuitive.addActionListener(new ActionListener()
  {
    public void actionPerformed(ActionEvent e)
    {
      btnIntuitive_actionPerformed(e);
    }
  });

      btnAfficher.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        btnAfficher_actionPerformed(e);
      }
    });
      btnReeval.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        btnReeval_actionPerformed(e);
      }
    });

  this.btnQuestions.setFont(new Font("Monospaced",Font.BOLD,12));
	this.btnQuestions.setToolTipText("Commencer l'évaluation par Questionnaire");
	this.btnQuestions.setText(ressourceChoix.getString("btnQuestion"));
	 this.btnQuestions.addActionListener(new ActionListener()
   {
    public void actionPerformed(ActionEvent e)
    {
      btnQuestions_actionPerformed(e);
    }
  });
    this.btnRetour.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        btnRetour_actionPerformed(e);
      }
    }
    );
 }



  	/**
  	 * Rebuilds the list of known systems for the newly chosen type and resets the new/evaluated
  	 * choice so it must be picked again; Afficher and Réévaluer wait for that choice.
  	 */
  	void cboxTypSystem_actionPerformed(ActionEvent e)
	{
		// Index 0 is the blank entry; the raw index is what the model uses to look up the type.
		TypSystem=cboxTypSystem.getSelectedIndex();
		TypeSystemEval = modelChoix.recupType(TypSystem);

                vNomSystem=modelChoix.recupSystem(TypeSystemEval);
                // A new JList replaces the viewport's content on each type change, so lNomSystem
                // always matches the current type.
                lNomSystem=new JList(vNomSystem);
                  lNomSystem.setSelectedIndex(0);
                  lNomSystem.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
                lNomSystem.setFont(new Font("Monospaced",Font.BOLD,12));
                this.spNomSystem.getViewport().add(lNomSystem,null);
                // Index 0 matches neither branch of cboxSystem_actionPerformed, so the name field
                // and the list keep their current visibility.
                cboxSystem.setSelectedIndex(0);
                this.btnAfficher.setEnabled(false);
                this.btnReeval.setEnabled(false);
	}


     void cboxSystem_actionPerformed(ActionEvent e)
    {
      // Index 2 is "already evaluated". Choosing it only swaps in the list when the chosen type
      // has stored systems.
      if (cboxSystem.getSelectedIndex()==2 )
    {
      if (vNomSystem.size()!=0)
      {
      this.tfNomSystem.setVisible(false);
      this.spNomSystem.setVisible(true);
          this.btnAfficher.setEnabled(true);
          this.btnReeval.setEnabled(true);
        this.btnQuestions.setEnabled(false);
        this.btnIntuitive.setEnabled(false);
		this.updateUI();
      }
      else
      {
        // No stored system for this type: after the message the combo moves to "new", and the
        // index-1 branch below then runs in this same call.
        JOptionPane.showMessageDialog(null, ressourceChoix.getString("errSysType")+" "+cboxTypSystem.getSelectedItem().toString()+" "+ressourceChoix.getString("errSysJamais"),ressourceChoix.getString("errJamaisEv"),JOptionPane.INFORMATION_MESSAGE);
        this.cboxSystem.setSelectedIndex(1);

      }
    }
     // Index 1 is "new": the name field comes back and only the two evaluation buttons are usable.
     if (cboxSystem.getSelectedIndex()==1)
      {
        btnQuestions.setEnabled(true);
        this.btnIntuitive.setEnabled(true);
        this.btnAfficher.setEnabled(false);
        this.btnReeval.setEnabled(false);
        this.tfNomSystem.setVisible(true);
        this.spNomSystem.setVisible(false);
        this.updateUI();
      }
  }


 void btnIntuitive_actionPerformed(ActionEvent e)
  {
   // Reset first, so a choice from the list, which skips the insert, counts as allowed.
   testSystem=false;
    if (verifEcran())
   {

    if (cboxSystem.getSelectedIndex()==1)
    {
    nomSystem=tfNomSystem.getText();
    // For a new name the model's insert decides whether to go on; a true result stops the launch
    // with no message.
    testSystem=modelChoix.insererNomSystem(nomSystem);

    }
    else
    nomSystem=lNomSystem.getSelectedValue().toString();
   if (!testSystem)
    {
      setVisible(false);
      intuencour=true;
      questencour=false;
      // Must come before the next screen is built, so only that screen's help listener stays on
      // the shared menu item.
      cont.mItem.removeActionListener(ac);

      Intuitive intuitive=new Intuitive("images/CIRCLE.JPEG",TypeSystemEval,app);
      ContainerPrincipal.pan.add(intuitive,new XYConstraints(0,0,600,600));
      // After the screen switch the combos go back to the current type with no system chosen,
      // ready for a later return.
      cboxTypSystem.setSelectedIndex(typSystemEnCours);
      cboxSystem.setSelectedIndex(0);
      tfNomSystem.setText(null);
      tfNomSystem.setVisible(true);
      spNomSystem.setVisible(false);
     }
    }
  }

  public void mItem_actionPerformed(ActionEvent e) {
    new LireAide();
    LireAide.displayURL("aide_choixeval.html") ;
  }

  /**
   * Stores both selections, records the type with typesysteme, then checks in order: no type, no
   * new/evaluated choice, a list entry one character long, an empty new name. The first failure
   * shows its message and returns false.
   */
  boolean verifEcran()
  {
    OTypSystem=cboxTypSystem.getSelectedItem();
    STypSystem=OTypSystem.toString();
    OSystem=cboxSystem.getSelectedItem();
    SSystem=OSystem.toString();
    typesysteme();

    // Compared with ==, so this holds only when the combo item is the same String instance as the
    // literal.
    if (STypSystem==" ")
      {
      JOptionPane.showMessageDialog(null,ressourceChoix.getString("errChoixType"),ressourceChoix.getString("errChoixType"),JOptionPane.ERROR_MESSAGE);
      return false;
      }
      else if (SSystem==" ")
      {
      JOptionPane.showMessageDialog(null,ressourceChoix.getString("errChoixSysteme"),ressourceChoix.getString("errChoixSysteme"),JOptionPane.ERROR_MESSAGE);
      return false;
      }
        else if ((cboxSystem.getSelectedIndex()==2)&&(lNomSystem.getSelectedValue().toString().length()==1))
        {
        JOptionPane.showMessageDialog(null,ressourceChoix.getString("errDonnerNom"),ressourceChoix.getString("errDonnerNom"),JOptionPane.ERROR_MESSAGE);
        return false;
        }
        else  if((cboxSystem.getSelectedIndex()==1)&&(tfNomSystem.getText().length()==0))
        {
          JOptionPane.showMessageDialog(null,ressourceChoix.getString("errDonnerNom"),ressourceChoix.getString("errDonnerNom"),JOptionPane.ERROR_MESSAGE);
          return false;
        }
        else

        return true;

    }


    /**
     * Copies TypSystem into typSystemEnCours for values 1 to 9; for 0 or any other value the
     * previous value stays. Example: TypSystem 4 gives 4; TypSystem 0 leaves the old value.
     */
    public void typesysteme()
    {
    if (TypSystem == 1)
    {
      typSystemEnCours=1;
    }

    if (TypSystem == 2)
    {
      typSystemEnCours=2;
    }

    if (TypSystem == 3)
    {
     typSystemEnCours=3;
    }

    if (TypSystem == 4)
    {
    typSystemEnCours=4;
    }

    if (TypSystem == 5)
    {
    typSystemEnCours=5;
    }

    if (TypSystem == 6)
    {
     typSystemEnCours=6;
    }

    if (TypSystem == 7)
    {
      typSystemEnCours=7;
    }

     if (TypSystem == 8)
    {
      typSystemEnCours=8;
    }

     if (TypSystem == 9)
    {
      typSystemEnCours=9;
    }
    }
/**
 * Reads the stored results for the chosen type and list entry and hands them, with the evaluator's
 * name and the axes, to a pie-chart screen.
 */
void btnAfficher_actionPerformed(ActionEvent e)
{
  TypSystem=cboxTypSystem.getSelectedIndex();
  TypeSystemEval=modelChoix.recupType(TypSystem);
  nomSystem=lNomSystem.getSelectedValue().toString();
  tablResulDejaEval=modelChoix.prendDejaEvalue(TypeSystemEval,nomSystem);
  boolDejaEval=true;
  setVisible(false);
  TypeSystemEval=modelChoix.recupType(TypSystem);
  cont.mItem.removeActionListener(ac);
  Camembert camembert= new Camembert("images/CIRCLE.JPEG",tablResulDejaEval,TypeSystemEval,nomSystem,nom,ens);
  ContainerPrincipal.pan.add(camembert,new XYConstraints(0,0,600,600));


}
/**
 * Lets the selected existing system be evaluated again: the app is put in re-evaluation mode and
 * the launch buttons take over. cboxSystem stays at index 2, so they use the list selection.
 */
void btnReeval_actionPerformed(ActionEvent e)
{
app.setReeval(true);
btnAfficher.setEnabled(false);
btnReeval.setEnabled(false);
  btnQuestions.setEnabled(true);
 this.btnIntuitive.setEnabled(true);

}
void btnQuestions_actionPerformed(ActionEvent e)
{
  testSystem=false;
  if (verifEcran())
    {
    // For a new name this path only looks the name up; unlike the intuitive path, it does not call
    // insererNomSystem.
    if (cboxSystem.getSelectedIndex()==1)
    {
    nomSystem=tfNomSystem.getText();
    // An empty result means the name is free. For an existing system, testSystem stays false.
    if (modelChoix.recupNomSystem(nomSystem).size()==0)
    testSystem=false;
    else testSystem=true;
    }
    else
    nomSystem=lNomSystem.getSelectedValue().toString();
  if (!testSystem)
  {
    setVisible(false);
    intuencour=false;
    questencour=true;
    cont.mItem.removeActionListener(ac);
    // The questionnaire gets the numeric type in typSystemEnCours, while Intuitive gets the type
    // string.
    PageQuestion question=new PageQuestion("images/CIRCLE.JPEG",typSystemEnCours,app);
    ContainerPrincipal.pan.add(question,new XYConstraints(0,0,600,600));
    cboxTypSystem.setSelectedIndex(typSystemEnCours);
    cboxSystem.setSelectedIndex(0);
    tfNomSystem.setText(null);
    tfNomSystem.setVisible(true);
    spNomSystem.setVisible(false);
  }
    else JOptionPane.showMessageDialog(ContainerPrincipal.pan,nomSystem+" a déjà été créé","ERREUR",
				       JOptionPane.ERROR_MESSAGE);

}
}

  /**
   * Clears the shared panel, detaches the help listener and disposes the frame. The new
   * ContainerPrincipal, built with Login's stored credentials, makes a fresh Login screen.
   */
  void btnRetour_actionPerformed(ActionEvent e)
  {
        ContainerPrincipal.pan.removeAll();
        setVisible(false);
         cont.mItem.removeActionListener(ac);
        cont.dispose();
        new ContainerPrincipal( app,Login.leNom,Login.motdePasse);
  }
  /**
   * The background is drawn after the default painting and before the children, so the controls
   * appear on top of the image.
   */
  public void paintComponent(Graphics g){
      super.paintComponent(g);
      g.drawImage(fond.getImage(), 0, 0, this);
    }

    int evalencours(){
      if (intuencour)return 1;
      else if (questencour)return 2;
      else return 0;
    }



}
