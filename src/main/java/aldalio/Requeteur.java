/*
 * Builds a query form on a shared main panel: start and end dates typed as separate day, month and
 * year fields, a system-type combo that refills the system-name list, an evaluator list and an
 * evaluation-type combo. Lists and combos are filled from the Model supplied by the Application,
 * each with the localized "all" entry at index 0. Running a query checks the six date fields with
 * VerifDate, asks the Model for a ResultatReq, stores any result found and enables Afficher.
 * Afficher hides this form and adds a Camembert chart built from that result to the shared panel.
 * The help listener the constructor puts on the static menu item is removed both by Afficher and
 * by the back button.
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
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;

public class Requeteur extends JPanel {
    XYLayout xYLayout1 = new XYLayout();
    private ImageIcon fond;
    String fontMono = "Monospaced";
    int tailleFont = 12;
    boolean detectDonn = false;
    boolean boolbtnAff = false;
    /**
     * Last result array from recupResultatReq; handed to insererResultatReq and later to
     * Camembert.
     */
    int resultatReq[] = new int[6];
    String sTypeSystem;
    String sNomSystem;
    String sNomEvaluateur = "Tous";
    String sTypeEval;
    int iJourDebut;
    int iMoisDebut;
    int iAnDebut;
    int iJourFin;
    int iMoisFin;
    int iAnFin;
    ResourceBundle ressourceRequete;
    JLabel lbTitreFenetre = new JLabel();
    String txtTitreFenetre = "REQUETE";
    JLabel lbDateDebut = new JLabel();
    String txtDateDebut = "Date debut";
    JLabel lbDateFin = new JLabel();
    String txtDateFin = "Date fin";
    JLabel lbAideDate = new JLabel();
    String txtAideDate = "jj/mm/aa/ e.g. 31/12/02";
    JTextField tfDateDebutJour = new JTextField();
    JTextField tfDateDebutMois = new JTextField();
    JTextField tfDateDebutAn = new JTextField();
    JTextField tfDateFinJour = new JTextField();
    JTextField tfDateFinMois = new JTextField();
    JTextField tfDateFinAn = new JTextField();
    JLabel lbSeparaDate1 = new JLabel();
    JLabel lbSeparaDate2 = new JLabel();
    JLabel lbSeparaDate3 = new JLabel();
    JLabel lbSeparaDate4 = new JLabel();
    String txtSeparaDate = "/";
    /**
     * Shared date checker: validates each typed field, supplies the stamp stored in jour and is
     * passed to the Model query.
     */
    VerifDate laDate = new VerifDate();
    String sJourDebut;
    String sMoisDebut;
    String sAnDebut;
    String sJourFin;
    String sMoisFin;
    String sAnFin;
    String jour;
    JButton btnLanceReq = new JButton();
    String txtLanceReq = "Lançer Requête";
    JButton btnAfficher = new JButton();
    String txtAfficher = "Afficher";
    JButton btnEvaluer = new JButton();
    String txtEvaluer = "Evaluer";
    JButton btnQuitter = new JButton();
    String txtQuitter = "Quitter";
    JLabel lbTypeSystem = new JLabel();
    String txtTypeSystem = "Type de systeme";
    JLabel lbNomSystem = new JLabel();
    String txtNomSystem = "Nom de systeme";
    JLabel lbNomEvaluteur = new JLabel();
    String txtNomEvaluteur = "Nom d'Evaluateur";
    JLabel lbTypeEval = new JLabel();
    String txtTypeEval = "Type d'évaluation";
    String[] tablTypSystem = {"Tous", "Candidat", "EntrepriseRecrute", "Equipe", "Formation",
                              "Logiciel", "Projet", "Reunion", "Vie Quotidienne", "Autre"};
    String[] typEval = {"Intuitive", "Par Questionnaire"};
    int typSystem;
    int TypeSystem;
    int[] ensSys;
    int nbreType;
    JComboBox cboxTypSystem = new JComboBox();
    JComboBox cboxTypEval = new JComboBox();
    JScrollPane spNomEvaluateur = new JScrollPane();
    JScrollPane spNomSysteme = new JScrollPane();
    JList lNomSystem;
    JList lNomEvaluateur;
    /**
     * Backing data of lNomEvaluateur; index 0 holds the localized "all" label and evaluators
     * follow from index 1.
     */
    public Vector vNomEvaluateur = new Vector();
    /**
     * Backing data of lNomSystem, laid out like vNomEvaluateur; cboxTypSystem_actionPerformed
     * clears and refills it in place.
     */
    public Vector vNomSystem = new Vector();
    public Vector vtmp2;
    int isizeNSystem;
    int isizeNEvaluateur;
    String sLogin;
    String sTous = "Tous";
    /**
     * Kept in a field so the exact same listener object can later be removed from the static menu
     * item.
     */
    ActionListener ac;
    Model modelRequete;
    Application app;
    Axes ens;
    ImageIcon iconRetour = new ImageIcon("images/RETOUR.JPG");
    JButton btnRetour = new JButton(iconRetour);
    ContainerPrincipal cont;

    /**
     * Model and ResourceBundle are fetched first because every combo item, list entry and label
     * text below comes from them.
     */
    public Requeteur(String s, Application application, ContainerPrincipal container) {
        cont = container;
        app = application;
        modelRequete = app.getModel();
        ressourceRequete = app.getRessource();
        ens = new Axes(ressourceRequete, app.getSon());
        ContainerPrincipal.pan.updateUI();
        this.fond = new ImageIcon(s);
        // Index 0 of the type combo is the localized "all" entry; the selected index is what later
        // calls pass to recupType.
        cboxTypSystem.addItem(ressourceRequete.getString("sTous"));
        ensSys = modelRequete.recupEnsSystem();
        nbreType = modelRequete.recupNbTypeSystem();
        // Starts at 1 because slot 0 is already filled; with nbreType 4 the items come from keys
        // "item" plus ensSys[1], ensSys[2] and ensSys[3].
        for (int ii = 1; ii < nbreType; ii++)
            cboxTypSystem.addItem(ressourceRequete.getString("item" + ensSys[ii]));
        // Order matters: prendTypeEval maps index 0, 1, 2 to "I", "Q", "T", so the third item,
        // "all", becomes "T".
        cboxTypEval.addItem(ressourceRequete.getString("itemIntuitive"));
        cboxTypEval.addItem(ressourceRequete.getString("itemQuestion"));
        cboxTypEval.addItem(ressourceRequete.getString("sTous"));
        this.setOpaque(false);
        this.setLayout(xYLayout1);
        // Style 1 is Font.BOLD; the title uses size 30, everything else tailleFont.
        lbTitreFenetre.setFont(new java.awt.Font(fontMono, 1, 30));
        lbTitreFenetre.setForeground(Color.blue);
        lbDateDebut.setFont(new java.awt.Font(fontMono, 1, tailleFont));
        lbDateFin.setFont(new java.awt.Font(fontMono, 1, tailleFont));
        tfDateDebutJour.setFont(new java.awt.Font(fontMono, 1, tailleFont));
        tfDateDebutJour.getSize();
        lbSeparaDate1.setFont(new java.awt.Font(fontMono, 1, tailleFont));
        tfDateDebutMois.setFont(new java.awt.Font(fontMono, 1, tailleFont));
        lbSeparaDate2.setFont(new java.awt.Font(fontMono, 1, tailleFont));
        tfDateDebutAn.setFont(new java.awt.Font(fontMono, 1, tailleFont));
        tfDateFinJour.setFont(new java.awt.Font(fontMono, 1, tailleFont));
        lbSeparaDate3.setFont(new java.awt.Font(fontMono, 1, tailleFont));
        tfDateFinMois.setFont(new java.awt.Font(fontMono, 1, tailleFont));
        lbSeparaDate4.setFont(new java.awt.Font(fontMono, 1, tailleFont));
        tfDateFinAn.setFont(new java.awt.Font(fontMono, 1, tailleFont));
        btnLanceReq.setFont(new java.awt.Font(fontMono, 1, tailleFont));
        btnAfficher.setFont(new java.awt.Font(fontMono, 1, tailleFont));
        btnEvaluer.setFont(new java.awt.Font(fontMono, 1, tailleFont));
        btnQuitter.setFont(new java.awt.Font(fontMono, 1, tailleFont));
        lbTypeSystem.setFont(new java.awt.Font(fontMono, 1, tailleFont));
        lbNomSystem.setFont(new java.awt.Font(fontMono, 1, tailleFont));
        lbNomEvaluteur.setFont(new java.awt.Font(fontMono, 1, tailleFont));
        lbTypeEval.setFont(new java.awt.Font(fontMono, 1, tailleFont));
        // Starting on "all" means the first system list is the one recupSystem returns for
        // recupType(0).
        cboxTypSystem.setSelectedIndex(0);
        typSystem = cboxTypSystem.getSelectedIndex();
        sTypeSystem = modelRequete.recupType(typSystem);
        // The "all" label must be inserted before the loop below, since Vector.add(i + 1, ...)
        // throws when i + 1 exceeds the current size.
        vNomEvaluateur.add(0, ressourceRequete.getString("sTous"));
        // Default range 01/01/01 to 31/12/19; years are two digits, as the help label shows.
        tfDateDebutJour.setText("01");
        tfDateDebutMois.setText("01");
        tfDateDebutAn.setText("01");
        tfDateFinJour.setText("31");
        tfDateFinMois.setText("12");
        tfDateFinAn.setText("19");
        Vector vSystemes = new Vector();
        // Systems are copied after the "all" entry, so three systems give a four-entry list with
        // them at indexes 1 to 3.
        vSystemes = modelRequete.recupSystem(sTypeSystem);
        isizeNSystem = vSystemes.size();
        vNomSystem.add(0, ressourceRequete.getString("sTous"));
        for (int i = 0; i < isizeNSystem; i++)
            vNomSystem.add(i + 1, vSystemes.elementAt(i));
        lNomSystem = new JList(vNomSystem);
        lNomSystem.setSelectedIndex(0);
        // A contiguous range can be selected, but later code reads only the first selected index
        // or value.
        lNomSystem.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
        lNomSystem.setFont(new java.awt.Font("Monospaced", 1, 12));
        vtmp2 = new Vector();
        vtmp2 = modelRequete.recupEvaluateur();
        isizeNEvaluateur = vtmp2.size();
        for (int i = 0; i < isizeNEvaluateur; i++)
            vNomEvaluateur.add(i + 1, vtmp2.elementAt(i));
        lNomEvaluateur = new JList(vNomEvaluateur);
        lNomEvaluateur.setSelectedIndex(0);
        lNomEvaluateur.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
        lNomEvaluateur.setFont(new java.awt.Font("Monospaced", 1, 12));
        lbTitreFenetre.setText(ressourceRequete.getString("txtTitreFenetre"));
        lbDateDebut.setText(ressourceRequete.getString("lbDateDebut"));
        lbDateFin.setText(ressourceRequete.getString("lbDateFin"));
        lbSeparaDate1.setText(txtSeparaDate);
        lbSeparaDate2.setText(txtSeparaDate);
        lbSeparaDate3.setText(txtSeparaDate);
        lbSeparaDate4.setText(txtSeparaDate);
        lbTypeSystem.setText(ressourceRequete.getString("lbTypeSyst"));
        lbNomSystem.setText(ressourceRequete.getString("lbNomSystem"));
        lbNomEvaluteur.setText(ressourceRequete.getString("lbNomEvaluateur"));
        lbTypeEval.setText(ressourceRequete.getString("lbTypeEval"));
        lbAideDate.setText(txtAideDate);
        btnLanceReq.setText(ressourceRequete.getString("btnLanceReq"));
        btnAfficher.setText(ressourceRequete.getString("btnAfficher"));
        btnEvaluer.setText(ressourceRequete.getString("btnEvaluer"));
        btnQuitter.setText(ressourceRequete.getString("btnQuitter"));
        // Stays disabled until a query finds data, because the chart needs resultatReq from that
        // query.
        btnAfficher.setEnabled(false);
        // Components are placed at fixed coordinates through XYLayout, so moving one means editing
        // its XYConstraints.
        this.add(tfDateDebutJour, new XYConstraints(166, 142, 25, 18));
        this.add(lbSeparaDate1, new XYConstraints(197, 142, 10, 18));
        this.add(tfDateDebutMois, new XYConstraints(207, 142, 25, 18));
        this.add(lbSeparaDate2, new XYConstraints(234, 142, 10, 18));
        this.add(tfDateDebutAn, new XYConstraints(244, 142, 25, 18));
        this.add(lbDateDebut, new XYConstraints(70, 142, 120, 18));
        this.add(tfDateFinJour, new XYConstraints(427, 142, 25, 18));
        this.add(lbSeparaDate3, new XYConstraints(454, 142, 10, 18));
        this.add(tfDateFinMois, new XYConstraints(464, 142, 25, 18));
        this.add(lbSeparaDate4, new XYConstraints(491, 142, 10, 18));
        this.add(tfDateFinAn, new XYConstraints(501, 142, 25, 18));
        this.add(lbDateFin, new XYConstraints(336, 142, 90, 18));
        this.add(btnRetour, new XYConstraints(10, 560, 39, 36));
        this.add(lbAideDate, new XYConstraints(168, 169, 212, 20));
        this.add(lbTitreFenetre, new XYConstraints(246, 10, 200, 70));
        this.add(btnLanceReq, new XYConstraints(103, 508, 148, 29));
        this.add(btnAfficher, new XYConstraints(290, 506, 109, 29));
        this.add(cboxTypSystem, new XYConstraints(135, 233, 149, 24));
        this.add(spNomEvaluateur, new XYConstraints(354, 297, 170, 156));
        this.add(lbNomEvaluteur, new XYConstraints(362, 270, 134, 22));
        this.add(cboxTypEval, new XYConstraints(362, 232, 138, 24));
        this.add(lbTypeEval, new XYConstraints(362, 207, 140, 20));
        this.add(lbTypeSystem, new XYConstraints(151, 203, 125, 24));
        this.add(lbNomSystem, new XYConstraints(147, 272, 127, 23));
        this.add(spNomSysteme, new XYConstraints(126, 299, 181, 155));
        // The lists go into the scroll panes' viewports; replacing the viewport child is how the
        // system list is rebuilt later.
        spNomSysteme.getViewport().add(lNomSystem, null);
        spNomEvaluateur.getViewport().add(lNomEvaluateur, null);
        cboxTypSystem.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                cboxTypSystem_actionPerformed(e);
            }
        });
        ac = new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                mItem_actionPerformed(e);
            }
        };
        // mItem is static and shared, so this listener must be removed before this form is left or
        // it keeps firing.
        ContainerPrincipal.mItem.addActionListener(ac);
        btnLanceReq.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnLanceReq_actionPerformed(e);
            }
        });
        btnRetour.setBackground(Color.white);
        btnRetour.setFont(new Font("Monospaced", Font.BOLD, 16));
        btnRetour.setBorder(BorderFactory.createRaisedBevelBorder());
        btnRetour.setToolTipText("Retour");
        // Reacts on press via a mouse listener, so keyboard activation of the button does not
        // trigger it.
        btnRetour.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent e) {
                btnRetour_mousePressed(e);
            }
        });
        btnAfficher.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(ActionEvent e) {
                btnAfficher_actionPerformed(e);
            }
        });
    }

    /**
     * Opens the requeteur help page through a new LireAide each time the shared menu item fires
     * while this form is active.
     */
    public void mItem_actionPerformed(ActionEvent e) {
        LireAide aide = new LireAide();
        aide.displayURL("aide_requeteur.html");
    }

    /**
     * The new selection is stored in TypeSystem, not typSystem, and also overwrites sTypeSystem,
     * which Afficher later reads.
     */
    void cboxTypSystem_actionPerformed(ActionEvent e) {
        TypeSystem = cboxTypSystem.getSelectedIndex();
        sTypeSystem = modelRequete.recupType(TypeSystem);
        // The same Vector backs the old JList, so it is cleared and refilled rather than replaced.
        vNomSystem.clear();
        Vector vSystemes = new Vector();
        vSystemes = modelRequete.recupSystem(sTypeSystem);
        isizeNSystem = vSystemes.size();
        // Same layout as in the constructor: "all" first, then the systems of the chosen type at
        // index 1 onward.
        vNomSystem.add(0, ressourceRequete.getString("sTous"));
        for (int i = 0; i < isizeNSystem; i++)
            vNomSystem.add(i + 1, vSystemes.elementAt(i));
        // A fresh JList is built and set as the viewport's view, replacing the old one and
        // resetting selection to "all".
        lNomSystem = new JList(vNomSystem);
        lNomSystem.setSelectedIndex(0);
        lNomSystem.setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
        lNomSystem.setFont(new java.awt.Font(fontMono, 1, tailleFont));
        spNomSysteme.getViewport().add(lNomSystem, null);
    }

    /**
     * Runs the query only when all six date fields pass VerifDate, checked in screen order.
     */
    void btnLanceReq_actionPerformed(ActionEvent e) {
        sJourDebut = tfDateDebutJour.getText();
        sMoisDebut = tfDateDebutMois.getText();
        sAnDebut = tfDateDebutAn.getText();
        sJourFin = tfDateFinJour.getText();
        sMoisFin = tfDateFinMois.getText();
        sAnFin = tfDateFinAn.getText();
        // Kept as typed, for example "01/01/01" and "31/12/19", and stored with the result.
        String dateDebut = sJourDebut + "/" + sMoisDebut + "/" + sAnDebut;
        String dateFin = sJourFin + "/" + sMoisFin + "/" + sAnFin;
        // Stamp from VerifDate stored with the result by insererResultatReq.
        jour = laDate.donnerDate();
        // The first failing field shows its own message and is cleared, and nothing else runs; the
        // user corrects it and presses again.
        if (laDate.checkJour(sJourDebut) == false) {
            JOptionPane.showMessageDialog(ContainerPrincipal.pan,
                    ressourceRequete.getString("errDateDebJour"),
                    "ERROR", JOptionPane.ERROR_MESSAGE);
            tfDateDebutJour.setText(null);
        } else if (laDate.checkMois(sMoisDebut) == false) {
            JOptionPane.showMessageDialog(ContainerPrincipal.pan,
                    ressourceRequete.getString("errDateDebMois"),
                    "ERROR", JOptionPane.ERROR_MESSAGE);
            tfDateDebutMois.setText(null);
        } else if (laDate.checkAn(sAnDebut) == false) {
            JOptionPane.showMessageDialog(ContainerPrincipal.pan,
                    ressourceRequete.getString("errDateDebAnnee"),
                    "ERROR", JOptionPane.ERROR_MESSAGE);
            tfDateDebutAn.setText(null);
        } else if (laDate.checkJour(sJourFin) == false) {
            JOptionPane.showMessageDialog(ContainerPrincipal.pan,
                    ressourceRequete.getString("errDateFinJour"),
                    "ERROR", JOptionPane.ERROR_MESSAGE);
            tfDateFinJour.setText(null);
        } else if (laDate.checkMois(sMoisFin) == false) {
            JOptionPane.showMessageDialog(ContainerPrincipal.pan,
                    ressourceRequete.getString("errDateFinMois"),
                    "ERROR", JOptionPane.ERROR_MESSAGE);
            tfDateFinMois.setText(null);
        } else if (laDate.checkAn(sAnFin) == false) {
            JOptionPane.showMessageDialog(ContainerPrincipal.pan,
                    ressourceRequete.getString("errDateFinAnnee"),
                    "ERROR", JOptionPane.ERROR_MESSAGE);
            tfDateFinAn.setText(null);
        } else {
            // With a named evaluator the login comes from recupLogin; with the "all" label the
            // literal "Tous" is sent instead.
            sNomEvaluateur = lNomEvaluateur.getSelectedValue().toString();
            if (sNomEvaluateur != ressourceRequete.getString("sTous"))
                sLogin = modelRequete.recupLogin(sNomEvaluateur);
            else
                sLogin = "Tous";
            // Parsed as decimal, so leading zeros drop: "01" gives 1, "12" gives 12, and a year
            // "19" stays 19.
            iJourDebut = new Integer(sJourDebut).intValue();
            iMoisDebut = new Integer(sMoisDebut).intValue();
            iAnDebut = new Integer(sAnDebut).intValue();
            iJourFin = new Integer(sJourFin).intValue();
            iMoisFin = new Integer(sMoisFin).intValue();
            iAnFin = new Integer(sAnFin).intValue();
            // The type is read again from the combo at query time rather than trusted from the
            // last change event.
            int indexType = cboxTypSystem.getSelectedIndex();
            sTypeSystem = modelRequete.recupType(indexType);
            // Index 0 is the "all" entry, sent as the literal "Tous" rather than the localized
            // label, like sLogin above.
            if (lNomSystem.getSelectedIndex() == 0) {
                sNomSystem = "Tous";
            } else
                sNomSystem = lNomSystem.getSelectedValue().toString();
            sTypeEval = prendTypeEval();
            // One call carries login, type, system name, both dates, evaluation code and the
            // checker; the reply holds the found flag and result array.
            ResultatReq req = modelRequete.recupResultatReq(sLogin, sTypeSystem,
                    sNomSystem, iJourDebut,
                    iMoisDebut, iAnDebut,
                    iJourFin, iMoisFin,
                    iAnFin, sTypeEval, laDate);
            detectDonn = req.getDetect();
            resultatReq = req.getResult();
            // Without data nothing is stored, a warning is shown, and Afficher is disabled, since the
            // result and names it would show are this query's.
            btnAfficher.setEnabled(false);
            if (detectDonn) {
                String sigle;
                // Prefix stored with the result from the evaluation code: "I" gives MI, "Q" gives
                // MQ, anything else, including "T", gives MT.
                if (sTypeEval == "I")
                    sigle = "MI";
                else if (sTypeEval == "Q")
                    sigle = "MQ";
                else
                    sigle = "MT";
                // Stored with the stamp, system name, prefix, evaluator name and both date strings
                // as typed.
                modelRequete.insererResultatReq(jour, sNomSystem, resultatReq,
                        sigle, sNomEvaluateur, dateDebut, dateFin);
                JOptionPane pane = new JOptionPane();
                pane.move(100, 100);
                JOptionPane.showMessageDialog(ContainerPrincipal.pan,
                        ressourceRequete.getString("affReqFini"), "O.K.",
                        JOptionPane.INFORMATION_MESSAGE);
                pane.move(100, 100);
                // Reset so a later query's flag comes only from its own reply.
                detectDonn = false;
                boolbtnAff = true;
                if (boolbtnAff) btnAfficher.setEnabled(true);
            } else JOptionPane.showMessageDialog(ContainerPrincipal.pan,
                    ressourceRequete.getString("errDonnees"),
                    ressourceRequete.getString("errAucun"),
                    JOptionPane.WARNING_MESSAGE);
        }
    }

    /**
     * Shows the chart for the last stored result in place of this form on the shared panel.
     */
    void btnAfficher_actionPerformed(ActionEvent e) {
      	setVisible(false);
        // Detached before leaving so the shared menu item stops opening this form's help.
        ContainerPrincipal.mItem.removeActionListener(ac);
        // Takes the current resultatReq, sTypeSystem, sNomSystem and sNomEvaluateur; sTypeSystem
        // also changes whenever the type combo changes.
        Camembert cb = new Camembert("images/CIRCLE.JPEG", resultatReq, sTypeSystem, sNomSystem, sNomEvaluateur, ens);
        ContainerPrincipal.pan.add(cb, new XYConstraints(0, 0, 600, 600));
        // Disabled again so the chart can be opened again only after another query with data.
        boolbtnAff = false;
        btnAfficher.setEnabled(false);

    }

    /**
     * Back button: empties the shared panel, detaches the help listener, disposes of the current
     * container and opens a new ContainerPrincipal with Login.leNom and Login.motdePasse.
     */
    public void btnRetour_mousePressed(MouseEvent e) {
        ContainerPrincipal.pan.removeAll();
      	setVisible(false);
  // Must happen before the new container is built, or the static menu item would still carry this
  // form's listener.
  ContainerPrincipal.mItem.removeActionListener(ac);
        cont.dispose();
        new ContainerPrincipal(app, Login.leNom, Login.motdePasse);
    }

    /**
     * Turns the evaluation combo into the code the Model expects; with no selection the index is
     * -1 and null is returned.
     */
    String prendTypeEval() {
        int indexEval = cboxTypEval.getSelectedIndex();
        if (indexEval == 0) return "I";
        else if (indexEval == 1) return "Q";
        else if (indexEval == 2) return "T";
        else return null;
    }

}
