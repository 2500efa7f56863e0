/*
 * Builds the intuitive evaluation screen from six axis buttons with Ecouter listeners, a vertical
 * 0..100 slider, a gauge panel and a start text with six hidden axis definitions, all stacked at
 * one spot. Moving the slider stores its value for the axis in progress and redraws the gauge.
 * Terminer saves the six values through the model and replaces the screen with a Camembert, and
 * Abandonner returns to ChoixEval. While the screen is shown, its own listener is attached to the
 * shared help item, and both exits detach it.
 */
package aldalio;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.JTextPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Intuitive evaluation: one button per axis, a 0..100 slider and a colour gauge for the axis
 * chosen. The members Ecouter reads are static; each new Intuitive starts them afresh.
 */
public class Intuitive extends JPanel {

    static JTextPane commentDemarre;
    static JTextPane tpDefAxe1, tpDefAxe2, tpDefAxe3, tpDefAxe4, tpDefAxe5, tpDefAxe6;
    /**
     * Index into valeurEval that the slider writes; it is 0 on a new screen, so a slider move
     * before it changes lands in the first entry.
     */
    static int critereEnCours;
    static JSlider SlidEval;
    static JLabel lbJauge;
    static JPanel panJauge;
    /**
     * Six values, one per axis, all 0 until the slider sets them; the same array goes to
     * insererResultat and to Camembert.
     */
    static int[] valeurEval;
    static JLabel lbEvalSlid;
    /**
     * Terminer accepts the evaluation only when all six are true; each new screen resets them to
     * false.
     */
    static boolean booleAxe1, booleAxe2, booleAxe3, booleAxe4, booleAxe5, booleAxe6;
    /**
     * True when the sound setting read from app is 1 or 2.
     */
    static boolean okson;
    static Jouer playaxe;

    JLabel lbTitrePanel = new JLabel();
    JButton btnAxe1 = new JButton();
    JButton btnAxe2 = new JButton();
    JButton btnAxe3 = new JButton();
    JButton btnAxe4 = new JButton();
    JButton btnAxe5 = new JButton();
    JButton btnAxe6 = new JButton();
    JButton btnTerminer = new JButton();
    JButton btnAbandon = new JButton();
    XYLayout xYLayout1 = new XYLayout();
    XYLayout xYLayoutJauge = new XYLayout();
    String typeSysteme;
    Model modelIntuitive;
    Application app;
    ResourceBundle ressourceIntuitive;
    Axes ens;
    private ImageIcon fond;
    ActionListener ac;

    public Intuitive(String fileName, String typeSysteme, Application app) {
        this.app = app;
        this.typeSysteme = typeSysteme;
        modelIntuitive = this.app.getModel();
        ressourceIntuitive = this.app.getRessource();
        ens = new Axes(ressourceIntuitive, this.app.getSon());
        fond = new ImageIcon(fileName);

        commentDemarre = new JTextPane();
        commentDemarre.setText(ressourceIntuitive.getString("commentDemarre"));
        tpDefAxe1 = Axes.initTPDef1();
        tpDefAxe2 = Axes.initTPDef2();
        tpDefAxe3 = Axes.initTPDef3();
        tpDefAxe4 = Axes.initTPDef4();
        tpDefAxe5 = Axes.initTPDef5();
        tpDefAxe6 = Axes.initTPDef6();
        // Reset together with the other statics, because values left by an earlier screen would
        // otherwise carry over into this one.
        critereEnCours = 0;
        // Vertical, 0..100, starting at 50; with a major spacing of 50 the labels read 0, 50 and
        // 100, and the minor ticks fall every 10.
        SlidEval = new JSlider(JSlider.VERTICAL, 0, 100, 50);
        lbJauge = new JLabel();
        panJauge = new JPanel(xYLayoutJauge);
        valeurEval = new int[6];
        lbEvalSlid = new JLabel("...");
        booleAxe1 = booleAxe2 = booleAxe3 = booleAxe4 = booleAxe5 = booleAxe6 = false;
        okson = this.app.getSon() == 1 || this.app.getSon() == 2;
        playaxe = null;

        this.setLayout(xYLayout1);
        lbTitrePanel.setFont(new Font("Monospaced", Font.BOLD, 25));
        lbTitrePanel.setForeground(Color.blue);
        lbTitrePanel.setText(ressourceIntuitive.getString("lbTitreIntuitive"));
        commentDemarre.setFont(new Font("Monospaced", Font.BOLD, 12));
        commentDemarre.setEditable(false);
        commentDemarre.setOpaque(false);

        btnAxe1.setText(Axes.nom1);
        btnAxe2.setText(Axes.nom2);
        btnAxe3.setText(Axes.nom3);
        btnAxe4.setText(Axes.nom4);
        btnAxe5.setText(Axes.nom5);
        btnAxe6.setText(Axes.nom6);
        btnAxe1.setBackground(Axes.color1);
        btnAxe2.setBackground(Axes.color2);
        btnAxe3.setBackground(Axes.color3);
        btnAxe4.setBackground(Axes.color4);
        btnAxe5.setBackground(Axes.color5);
        btnAxe6.setBackground(Axes.color6);
        btnAxe5.setForeground(Color.white);
        // Each axis button gets its own Ecouter, given the axis number 1..6.
        btnAxe1.addActionListener(new Ecouter(1));
        btnAxe2.addActionListener(new Ecouter(2));
        btnAxe3.addActionListener(new Ecouter(3));
        btnAxe4.addActionListener(new Ecouter(4));
        btnAxe5.addActionListener(new Ecouter(5));
        btnAxe6.addActionListener(new Ecouter(6));

        SlidEval.setMajorTickSpacing(50);
        SlidEval.setMinorTickSpacing(10);
        SlidEval.setPaintTicks(true);
        SlidEval.setPaintLabels(true);
        SlidEval.setOpaque(false);
        panJauge.setOpaque(false);
        lbEvalSlid.setFont(new Font("Monospaced", Font.BOLD, 14));
        btnTerminer.setFont(new Font("Monospaced", Font.BOLD, 10));
        btnTerminer.setText(ressourceIntuitive.getString("btnTerminer"));
        btnAbandon.setFont(new Font("Monospaced", Font.BOLD, 10));
        btnAbandon.setText(ressourceIntuitive.getString("btnAbandon"));

        add(lbTitrePanel, new XYConstraints(150, 10, 400, 40));
        add(btnAxe1, new XYConstraints(20, 90, 160, 35));
        add(btnAxe2, new XYConstraints(20, 140, 160, 35));
        add(btnAxe3, new XYConstraints(20, 190, 160, 35));
        add(btnAxe4, new XYConstraints(20, 240, 160, 35));
        add(btnAxe5, new XYConstraints(20, 290, 160, 35));
        add(btnAxe6, new XYConstraints(20, 340, 160, 35));
        add(commentDemarre, new XYConstraints(200, 90, 380, 60));
        add(tpDefAxe1, new XYConstraints(200, 90, 380, 60));
        add(tpDefAxe2, new XYConstraints(200, 90, 380, 60));
        add(tpDefAxe3, new XYConstraints(200, 90, 380, 60));
        add(tpDefAxe4, new XYConstraints(200, 90, 380, 60));
        add(tpDefAxe5, new XYConstraints(200, 90, 380, 60));
        add(tpDefAxe6, new XYConstraints(200, 90, 380, 60));
        add(SlidEval, new XYConstraints(250, 170, 70, 230));
        // panJauge has its own XYLayout, so the gauge label's constraints are in the panel's
        // coordinates, not the screen's.
        add(panJauge, new XYConstraints(350, 180, 110, 220));
        add(lbEvalSlid, new XYConstraints(270, 410, 60, 25));
        add(btnTerminer, new XYConstraints(480, 565, 110, 25));
        add(btnAbandon, new XYConstraints(10, 565, 120, 25));
        // The seven text panes all sit at (200, 90, 380, 60); the six definitions start hidden so
        // that only the start text shows.
        tpDefAxe1.setEditable(false);
        tpDefAxe2.setEditable(false);
        tpDefAxe3.setEditable(false);
        tpDefAxe4.setEditable(false);
        tpDefAxe5.setEditable(false);
        tpDefAxe6.setEditable(false);
        tpDefAxe1.setVisible(false);
        tpDefAxe2.setVisible(false);
        tpDefAxe3.setVisible(false);
        tpDefAxe4.setVisible(false);
        tpDefAxe5.setVisible(false);
        tpDefAxe6.setVisible(false);

        SlidEval.addChangeListener(new ChangeListener()
                {public void stateChanged(ChangeEvent evt)
                        {SlidEval_stateChanged(evt);}});
        btnTerminer.addActionListener(new ActionListener()
                {public void actionPerformed(ActionEvent evt)
                        {btnTerminer_actionPerformed(evt);}});
        btnAbandon.addActionListener(new ActionListener()
                {public void actionPerformed(ActionEvent evt)
                        {btnAbandon_actionPerformed(evt);}});
        // The shared help item opens this screen's page until Terminer or Abandonner leaves it.
        ac = new ActionListener()
                {public void actionPerformed(ActionEvent evt)
                        {mItem_actionPerformed(evt);}};
        // ac is kept in a field because removeActionListener needs that exact instance to detach
        // it later.
        ContainerPrincipal.mItem.addActionListener(ac);
    }

    /**
     * Draws the background at the top-left corner after the normal painting; Swing paints the
     * children afterwards, so the buttons and slider stay on top of the image.
     */
    public void paintComponent(Graphics g) {
        super.paintComponent(g);
        g.drawImage(fond.getImage(), 0, 0, this);
    }

    /**
     * Stores the value for the axis in progress and gives the gauge a height of twice the value,
     * standing on the same base as the 50 % gauge that Ecouter places (19, 110, 70, 100).
     */
    void SlidEval_stateChanged(ChangeEvent e) {
        int valeur = SlidEval.getValue();
        // Moving the slider again overwrites the same entry, so the last value set for an axis is
        // the one saved.
        valeurEval[critereEnCours] = valeur;
        lbEvalSlid.setText(Integer.toString(valeur));
        // Example: value 80 gives y = 210 - 160 = 50 and height 160, and value 0 gives a zero
        // height at y 210, so the bottom edge stays at 210. Adding lbJauge again moves the single
        // label rather than adding a second, because Swing removes a component from its parent
        // before adding it.
        panJauge.add(lbJauge, new XYConstraints(19, 210 - 2 * valeur, 70, 2 * valeur));
        // revalidate makes the layout apply the new constraints; repaint clears the area the old,
        // taller gauge covered.
        panJauge.revalidate();
        panJauge.repaint();
    }

    /**
     * Refused until the six axes have been opened; then saves the result as "I" and shows it.
     */
    void btnTerminer_actionPerformed(ActionEvent e) {
        // Checked first, so a refused attempt changes nothing and the screen stays as it was.
        if (!(booleAxe1 && booleAxe2 && booleAxe3 && booleAxe4 && booleAxe5 && booleAxe6)) {
            JOptionPane.showMessageDialog(ContainerPrincipal.pan, ressourceIntuitive.getString("errAxes"), "ERREUR", JOptionPane.ERROR_MESSAGE);
            return;
        }
        this.setVisible(false);
        // Detached before the save, so the help item no longer opens this page even if saving goes
        // wrong.
        ContainerPrincipal.mItem.removeActionListener(ac);
        modelIntuitive.insererResultat(new VerifDate().donnerDate(), ChoixEval.nomSystem, valeurEval, "I", app.getReeval());
        // Cleared after the save, so the next evaluation in the session counts as a new one unless
        // re-evaluation is asked for again.
        app.setReeval(false);
        // The Camembert gets the same valeurEval array and the Axes built in the constructor.
        Camembert camembert = new Camembert("images/CIRCLE.JPEG", valeurEval, typeSysteme, ChoixEval.nomSystem, ChoixEval.nom, ens);
        ContainerPrincipal.pan.add(camembert, new XYConstraints(0, 0, 600, 600));
        // Laid out again: a save error shown in a dialog has already run the pending layout.
        ContainerPrincipal.pan.updateUI();
    }

    void btnAbandon_actionPerformed(ActionEvent e) {
        this.setVisible(false);
        // ChoixEval is shown again and takes the help item back, so its own page opens once more.
        Login.choixEvaluation.setVisible(true);
        ContainerPrincipal.mItem.removeActionListener(ac);
        ContainerPrincipal.mItem.addActionListener(Login.choixEvaluation.ac);
    }

    public void mItem_actionPerformed(ActionEvent evt) {
        // The page name is resolved under Aide/ by LireAide.
        LireAide.displayURL("aide_intuitive.html");
    }
}
