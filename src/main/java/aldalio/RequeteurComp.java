/*
 * Builds a Swing panel where the user picks two evaluated systems, one per column, and opens a pie
 * chart comparing them. Each column has a type combo box, an averaging radio button and a list.
 * Changing the combo or the button asks the model for rows (averages when the button is on,
 * evaluated systems otherwise), turns each row into a display string and installs a new JList in
 * the column's scroll pane. Row i of each list matches row i of vNomSys and tmp. btnAfficher reads
 * those rows back for names, types, days and scores, hides the panel and adds a CamembertComp to
 * ContainerPrincipal's shared panel. The constructor attaches a help listener to the shared menu
 * item, and both ways of leaving, showing the chart or going back, detach it.
 */
package aldalio;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

/**
 * cette classe cree l'interface de
 * comparaison des deux systemes selectione
 */

class RequeteurComp  extends    JPanel {

    //variables d'instance XYLayout et fonts
    XYLayout xYLayout1  = new XYLayout();
    String fontMono = "Monospaced";

    //Declaration des divers boutons et radio-boutons
    JLabel		lbTitreComp = new JLabel();
    JLabel		lbEval1   	= new JLabel();
    JLabel		lbEval2    	= new JLabel();
    JLabel		lbMoyenne1 	= new JLabel();
    JLabel		lbTypeSys1 	= new JLabel();
    JLabel		lbNomSys1  	= new JLabel();
    JComboBox   cboxTypSys1	= new JComboBox();
    /**
     * Each reload builds a new JList and gives it to the scroll pane's viewport, so this field
     * names the list currently shown and an older list object no longer matches the screen.
     */
    JList       lNomSys1;
    JScrollPane spNomSys1 	= new JScrollPane();

    JLabel		lbMoyenne2 	= new JLabel();
    JLabel		lbTypeSys2 	= new JLabel();
    JLabel		lbNomSys2  	= new JLabel();
    JComboBox   cboxTypSys2	= new JComboBox();
    JList       lNomSys2;
    JScrollPane spNomSys2	= new JScrollPane();

    /**
     * The type string is what the model calls take; recupType derives it from the combo index kept
     * in the fields on the next line.
     */
    String sTypeSystem1, sTypeSystem2; // contient le type de System 1, 2
    /**
     * Index 0 is the "all" entry added first to each combo box; an index i above 0 is the entry
     * built from ensSys[i].
     */
    int typSystem1,typSystem2; // contient l'index du type de System 1, 2
    JButton		btnAfficher = new JButton();
    JRadioButton btnMoyenne1	= new JRadioButton();
    JRadioButton btnMoyenne2	= new JRadioButton();

    /**
     * Each element is a row Vector read by position: 0 the system name, 1 the evaluation type
     * shown after the dash, 2 a string passed as the day to prendDejaEvalueComp and appended to
     * "Tous" rows in average mode, 3 the day handed to the chart, 4 the system type string, 5 the
     * int array of scores. Row i matches row i of the JList, and tmp1 and tmp2 are clones holding
     * the same rows.
     */
    Vector vNomSys1, vNomSys2, tmp1,tmp2; // contient le ou les noms du System 1, 2
    /**
     * Display strings, appended in the same order as the rows they come from, so a JList index
     * picks the matching row.
     */
    Vector vectList1 = new Vector();
    Vector vectList2 = new Vector();
    /**
     * Copies of the rows chosen when the chart is requested; btnAfficher takes the chart's name,
     * day, type and scores from them.
     */
    Vector selected1 = new Vector();
    Vector selected2 = new Vector();

    // definition de l'image de fond
    private ImageIcon fond;

    //Declaration des variables d'instances qui seront initialise par le
    //constructeur
    Application app;
    ResourceBundle ressourceComp;
    Model modelComp1,modelComp2;
    Axes 		   ens;

    // initialisation du cbox des types de system
    int ensSys[];
    int nbreType;

    // collage de l'image retour et mis en place
    ImageIcon iconRetour = new ImageIcon("images/RETOUR.JPG") ;
    JButton btnRetour = new JButton(iconRetour);


    // variables temporaires
    String nomSysteme1;
    String nomSysteme2;

    //Declaration ActionListener pour le menuItem
    ActionListener ac;
    String nom;

    /**
     * Static, so the evaluation types last set by btnAfficher are shared by every instance of this
     * panel.
     */
    static String typeEval1;
    static String typeEval2;
    /**
     * Day strings taken from element 2 of the chosen rows and passed to prendDejaEvalueComp.
     */
    String jour1, jour2;

    //Recuperer la reference du container principal
    ContainerPrincipal cont;

    /** Constructeur                                        */
    public RequeteurComp (String fondPath, Application app, ContainerPrincipal cont) {

        // recuperer la reference du container principal
        this.cont =cont;

        this.app   = app;
        // Both sides get their model from the same getter on the application. Side 1 calls go
        // through modelComp1 and side 2 calls through modelComp2, apart from the type codes that
        // fill both combo boxes.
        this.modelComp1 = this.app.getModel();
        this.modelComp2 = this.app.getModel();
        this.ressourceComp = this.app.getRessource();
        // The Axes object is built once here and later handed to CamembertComp when the chart is
        // created.
        this.ens   = new Axes(this.ressourceComp,this.app.getSon());
        ContainerPrincipal.pan.updateUI();
        this.fond = new ImageIcon(fondPath);

        // Not opaque, so Swing does not fill this panel's background and whatever lies behind it
        // shows through.
        this.setOpaque(false);
        this.setLayout(xYLayout1);

        lbTitreComp.setText(this.ressourceComp.getString("lbTitreComp"));
        // Style 1 is Font.BOLD; the title uses size 28, the two side headings 14 and the other
        // labels 12.
        lbTitreComp.setFont(new java.awt.Font(fontMono, 1, 28));
        lbTitreComp.setForeground(Color.blue);
        // The side number is appended to the resource text, so a value "Evaluation " becomes
        // "Evaluation 1" here and "Evaluation 2" on the next label.
        lbEval1.setText(new StringBuffer(ressourceComp.getString("lbEval")).append(1).toString());
        lbEval1.setFont(new java.awt.Font(fontMono, 1, 14));
        lbEval2.setText(new StringBuffer(ressourceComp.getString("lbEval")). append(2).toString());
        lbEval2.setFont(new java.awt.Font(fontMono, 1, 14));
        lbMoyenne1.setText(ressourceComp.getString("lbMoyenne"));
        lbMoyenne1.setFont(new java.awt.Font(fontMono, 1, 12));
        lbMoyenne2.setText(ressourceComp.getString("lbMoyenne"));
        lbMoyenne2.setFont(new java.awt.Font(fontMono, 1, 12));
        lbTypeSys1.setText(ressourceComp.getString("lbTypeSyst"));
        lbTypeSys1.setFont(new java.awt.Font(fontMono, 1, 12 ));
        lbTypeSys2.setText(ressourceComp.getString("lbTypeSyst"));
        lbTypeSys2.setFont(new java.awt.Font(fontMono, 1, 12 ));
        lbNomSys1.setText(ressourceComp.getString("lbNomSystem"));
        lbNomSys1.setFont(new java.awt.Font(fontMono, 1, 12 ));
        lbNomSys2.setText(ressourceComp.getString("lbNomSystem"));
        lbNomSys2.setFont(new java.awt.Font(fontMono, 1, 12 ));
        btnAfficher.setText(ressourceComp.getString("btnAfficher"));
        btnAfficher.setFont(new java.awt.Font(fontMono, 1, 12 ));

        // initialise les ComboBox
        // recuperer type de System
        this.cboxTypSys1.addItem(ressourceComp.getString("sTous"));
        // The type codes and their count are fetched once and fill both combo boxes, so equal
        // indexes mean the same type on both sides.
        ensSys = this.modelComp1.recupEnsSystem();
        this.nbreType = this.modelComp1.recupNbTypeSystem();

        // Starts at 1 because combo index 0 is the "all" entry: with nbreType 4, each box gets
        // four entries, the "all" text followed by the items for ensSys[1], ensSys[2] and
        // ensSys[3].
        for(int i=1;i<this.nbreType;i++){
            this.cboxTypSys1.addItem(ressourceComp.getString("item"+ensSys[i]));
        }

        this.cboxTypSys2.addItem(ressourceComp.getString("sTous"));
        for(int i=1;i<this.nbreType;i++){
            this.cboxTypSys2.addItem(ressourceComp.getString("item"+ensSys[i]));
        }

        // The lists start with every evaluated system: index 0, the "all" entry, is passed to
        // recupType to get the matching type string.
        this.cboxTypSys1.setSelectedIndex(0);
        this.typSystem1  = this.cboxTypSys1.getSelectedIndex();
        this.sTypeSystem1 = this.modelComp1.recupType(this.typSystem1);

        //recuperer les systemes evalues
        this.vNomSys1 = this.modelComp1.recupSystemEvalue(this.sTypeSystem1);
        System.out.println("149 recupSystemEvalue Check vNomSys1.size " + vNomSys1.size());

        // Rows are read through tmp1, a shallow clone, so a later clear of vNomSys1 does not empty
        // tmp1.
        tmp1=(Vector)this.vNomSys1.clone();
        Vector vectList1 = new Vector();
        for(int i=0;i<tmp1.size(); i++){

            // Each row shows as name, dash and evaluation type: a row ["A", "B", ...] becomes "A -
            // B". The row is also printed to standard output.
            Vector tmpVector=(Vector)tmp1.elementAt(i);
            System.out.println(tmpVector);
            this.nom = (String)tmpVector.elementAt(0);
            this.nom += " - ";
            this.nom += (String)tmpVector.elementAt(1);
            vectList1.add(this.nom);
        }

        for (int f=0;f<vectList1.size(); f++){
        }
        // No row is selected yet and the default JList mode allows several ranges, so the user
        // must click a row on each side before the chart can be shown.
        lNomSys1=new JList(vectList1);
        lNomSys1.setFont(new java.awt.Font("Monospaced", 1, 12 ));

        // Side 2 is set up the same way from modelComp2, and its display strings go into the field
        // vectList2.
        cboxTypSys2.setSelectedIndex(0);
        typSystem2  = cboxTypSys2.getSelectedIndex();
        sTypeSystem2 = this.modelComp2.recupType(typSystem2);
        if(vNomSys1.isEmpty()){}

        this.vNomSys2= this.modelComp2.recupSystemEvalue(this.sTypeSystem2);

        tmp2=(Vector)this.vNomSys2.clone();

        for(int i=0;i<tmp2.size(); i++){
            this.nom = (String)((Vector)tmp2.elementAt(i)).elementAt(0);
            this.nom += " - ";
            this.nom += (String)((Vector)tmp2.elementAt(i)).elementAt(1);
            this.vectList2.add(this.nom);
        }

        lNomSys2=new JList(vectList2);
        lNomSys2.setFont(new java.awt.Font("Monospaced", 1, 12 ));

        // Side 1 widgets sit in the column at x 80 and side 2 widgets at x 320, each matching pair
        // sharing a y; the return button is at the bottom left.
        this.add(lbTitreComp,    new XYConstraints(146, 40, 350, 70));
        this.add(lbEval1,        new XYConstraints(80, 150, 125, 25));
        this.add(lbEval2,        new XYConstraints(320, 150, 125, 25));
        this.add(lbMoyenne1,     new XYConstraints(80, 200, 125, 25));
        this.add(btnMoyenne1,    new XYConstraints(140, 220, 25, 25));
        this.add(lbMoyenne2,     new XYConstraints(320, 200, 125, 25));
        this.add(btnMoyenne2,    new XYConstraints(380, 220, 25, 25));
        this.add(lbTypeSys1,     new XYConstraints(80, 250, 125, 25));
        this.add(lbTypeSys2,     new XYConstraints(320, 250, 125, 25));
        this.add(cboxTypSys1,    new XYConstraints(80, 290, 149, 24));
        this.add(cboxTypSys2,    new XYConstraints(320, 290, 149, 24));
        this.add(lbNomSys1,      new XYConstraints(80, 320, 125, 25));
        this.add(lbNomSys2,      new XYConstraints(320, 320, 125, 25));
        this.add(spNomSys1,      new XYConstraints(80, 355, 181, 155));
        this.add(spNomSys2,      new XYConstraints(320, 355, 181, 155));
        this.add(btnAfficher,    new XYConstraints(203, 528, 148, 29));
        this.add(btnRetour,	     new XYConstraints(10, 560, 39, 36));

        // A viewport holds a single view, so each later add of a list to it replaces the list
        // shown.
        spNomSys1.getViewport().add(lNomSys1, null);
        spNomSys2.getViewport().add(lNomSys2, null);


        // Listener sur le Jcombobox et mis a jour nomsystem
        cboxTypSys1.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                cboxTypSys1_actionPerformed(e);
            }
        });

        // Listener sur le Jcombobox et mis a jour nomsystem
        cboxTypSys2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                cboxTypSys2_actionPerformed(e);
            }
        });


        // Listener sur le radio boutton et mis a jour nomsystem
        this.btnMoyenne1.addActionListener(new java.awt.event.ActionListener() {
            // No ButtonGroup joins the two radio buttons, so each one toggles on its own click
            // before its action fires, and its handler reads the new state from isSelected.
            public void actionPerformed(ActionEvent e) {
                btnMoyenne1_actionPerformed(e);
            }
        });

        // Listener sur le radio boutton et mis a jour nomsystem
        this.btnMoyenne2.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnMoyenne2_actionPerformed(e);
            }
        });

        // Listener sur le boutton ce qui  "affiche"
        btnAfficher.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnAfficher_actionPerformed(e);
            }
        });


        btnRetour.setBackground(Color.white);
        btnRetour.setFont(new Font("Monospaced",1,16));
        btnRetour.setBorder(BorderFactory.createRaisedBevelBorder());
        btnRetour.setToolTipText("Retour");
        btnRetour.addMouseListener(new MouseAdapter(){
            public void mousePressed(MouseEvent e){
                btnRetour_mousePressed(e);
            }
        });

        // ActionListener sur le menuItem
        ac=new ActionListener(){
            public void actionPerformed (ActionEvent e){
                mItem_actionPerformed(e);
            }
        };
        // mItem is a static field of ContainerPrincipal. The listener is kept in ac so btnAfficher
        // and btnRetour can remove it; otherwise the item would go on calling this panel after it
        // is left.
        ContainerPrincipal.mItem.addActionListener(ac);
    } //fin du constructeur


    /**
     * Reloads list 1 when its type changes. It takes the type string for the new combo index,
     * fetches average rows or evaluated systems depending on btnMoyenne1, rebuilds the display
     * strings and installs a new JList. An empty result shows an information dialog and switches
     * averaging off.
     */
    public void cboxTypSys1_actionPerformed(ActionEvent e) {

        this.typSystem1  = this.cboxTypSys1.getSelectedIndex();
        this.sTypeSystem1 = this.modelComp1.recupType(this.typSystem1);

        // vectList1 must be emptied because the loops below append to it; tmp1 is a separate
        // clone, so clearing vNomSys1 leaves it intact.
        this.vNomSys1.clear();
        this.vectList1.clear();

        if(this.btnMoyenne1.isSelected()){

            this.vNomSys1=this.modelComp1.recupMoyenne(this.sTypeSystem1);
            System.out.println("302 recupmoyenne Check vNomSys1.size " + this.vNomSys1.size());

            this.tmp1= (Vector)vNomSys1.clone();

            // Average rows named "Tous" get element 2 inserted before the dash: ["Tous", "E", "T"]
            // shows as "Tous T - E", while ["A", "E", ...] shows as "A - E".
            for (int i=0;i< this.tmp1.size(); i++){
                this.nom = (String)((Vector)this.tmp1.elementAt(i)).elementAt(0);

                if(this.nom.compareTo("Tous")==0){
                    this.nom += (" "+ (String)((Vector)this.tmp1.elementAt(i)).elementAt(2));
                }
                this.nom += (" - " + (String)((Vector)this.tmp1.elementAt(i)).elementAt(1));
                this.vectList1.add(this.nom);
            }

        }else{
            // In evaluated-system mode the rows come from recupSystemEvalue and show only name and
            // evaluation type.
            this.vNomSys1= this.modelComp1.recupSystemEvalue(this.sTypeSystem1);
            System.out.println("317 recupSystemEvalue Check vNomSys1.size " + this.vNomSys1.size());

            this.tmp1=(Vector)this.vNomSys1.clone();

            for(int i=0;i<this.tmp1.size(); i++){
                nom = (String)((Vector)this.tmp1.elementAt(i)).elementAt(0);
                nom += (" - " + (String)((Vector)this.tmp1.elementAt(i)).elementAt(1));
                this.vectList1.add(this.nom);
            }

        }

        System.out.println(vNomSys1.size());

        // On an empty result an empty JList replaces the previous one, so none of its rows stays
        // selected.
        if(tmp1.size()!=0){
            // The first row is preselected so the chart can be requested at once.
            // SINGLE_INTERVAL_SELECTION still lets a drag pick a range, and getSelectedIndex then
            // returns its lowest row.
            lNomSys1 = new JList(this.vectList1);
            lNomSys1.setSelectedIndex(0);
            lNomSys1.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
            lNomSys1.setFont(new java.awt.Font("Monospaced",1 ,12 ));

            spNomSys1.getViewport().add(lNomSys1, null);

        }else{
            // An empty JList has no selection, so btnAfficher asks for a name instead of indexing
            // an empty vector.
            lNomSys1 = new JList(tmp1);
            spNomSys1.getViewport().add(lNomSys1, null);
            // The message names the type chosen in the combo box and uses the average wording when
            // averaging is on, the evaluated-systems wording otherwise.
            if(btnMoyenne1.isSelected()){
                JOptionPane.showMessageDialog(null, ressourceComp.getString("errMynType")
                    +" "+this.cboxTypSys1.getSelectedItem().toString()+" "+
                    ressourceComp.getString("errMynJamais"), ressourceComp.getString("errJamaisEv"),
                    JOptionPane.INFORMATION_MESSAGE);
            }else{
                JOptionPane.showMessageDialog(null,ressourceComp.getString("errSysType")
                    +" "+this.cboxTypSys1.getSelectedItem().toString()+" "+
                    ressourceComp.getString("errSysJamais"), ressourceComp.getString("errJamaisEv"),
                    JOptionPane.INFORMATION_MESSAGE);

            }
            // With averaging off, the next reload of this side fetches evaluated systems.
            btnMoyenne1.setSelected(false);
        }
        return;
    }

    /**
     * Reloads list 1 when the averaging button toggles, using the combo's current type. When the
     * button is on, it fetches averages; if there are none, it empties the list, shows a dialog
     * and turns the button back off. When the button is off, it fetches evaluated systems and
     * preselects the first row.
     */
    public void btnMoyenne1_actionPerformed(ActionEvent e){

        this.typSystem1 = this.cboxTypSys1.getSelectedIndex();
        this.sTypeSystem1 = this.modelComp1.recupType(this.typSystem1);

        this.vectList1.clear();
        this.vNomSys1.clear();

        if(this.btnMoyenne1.isSelected()){

            this.vNomSys1 = this.modelComp1.recupMoyenne(this.sTypeSystem1);
            System.out.println("357 recupmoyenne Check vNomSys1.size " + this.vNomSys1.size());

            this.tmp1 = (Vector)this.vNomSys1.clone();

            // Only a non-empty result builds display strings, using the same "Tous" rule as
            // cboxTypSys1_actionPerformed.
            if(tmp1.size()!=0){
                for(int i=0;i<this.tmp1.size(); i++){
                    //test
                    System.out.println(this.tmp1.elementAt(i));
                    this.nom = (String)((Vector)this.tmp1.elementAt(i)).elementAt(0);

                    if(this.nom.compareTo("Tous")==0){
                        this.nom += (" "+ (String)((Vector)this.tmp1.elementAt(i)).elementAt(2));
                    }
                    this.nom += (" - " + (String)((Vector)this.tmp1.elementAt(i)).elementAt(1));
                    this.vectList1.add(this.nom);
                }

                this.lNomSys1 = new JList(this.vectList1);
                this.lNomSys1.setSelectedIndex(0);
                this.lNomSys1.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
                this.lNomSys1.setFont(new java.awt.Font("Monospaced",1 ,12 ));

                spNomSys1.getViewport().add(this.lNomSys1, null);

            }else{
                this.lNomSys1 = new JList(tmp1);
                spNomSys1.getViewport().add(this.lNomSys1, null);

                if(btnMoyenne1.isSelected()){
                    JOptionPane.showMessageDialog(null, ressourceComp.getString("errMynType")
                        +" "+this.cboxTypSys1.getSelectedItem().toString()+" "+
                        ressourceComp.getString("errMynJamais"), ressourceComp.getString("errJamaisEv"),
                        JOptionPane.INFORMATION_MESSAGE);
                }else{

                    JOptionPane.showMessageDialog(null, ressourceComp.getString("errSysType")
                        +" "+this.cboxTypSys1.getSelectedItem().toString()+" "+
                        ressourceComp.getString("errSysJamais"), ressourceComp.getString("errJamaisEv"),
                        JOptionPane.INFORMATION_MESSAGE);
                }
                btnMoyenne1.setSelected(false);
            }

        }else{

            // In evaluated-system mode the list is rebuilt and row 0 selected even when no rows
            // come back. JList ignores an out-of-range index, so the list stays empty with nothing
            // selected and no dialog appears.
            this.vNomSys1 = this.modelComp1.recupSystemEvalue(this.sTypeSystem1);
            System.out.println("recupSystemEvalue Check vNomSys2.size " + this.vNomSys2.size());

            this.tmp1=(Vector)this.vNomSys1.clone();
            this.vectList1.clear();

            for(int i=0;i<this.tmp1.size(); i++){
                nom = (String)((Vector)this.tmp1.elementAt(i)).elementAt(0);
                nom += (" - " + (String)((Vector)this.tmp1.elementAt(i)).elementAt(1));
                this.vectList1.add(this.nom);
            }

            lNomSys1 = new JList(vectList1);
            lNomSys1.setSelectedIndex(0);
            lNomSys1.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
            lNomSys1.setFont(new java.awt.Font("Monospaced",1 ,12 ));

            spNomSys1.getViewport().add(lNomSys1, null);
        }
        // The scroll pane is redrawn so it shows the list just placed in its viewport.
        spNomSys1.updateUI();
        System.out.println("510 Check vNomSys1.size " + this.vNomSys1.size());
        System.out.println("389 btnmoyenne finCheck vNomSys1.size " + this.vNomSys1.size());
        return;
    }

    //Permet de reafficher les listes de System
    // quand le type de System a changerr
    public void cboxTypSys2_actionPerformed(ActionEvent e) {

        // Same reload as for side 1, driven by cboxTypSys2 and btnMoyenne2 and writing to
        // vNomSys2, tmp2, vectList2 and lNomSys2.
        this.typSystem2  = this.cboxTypSys2.getSelectedIndex();
        this.sTypeSystem2 = this.modelComp2.recupType(this.typSystem2);

        this.vNomSys2.clear();
        System.out.println("Check vNomSys2.size " + this.vNomSys2.size());

        this.vectList2.clear();

        if(this.btnMoyenne2.isSelected()){

            this.vNomSys2 = this.modelComp2.recupMoyenne(this.sTypeSystem2);
            System.out.println("recupMoyenne Check vNomSys2.size " + this.vNomSys2.size());

            this.tmp2=(Vector)this.vNomSys2.clone();

            for(int i=0;i< tmp2.size(); i++){
                this.nom = (String)((Vector)this.tmp2.elementAt(i)).elementAt(0);

                // Here a "Tous" row gets two spaces before element 2, so ["Tous", "E", "T"] shows
                // as "Tous  T - E".
                if (this.nom.compareTo("Tous")==0){
                    this.nom +="  ";
                    this.nom += (String)((Vector)this.tmp2.elementAt(i)).elementAt(2);
                }
                this.nom += (" - " + (String)((Vector)this.tmp2.elementAt(i)).elementAt(1));
                this.vectList2.add(nom);
            }

        }else{
            this.vNomSys2= this.modelComp2.recupSystemEvalue(this.sTypeSystem2);
            System.out.println("recupSystemEvalue Check vNomSys2.size " + this.vNomSys2.size());

            this.tmp2=(Vector)this.vNomSys2.clone();

            for(int i=0;i< tmp2.size(); i++){
                nom = (String)((Vector)this.tmp2.elementAt(i)).elementAt(0);
                nom += (" - " + (String)((Vector)this.tmp2.elementAt(i)).elementAt(1));
                this.vectList2.add(nom);
            }
        }

        // A non-empty result gets a new list with row 0 selected. An empty one leaves list 2
        // empty, shows the dialog for the chosen type and turns btnMoyenne2 off.
        if(tmp2.size()!=0){
            lNomSys2 = new JList(vectList2);
            lNomSys2.setSelectedIndex(0);
            lNomSys2.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
            lNomSys2.setFont(new java.awt.Font("Monospaced",1 ,12 ));

            spNomSys2.getViewport().add(lNomSys2, null);



        }else{
            lNomSys2 = new JList(tmp2);
            spNomSys2.getViewport().add(lNomSys2, null);
            if(btnMoyenne2.isSelected()){

                JOptionPane.showMessageDialog(null, this.ressourceComp.getString("errMynType")
                    +" "+this.cboxTypSys2.getSelectedItem().toString()+" "+
                    this.ressourceComp.getString("errMynJamais"),this.ressourceComp.getString("errJamaisEv"),
                    JOptionPane.INFORMATION_MESSAGE);
            }else{

                JOptionPane.showMessageDialog(null, this.ressourceComp.getString("errSysType")
                    +" "+this.cboxTypSys2.getSelectedItem().toString()+" "+
                    ressourceComp.getString("errSysJamais"), this.ressourceComp.getString("errJamaisEv"),
                    JOptionPane.INFORMATION_MESSAGE);
            }
            btnMoyenne2.setSelected(false);
        }

        System.out.println("Check vNomSys2.size " + this.vNomSys2.size());
        return;
    }

    // Permet d'indiquer de faire soit une moyenne sur les evaluations
    // soit les systemes ont ete evalues individuellement
    public void btnMoyenne2_actionPerformed(ActionEvent e){
        System.out.println("467 Check vNomSys1.size " + vNomSys1.size());
        // Reloads list 2 when its averaging button toggles, using cboxTypSys2's current type; the
        // branches follow btnMoyenne1_actionPerformed.
        this.typSystem2 = this.cboxTypSys2.getSelectedIndex();
        this.sTypeSystem2 = this.modelComp2.recupType(typSystem2);

        this.vectList2.clear();
        System.out.println("473 Check vNomSys1.size " + vNomSys1.size());
        if(this.btnMoyenne2.isSelected()){

            // vNomSys1 is copied before recupMoyenne and rebuilt from that copy afterwards.
            // Whatever the call does to the earlier vector object, vNomSys1 ends up holding the
            // rows list 1 shows.
            Vector test = new Vector(vNomSys1);

            this.vNomSys2 = this.modelComp2.recupMoyenne(this.sTypeSystem2);
            vNomSys1 = new Vector(test);
            this.tmp2=(Vector)this.vNomSys2.clone();

            if (this.tmp2.size()!=0){
                for(int i=0;i< tmp2.size(); i++){

                    System.out.println(tmp2.elementAt(i));
                    nom = (String)((Vector)this.tmp2.elementAt(i)).elementAt(0);

                    if (nom.compareTo("Tous")==0){
                        nom += " ";
                        // Elements 2 and 1 are read from vNomSys2 while the loop runs over tmp2;
                        // the clone holds the same rows in the same order. A "Tous" row gets a
                        // single space here: "Tous T - E".
                        nom += (String)((Vector)this.vNomSys2.elementAt(i)).elementAt(2);
                    }
                    nom += (" - " + (String)((Vector)this.vNomSys2.elementAt(i)).elementAt(1));
                    this.vectList2.add(nom);
                }

                lNomSys2 = new JList(vectList2);
                lNomSys2.setSelectedIndex(0);
                lNomSys2.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
                lNomSys2.setFont(new java.awt.Font("Monospaced",1 ,12 ));

                spNomSys2.getViewport().add(lNomSys2, null);

            }else{
                this.lNomSys2 = new JList(this.tmp2);
                this.spNomSys2.getViewport().add(this.lNomSys2, null);

                if(this.btnMoyenne2.isSelected()){
                    JOptionPane.showMessageDialog(null,this.ressourceComp.getString("errMynType")+" "+
                        this.cboxTypSys2.getSelectedItem().toString()+" "+
                        this.ressourceComp.getString("errMynJamais"),this.ressourceComp.getString("errJamaisEv"),
                        JOptionPane.INFORMATION_MESSAGE);
                }else{
                    JOptionPane.showMessageDialog(null,this.ressourceComp.getString("errSysType")+" "+
                        this.cboxTypSys2.getSelectedItem().toString()+" "+
                        this.ressourceComp.getString("errSysJamais"),this.ressourceComp.getString("errJamaisEv"),
                        JOptionPane.INFORMATION_MESSAGE);
                }
                // When no averages exist, both averaging buttons are cleared, side 1's included.
                this.btnMoyenne1.setSelected(false);
                this.btnMoyenne2.setSelected(false);
            }

        }else{
            this.vNomSys2 = this.modelComp2.recupSystemEvalue(this.sTypeSystem2);
            System.out.println("recupSystemEvalue Check vNomSys2.size " + this.vNomSys2.size());

            this.tmp2=(Vector)this.vNomSys2.clone();
            this.vectList2.clear();

            for(int i=0;i<this.tmp2.size(); i++){
                nom = (String)((Vector)this.tmp2.elementAt(i)).elementAt(0);
                nom += (" - " + (String)((Vector)this.tmp2.elementAt(i)).elementAt(1));
                this.vectList2.add(this.nom);
            }

            lNomSys2 = new JList(this.vectList2);
            lNomSys2.setSelectedIndex(0);
            lNomSys2.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
            lNomSys2.setFont(new java.awt.Font("Monospaced",1 ,12 ));

            spNomSys2.getViewport().add(lNomSys2, null);
        }

        spNomSys2.updateUI();
        System.out.println("510 Check vNomSys1.size " + this.vNomSys1.size());
        return;
    }

    // Mis a jour du classe prendDejaeValuer
    // apres la selection d'un element de la liste
    // va chercher les informations sur le systeme
    // et mis en place du CamembertComp
    public void btnAfficher_actionPerformed(ActionEvent e){

        // Both lists need a selection: without one the system's name is asked for and nothing is
        // shown. The selected rows must also carry the six elements described on vNomSys1.
        if(this.lNomSys1.getSelectedIndex()<0 || this.lNomSys2.getSelectedIndex()<0){
            // The title and the message use the same resource text; returning here keeps the code
            // below from indexing a vector with -1.
            JOptionPane.showMessageDialog(null, ressourceComp.getString("errDonnerNom"),
                ressourceComp.getString("errDonnerNom"), JOptionPane.ERROR_MESSAGE);
            return;
        }
        // Receives the first six scores of side 1 from prendDejaEvalueComp below.
        int sCoord1[] = new int[ 6 ];

        // test
        System.out.println("Valeurs : " + this.lNomSys1.getSelectedIndex()
            +" "+this.lNomSys2.getSelectedIndex());

        System.out.println("Sizes :" + vNomSys1.size()
            +" "+vNomSys2.size());

        // The chosen rows are copied into new vectors, which later supply elements 0, 3, 4 and 5
        // to the chart.
        this.selected1 = new Vector((Vector)this.vNomSys1.elementAt(this.lNomSys1.getSelectedIndex()));
        System.out.println(selected1);

        this.selected2 = new Vector((Vector)this.vNomSys2.elementAt(this.lNomSys2.getSelectedIndex()));
        System.out.println(selected2);

        System.out.println(this.lNomSys1.getSelectedIndex());
        System.out.println((Vector)this.tmp1.elementAt(this.lNomSys1.getSelectedIndex()));
        System.out.println("=======================");

        System.out.println(this.lNomSys2.getSelectedIndex());
        System.out.println((Vector)this.tmp2.elementAt(this.lNomSys2.getSelectedIndex()));

        // Name, evaluation type and day come from elements 0, 1 and 2 of the row in tmp1, which
        // matches vNomSys1 index for index.
        this.nomSysteme1= (String)((Vector)this.tmp1.elementAt(this.lNomSys1.getSelectedIndex())).elementAt(0);
        this.typeEval1  = (String)((Vector)this.tmp1.elementAt(this.lNomSys1.getSelectedIndex())).elementAt(1);
        this.jour1 = (String)((Vector)this.tmp1.elementAt(this.lNomSys1.getSelectedIndex())).elementAt(2);

        // A specific type in the combo maps straight to its type string. With "all" (index 0) the
        // list does not tell the type, so recupTypeSystem finds its index from the name and
        // evaluation type, and recupType turns that index into the string.
        if(this.cboxTypSys1.getSelectedIndex()!=0){
            //recuperer le type de System1
            this.sTypeSystem1 = this.modelComp1.recupType(this.cboxTypSys1.getSelectedIndex());
        }else{
            //recuperer le type de System1 si 'Tous' ete selectionne
            this.typSystem1 = this.modelComp1.recupTypeSystem(this.nomSysteme1,this.typeEval1);
            this.sTypeSystem1 = this.modelComp1.recupType(this.typSystem1);
        }

        //recuperer les valeurs de ce System
        int notesSysteme1[] = this.modelComp1.prendDejaEvalueComp(this.sTypeSystem1,
            this.nomSysteme1, this.typeEval1, this.jour1);

        // The array returned by prendDejaEvalueComp must hold at least six values, or this copy
        // throws ArrayIndexOutOfBoundsException.
        for (int f=0;f<6;f++){
            sCoord1[f] = notesSysteme1[f];
        }

        // Side 2's name, evaluation type, day and type string are resolved the same way, from tmp2
        // and cboxTypSys2.
        this.nomSysteme2= (String)((Vector)this.tmp2.elementAt(this.lNomSys2.getSelectedIndex())).elementAt(0);
        this.typeEval2 = (String)((Vector)this.tmp2.elementAt(this.lNomSys2.getSelectedIndex())).elementAt(1);
        this.jour2 = (String)((Vector)this.tmp2.elementAt(this.lNomSys2.getSelectedIndex())).elementAt(2);

        if (this.cboxTypSys2.getSelectedIndex()!=0 ){
            //recuperer le type de system2
            this.sTypeSystem2 = this.modelComp2.recupType(this.cboxTypSys2.getSelectedIndex());
        }else{
            this.typSystem2 = this.modelComp2.recupTypeSystem(this.nomSysteme2,this.typeEval2);
            this.sTypeSystem2 = this.modelComp2.recupType(this.typSystem2);
        }

        //recuperer les valeurs de ce system
        this.modelComp2.prendDejaEvalueComp(this.sTypeSystem2,
            this.nomSysteme2,this.typeEval2,this.jour2);

        //recuperer nom des evaluateurs dans le systeme1 et 2
        this.modelComp1.prendEvaluateur(this.sTypeSystem1, this.nomSysteme1);
        this.modelComp2.prendEvaluateur(this.sTypeSystem2, this.nomSysteme2);

        //Recuperer les elements pour afficher le diagram pour le system1
        sCoord1     = (int[])selected1.elementAt(5);

        // For the chart, the type, name and day come from elements 4, 0 and 3 of the copied row,
        // and the scores from its element 5, which sCoord1 now refers to instead of the array
        // filled above.
        sTypeSystem1 = (String)selected1.elementAt(4);
        nomSysteme1 = (String)selected1.elementAt(0);
        String jour = (String)selected1.elementAt(3);

        //Recuperer les elements pour afficher le diagram pour le system2
        int sCoord2 [] = (int[])selected2.elementAt(5);
        sTypeSystem2 = (String)selected2.elementAt(4);
        nomSysteme2 = (String)selected2.elementAt(0);
        String jour2    = (String)selected2.elementAt(3);

        // This panel is hidden, not removed from its parent.
        this.setVisible(false);
        //Enlever l'action du menuItem aide
        ContainerPrincipal.mItem.removeActionListener(ac);

        //Creer le camembert de comparaison
        CamembertComp c = new CamembertComp("images/CIRCLE.JPEG",sCoord1, sCoord2, this.sTypeSystem1,
            this.sTypeSystem2, this.nomSysteme1, this.nomSysteme2,
            jour, jour2, this.ens);

        // The chart is added to the shared panel at the origin with a 600 by 600 area, and it uses
        // the Axes built in the constructor.
        ContainerPrincipal.pan.add(c, new XYConstraints(0, 0, 600,600));
    }//fin de btnAfficher_actionPerformed


    /**
     * Bound to mousePressed, so it reacts on press and not to keyboard activation. It empties the
     * shared panel, disposes of the current main container and opens a new one with the stored login.
     */
    public void btnRetour_mousePressed(MouseEvent e) {
        //Enlever tous les composants contenus dans le panneau principal
        ContainerPrincipal.pan.removeAll();

        //Rendre ce container invisible
        this.setVisible(false);
        //Enlever l'action du menuItem aide
        ContainerPrincipal.mItem.removeActionListener(ac);

        //Ferme le container principal
        cont.dispose();
        // This local hides the field cont, which still refers to the closed container.
        ContainerPrincipal cont = new ContainerPrincipal(this.app, Login.leNom, Login.motdePasse);
    }//fin de btnRetour_mousePressed

    //ACTION LISTENER SUR LE  MENU ITEM AIDE
    public void mItem_actionPerformed(ActionEvent e){
        // Opens this screen's help file through LireAide's static displayURL.
        LireAide aide = new LireAide();
        LireAide.displayURL("aide_requeteurComp.html");
    }
}//fin de la classe
