/*
 * Builds a fixed 600×600 Swing screen that compares six percentage values from a result array. It
 * draws two colour swatches, paired horizontal bars and two panels of Ecart labels. The
 * constructor reads and derives every value once, creates and lays out all components with
 * XYLayout, and hides the computed-value overlays. The three button handlers then only toggle
 * visibility and relabel the values, switching between the subtractive view, the additive view and
 * the reset view. Retour unregisters the shared help-menu listener, removes this panel from
 * ContainerPrincipal.pan and puts a new Camembert built from the same data in its place.
 */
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
import javax.swing.JTextPane;
import javax.swing.SwingConstants;

public class Compare extends JPanel {

    /**
     * Absolute layout for the whole panel; every child below is placed with an XYConstraints
     * rectangle rather than by a layout manager.
     */
    XYLayout xYLayoutThis = new XYLayout();

    JPanel pBaseCmj = new JPanel();
    XYLayout xYLayoutBaseCmj = new XYLayout();
    JLabel lbSynthColorCmj = new JLabel();
    JTextPane tpDescCmj = new JTextPane();
    JLabel lbDescC = new JLabel();
    JLabel lbDescJ = new JLabel();
    JLabel lbDescM = new JLabel();

    JPanel pEcartCmj = new JPanel();
    XYLayout xYLayoutEcartCmj = new XYLayout();

    JPanel pBaseRvb = new JPanel();
    XYLayout xYLayoutBaseRvb = new XYLayout();
    JLabel lbSynthColorRvb = new JLabel();
    JTextPane tpDescRvb = new JTextPane();
    JLabel lbDescR = new JLabel();
    JLabel lbDescB = new JLabel();
    JLabel lbDescV = new JLabel();

    JPanel pEcartRvb = new JPanel();
    XYLayout xYLayoutEcartRvb = new XYLayout();

    JPanel pBarres = new JPanel();
    XYLayout xYLayoutBar = new XYLayout();
    JLabel lbValC = new JLabel();
    JLabel lbValJ = new JLabel();
    JLabel lbValM = new JLabel();
    JLabel lbValR = new JLabel();
    JLabel lbValB = new JLabel();
    JLabel lbValV = new JLabel();
    JLabel lbRectangleC = new JLabel();
    JLabel lbRectangleJ = new JLabel();
    JLabel lbRectangleM = new JLabel();
    JLabel lbRectangleR = new JLabel();
    JLabel lbRectangleB = new JLabel();
    JLabel lbRectangleV = new JLabel();
    JLabel lbBarR = new JLabel();
    JLabel lbBarB = new JLabel();
    JLabel lbBarV = new JLabel();
    JLabel lbBarC = new JLabel();
    JLabel lbBarJ = new JLabel();
    JLabel lbBarM = new JLabel();

    Ecart EcartR;
    Ecart EcartB;
    Ecart EcartV;
    Ecart EcartC;
    Ecart EcartJ;
    Ecart EcartM;

    /**
     * Kept whole so that Retour can hand exactly the same data to the Camembert screen it builds.
     */
    int[] tabResu;

    private ImageIcon fond;

    JLabel lbTitreFen = new JLabel();

    /**
     * Copies of tabResu[0..5]. The odd values (1, 3, 5) feed the red, green and blue channels of
     * the right swatch, and the even values (2, 4, 6) drive the left-hand labels and bars.
     */
    int val1, val2, val3, val4, val5, val6;

    /**
     * Base odd values rescaled from 0-100 to the 0-255 range a java.awt.Color channel needs.
     */
    int visu1, visu3, visu5;
    int visuCmj1, visuCmj3, visuCmj5;

    int valCalcul1, valCalcul3, valCalcul5;
    int valCmj1, valCmj3, valCmj5;
    /**
     * Scratch bounds reused by each of the three clamping steps in the constructor; their final
     * contents mean nothing after construction.
     */
    int valMin, valMax;
    int valCalcul4, valCalcul6, valCalcul2;

    ImageIcon iconRetour = new ImageIcon("images/RETOUR.JPG");
    ImageIcon iconReload = new ImageIcon("images/RELOAD.JPG");

    JButton btnBaseCmj = new JButton();
    JButton btnRetour = new JButton(iconRetour);
    JTextPane tpSelonReflet = new JTextPane();
    JButton btnBaseRvb = new JButton();
    JTextPane tpSelonEmis = new JTextPane();
    JButton btnReload = new JButton(iconReload);

    /**
     * Stored in a field because the same instance must be passed to removeActionListener when this
     * screen is left.
     */
    ActionListener ac;

    Axes ens;

    String TypeSystem, TypeSystemFr;
    String NomSystem, NomEval;

    int typeSystem;

    /**
     * Static, so it is shared by every Compare; each construction simply re-points it at the
     * bundle Axes has loaded.
     */
    static ResourceBundle ressourceCompare;
    Model modelCompare;

    JLabel lbTypeS = new JLabel();
    JLabel lbNomS = new JLabel();
    JLabel lbNomE = new JLabel();

    JLabel lbPar = new JLabel();
    JLabel lbType = new JLabel();
    JLabel lbSystème = new JLabel();
    JLabel lbEvaluateur = new JLabel();


    /**
     * Requires Login.app and Axes.ressourceAxes to be initialised before this runs. tabResu needs
     * at least six entries, or reading it throws ArrayIndexOutOfBoundsException.
     */
    public Compare(String imageFile, int[] tabResu, String typeSystemFr, String nomSystem, String nomEval, Axes ens) {

        TypeSystemFr = typeSystemFr;
        NomSystem = nomSystem;
        NomEval = nomEval;
        this.ens = ens;
        ressourceCompare = Axes.ressourceAxes;
        modelCompare = Login.app.getModel();
        // The system type string is turned into an index by the model, and that index is then
        // mapped back to a type name by the application.
        typeSystem = modelCompare.recupIndice(typeSystemFr);
        TypeSystem = Login.app.recupTypeLangue(typeSystem);

        // Background image, loaded from the given file path and painted behind every child in
        // paintComponent.
        this.fond = new ImageIcon(imageFile);

        //tableau de résultats
        this.tabResu = tabResu;

        this.val1 = tabResu[0];
        this.val2 = tabResu[1];
        this.val3 = tabResu[2];
        this.val4 = tabResu[3];
        this.val5 = tabResu[4];
        this.val6 = tabResu[5];
        // Scaling by 2.55 maps 0 to 0 and 100 to 255. A value above 100 would give a channel above
        // 255, and the Color constructor below would then throw IllegalArgumentException.
        visu1 = (int) Math.round(2.55 * (float) (val1));
        visu3 = (int) Math.round(2.55 * (float) (val3));
        visu5 = (int) Math.round(2.55 * (float) (val5));

        //valeurs permettant de déterminer la synthèse soustractive.
        //elles sont toutes format (0-100)
        valCmj1 = val2 + val6 - val4;
        // The first estimate, val2 + val6 - val4, is clamped between the smaller and larger of
        // val2 and val6. Example: val2=60, val6=40, val4=30 gives 70, which is cut to 60; with
        // val4=90 it gives 10, which is raised to 40.
        if (val2 > val6) {
            valMax = val2;
            valMin = val6;
        } else {
            valMax = val6;
            valMin = val2;
        }
        if (valCmj1 > valMax) valCmj1 = valMax;
        if (valCmj1 < valMin) valCmj1 = valMin;
        // Same rule for the second channel: val4 + val2 - val6 is clamped into the range spanned
        // by val4 and val2, using the same valMin/valMax scratch fields.
        valCmj3 = val4 + val2 - val6;
        if (val4 > val2) {
            valMax = val4;
            valMin = val2;
        } else {
            valMax = val2;
            valMin = val4;
        }
        if (valCmj3 > valMax) valCmj3 = valMax;
        if (valCmj3 < valMin) valCmj3 = valMin;
        // Same rule for the third channel: val6 + val4 - val2 is clamped into the range spanned by
        // val6 and val4.
        valCmj5 = val6 + val4 - val2;
        if (val6 > val4) {
            valMax = val6;
            valMin = val4;
        } else {
            valMax = val4;
            valMin = val6;
        }
        if (valCmj5 > valMax) valCmj5 = valMax;
        if (valCmj5 < valMin) valCmj5 = valMin;

        //valeurs ramenées dans le format (0-255) ; elles serviront à l'affichage des synthèses soustractive et additive
        visuCmj1 = (int) Math.round(2.55 * (float) (valCmj1));
        visuCmj3 = (int) Math.round(2.55 * (float) (valCmj3));
        visuCmj5 = (int) Math.round(2.55 * (float) (valCmj5));

        //valeurs format (0-100) permettant de modifier la longueur des barres représentant R,V,B,... sur l'écran
        this.valCalcul1 = (val2 + val6) / 2;
        this.valCalcul2 = (val3 + val1) / 2;
        this.valCalcul3 = (val4 + val2) / 2;
        this.valCalcul4 = (val5 + val3) / 2;
        this.valCalcul5 = (val6 + val4) / 2;
        this.valCalcul6 = (val1 + val5) / 2;

        //ecarts entre valeurs de base et valeurs calculées par la synthèse soustractive sur l'écran RVB
        Ecart EcartR = new Ecart(val1, valCalcul1);
        Ecart EcartB = new Ecart(val5, valCalcul5);
        Ecart EcartV = new Ecart(val3, valCalcul3);
        //ecarts entre valeurs de base et valeurs calculées par la synthèse additive
        //sur l'écran CMJ
        Ecart EcartC = new Ecart(val4, valCalcul4);
        Ecart EcartJ = new Ecart(val2, valCalcul2);
        Ecart EcartM = new Ecart(val6, valCalcul6);

        //création des différents composants graphiques
        //---------------------------------------------
        xYLayoutThis.setWidth(600);
        xYLayoutThis.setHeight(600);
        this.setLayout(xYLayoutThis);

        lbTitreFen.setFont(new Font("Monospaced", Font.BOLD, 24));
        lbTitreFen.setForeground(Color.blue);
        lbTitreFen.setText(ressourceCompare.getString("lbTitreC"));
        pBaseCmj.setLayout(xYLayoutBaseCmj);
        pBaseCmj.setBackground(Color.white);
        pBaseCmj.setBorder(BorderFactory.createLineBorder(Color.black));
        // Non-opaque, so the panel's white background is not painted and the background image
        // drawn in paintComponent shows through; the black line border still draws.
        pBaseCmj.setOpaque(false);
        // The left swatch is coloured from the clamped subtractive values, and the right swatch
        // (further down) from the base odd values.
        lbSynthColorCmj.setBackground(new Color(visuCmj1, visuCmj3, visuCmj5));
        lbSynthColorCmj.setBorder(BorderFactory.createLineBorder(Color.black));
        lbSynthColorCmj.setOpaque(true);
        // Disabled and non-editable, so the text pane acts purely as static localised text.
        tpDescCmj.setEnabled(false);
        tpDescCmj.setFont(new Font("Monospaced", Font.PLAIN, 14));
        tpDescCmj.setOpaque(false);
        tpDescCmj.setEditable(false);
        tpDescCmj.setText(ressourceCompare.getString("tpDescCmj"));
        lbDescC.setFont(new Font("Monospaced", Font.PLAIN, 14));
        lbDescC.setHorizontalAlignment(SwingConstants.RIGHT);
        lbDescC.setForeground(Color.black);
        lbDescC.setText(Axes.nom4);
        lbDescJ.setFont(new Font("Monospaced", Font.PLAIN, 14));
        lbDescJ.setHorizontalAlignment(SwingConstants.RIGHT);
        lbDescJ.setForeground(Color.black);
        lbDescJ.setText(Axes.nom2);
        lbDescM.setFont(new Font("Monospaced", Font.PLAIN, 14));
        lbDescM.setHorizontalAlignment(SwingConstants.RIGHT);
        lbDescM.setForeground(Color.black);
        lbDescM.setText(Axes.nom6);
        pEcartCmj.setLayout(xYLayoutEcartCmj);
        pEcartCmj.setBackground(Color.white);
        pEcartCmj.setOpaque(false);
        pBaseRvb.setLayout(xYLayoutBaseRvb);
        pBaseRvb.setBackground(Color.white);
        pBaseRvb.setBorder(BorderFactory.createLineBorder(Color.black));
        pBaseRvb.setOpaque(false);
        lbSynthColorRvb.setBackground(new Color(visu1, visu3, visu5));
        lbSynthColorRvb.setBorder(BorderFactory.createLineBorder(Color.black));
        lbSynthColorRvb.setOpaque(true);
        tpDescRvb.setEnabled(false);
        tpDescRvb.setFont(new Font("Monospaced", Font.PLAIN, 14));
        tpDescRvb.setOpaque(false);
        tpDescRvb.setEditable(false);
        tpDescRvb.setText(ressourceCompare.getString("tpDescRvb"));
        lbDescR.setFont(new Font("Monospaced", Font.PLAIN, 14));
        lbDescR.setForeground(Color.black);
        lbDescR.setText(Axes.nom1);
        lbDescB.setFont(new Font("Monospaced", Font.PLAIN, 14));
        lbDescB.setForeground(Color.black);
        lbDescB.setText(Axes.nom5);
        lbDescV.setFont(new Font("Monospaced", Font.PLAIN, 14));
        lbDescV.setForeground(Color.black);
        lbDescV.setText(Axes.nom3);
        pEcartRvb.setLayout(xYLayoutEcartRvb);
        pEcartRvb.setBackground(Color.white);
        pEcartRvb.setOpaque(false);

        //----------------------------
        ac = new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                mItem_actionPerformed(e);
            }
        };
        ContainerPrincipal.mItem.addActionListener(ac);
        //----------------------------
        btnBaseCmj.setFont(new Font("Monospaced", Font.PLAIN, 12));
        btnBaseCmj.setText(ressourceCompare.getString("btnBaseCmj"));
        // The buttons react in mousePressed rather than through an ActionListener, so they switch
        // views on the mouse press itself.
        btnBaseCmj.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent e) {
                btnBaseCmj_mousePressed(e);
            }
        });
        btnRetour.setBackground(Color.white);
        btnRetour.setFont(new Font("Monospaced", Font.BOLD, 16));
        btnRetour.setBorder(BorderFactory.createRaisedBevelBorder());
        btnRetour.setToolTipText("Retour");
        btnRetour.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent e) {
                btnRetour_mousePressed(e);
            }
        });
        tpSelonReflet.setEnabled(false);
        tpSelonReflet.setEditable(false);
        tpSelonReflet.setText(ressourceCompare.getString("tpSelonReflet"));
        btnBaseRvb.setFont(new Font("Monospaced", Font.PLAIN, 12));
        btnBaseRvb.setText(ressourceCompare.getString("btnBaseRvb"));
        btnBaseRvb.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent e) {
                btnBaseRvb_mousePressed(e);
            }
        });
        tpSelonEmis.setText(ressourceCompare.getString("tpSelonEmis"));
        tpSelonEmis.setEnabled(false);
        tpSelonEmis.setEditable(false);
        btnReload.setBackground(Color.white);
        btnReload.setFont(new Font("Monospaced", Font.BOLD, 16));
        btnReload.setBorder(BorderFactory.createRaisedBevelBorder());
        btnReload.setToolTipText("Reload");
        btnReload.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent e) {
                btnReload_mousePressed(e);
            }
        });
        lbRectangleC.setBorder(BorderFactory.createLineBorder(Axes.color4, 2));
        lbRectangleJ.setBorder(BorderFactory.createLineBorder(Axes.color2, 2));
        lbRectangleM.setBorder(BorderFactory.createLineBorder(Axes.color6, 2));
        lbRectangleR.setBorder(BorderFactory.createLineBorder(Axes.color1, 2));
        lbRectangleB.setBorder(BorderFactory.createLineBorder(Axes.color5, 2));
        lbRectangleV.setBorder(BorderFactory.createLineBorder(Axes.color3, 2));
        lbValC.setFont(new Font("Monospaced", Font.PLAIN, 14));
        lbValC.setForeground(Axes.color4);
        // Initial value text has no leading space; every view handler rewrites these labels with a
        // leading space.
        lbValC.setText("" + val4);
        lbBarC.setBackground(Axes.color4);
        lbBarC.setOpaque(true);
        lbValJ.setFont(new Font("Monospaced", Font.PLAIN, 14));
        lbValJ.setForeground(Axes.color2);
        lbValJ.setText("" + val2);
        lbBarJ.setBackground(Axes.color2);
        lbBarJ.setOpaque(true);
        lbValM.setFont(new Font("Monospaced", Font.PLAIN, 14));
        lbValM.setForeground(Axes.color6);
        lbValM.setText("" + val6);
        lbBarM.setBackground(Axes.color6);
        lbBarM.setOpaque(true);
        lbValR.setFont(new Font("Monospaced", Font.PLAIN, 14));
        lbValR.setForeground(Axes.color1);
        lbValR.setText("" + val1);
        lbBarR.setBackground(Axes.color1);
        lbBarR.setOpaque(true);
        lbValB.setFont(new Font("Monospaced", Font.PLAIN, 14));
        lbValB.setForeground(Axes.color5);
        lbValB.setText("" + val5);
        lbBarB.setBackground(Axes.color5);
        lbBarB.setOpaque(true);
        lbValV.setFont(new Font("Monospaced", Font.PLAIN, 14));
        lbValV.setForeground(Axes.color3);
        lbValV.setText("" + val3);
        lbBarV.setBackground(Axes.color3);
        lbBarV.setOpaque(true);

        add(lbTitreFen, new XYConstraints(170, 12, 400, 50));

        //base soustractive
        //-----------------
        add(pBaseCmj, new XYConstraints(2, 160, 160, 320));
        pBaseCmj.add(lbSynthColorCmj, new XYConstraints(35, 18, 88, 74));
        pBaseCmj.add(tpDescCmj, new XYConstraints(13, 120, 141, 122));
        pBaseCmj.add(lbDescC, new XYConstraints(20, 240, 125, 22));
        pBaseCmj.add(lbDescJ, new XYConstraints(20, 262, 125, 22));
        pBaseCmj.add(lbDescM, new XYConstraints(20, 284, 125, 22));

        //ecart entre les valeurs de base et les valeurs calculées par la synthèse additive
        //--------------------------------------------------------------------------------
        add(pEcartCmj, new XYConstraints(10, 390, 155, 80));
        pEcartCmj.add(EcartC.lbEcart, new XYConstraints(10, 10, 125, 22));
        pEcartCmj.add(EcartJ.lbEcart, new XYConstraints(10, 32, 125, 22));
        pEcartCmj.add(EcartM.lbEcart, new XYConstraints(10, 54, 125, 22));

        //la partie valeurs
        //------------------
        pBarres.setLayout(xYLayoutBar);
        pBarres.setBackground(Color.lightGray);
        // Bar area 276 wide. The even values grow rightwards from x=34 with labels at x=2, and the
        // odd values grow leftwards ending at x=242 with labels at x=242. The rows at y 19, 41 and
        // 63 pair val4/val1, val2/val5 and val6/val3.
        add(pBarres, new XYConstraints(162, 384, 276, 96));
        // Outline frames, one pixel of width per percentage point. Those named C/J/M sit on the
        // right-hand side and outline the averaged values; those named R/B/V sit on the left side
        // and outline the others.
        pBarres.add(lbRectangleC, new XYConstraints(142 + (100 - valCalcul1), 19, valCalcul1, 16));
        pBarres.add(lbRectangleJ, new XYConstraints(142 + (100 - valCalcul5), 41, valCalcul5, 16));
        pBarres.add(lbRectangleM, new XYConstraints(142 + (100 - valCalcul3), 63, valCalcul3, 16));
        pBarres.add(lbRectangleR, new XYConstraints(34, 19, valCalcul4, 16));
        pBarres.add(lbRectangleB, new XYConstraints(34, 41, valCalcul2, 16));
        pBarres.add(lbRectangleV, new XYConstraints(34, 63, valCalcul6, 16));
        pBarres.add(lbValC, new XYConstraints(2, 19, 32, 16));
        pBarres.add(lbValJ, new XYConstraints(2, 41, 32, 16));
        pBarres.add(lbValM, new XYConstraints(2, 63, 32, 16));
        // Solid bars whose width in pixels equals the base percentage, e.g. val4=70 gives a
        // 70-pixel bar from x=34 to x=104.
        pBarres.add(lbBarC, new XYConstraints(34, 19, val4, 16));
        pBarres.add(lbBarJ, new XYConstraints(34, 41, val2, 16));
        pBarres.add(lbBarM, new XYConstraints(34, 63, val6, 16));
        pBarres.add(lbValR, new XYConstraints(242, 19, 32, 16));
        pBarres.add(lbValB, new XYConstraints(242, 41, 32, 16));
        pBarres.add(lbValV, new XYConstraints(242, 63, 32, 16));
        // Right-aligned so every bar ends at x=242. Example: val1=70 starts at 142 + 30 = 172 with
        // width 70; val1=0 gives a zero-width bar at x=242.
        pBarres.add(lbBarR, new XYConstraints(142 + (100 - val1), 19, val1, 16));
        pBarres.add(lbBarB, new XYConstraints(142 + (100 - val5), 41, val5, 16));
        pBarres.add(lbBarV, new XYConstraints(142 + (100 - val3), 63, val3, 16));

        //base additive
        //-------------
        add(pBaseRvb, new XYConstraints(438, 160, 160, 320));
        pBaseRvb.add(lbSynthColorRvb, new XYConstraints(35, 18, 88, 74));
        pBaseRvb.add(tpDescRvb, new XYConstraints(13, 120, 141, 122));
        pBaseRvb.add(lbDescR, new XYConstraints(32, 240, 140, 22));
        pBaseRvb.add(lbDescB, new XYConstraints(32, 262, 140, 22));
        pBaseRvb.add(lbDescV, new XYConstraints(32, 284, 140, 22));

        //ecart entre les valeurs de base et les valeurs calculées par la synthèse soustractive
        //-------------------------------------------------------------------------------------
        add(pEcartRvb, new XYConstraints(458, 390, 155, 80));
        pEcartRvb.add(EcartR.lbEcart, new XYConstraints(12, 10, 140, 22));
        pEcartRvb.add(EcartB.lbEcart, new XYConstraints(12, 32, 140, 22));
        pEcartRvb.add(EcartV.lbEcart, new XYConstraints(12, 54, 140, 22));

        //mise en place des label qui affichent le nom du système
        //-------------------------------------------------------
        lbNomS.setText(NomSystem);
        lbNomS.setFont(new Font("Monospaced", Font.BOLD, 14));
        lbTypeS.setText(TypeSystemFr + " -");
        lbTypeS.setFont(new Font("Monospaced", Font.BOLD, 14));
        lbNomE.setText(NomEval);
        lbNomE.setFont(new Font("Monospaced", Font.BOLD, 14));

        lbPar.setText(ressourceCompare.getString("lbPar"));
        lbPar.setFont(new Font("Monospaced", Font.BOLD, 14));
        lbType.setText(ressourceCompare.getString("lbType"));
        lbSystème.setText(ressourceCompare.getString("lbSyst"));
        lbEvaluateur.setText(ressourceCompare.getString("lbEvaluateur"));
        add(lbPar, new XYConstraints(380, 70, 130, 70));
        add(lbType, new XYConstraints(85, 50, 130, 70));
        add(lbSystème, new XYConstraints(245, 50, 130, 70));
        add(lbEvaluateur, new XYConstraints(425, 50, 130, 70));
        add(lbTypeS, new XYConstraints(80, 70, 130, 70));
        add(lbNomS, new XYConstraints(240, 70, 130, 70));
        add(lbNomE, new XYConstraints(425, 70, 130, 70));

        //les boutons et le reste
        //----------------------------
        add(btnBaseCmj, new XYConstraints(105, 500, 105, 23));
        add(btnRetour, new XYConstraints(18, 560, 39, 36));
        add(tpSelonReflet, new XYConstraints(370, 320, 66, 43));
        add(btnBaseRvb, new XYConstraints(386, 500, 105, 23));
        add(tpSelonEmis, new XYConstraints(170, 320, 100, 43));
        add(btnReload, new XYConstraints(280, 492, 39, 36));

        //masquage de certains composants
        tpSelonReflet.setVisible(false);
        tpSelonEmis.setVisible(false);
        pEcartRvb.setVisible(false);
        pEcartCmj.setVisible(false);
        lbRectangleR.setVisible(false);
        lbRectangleB.setVisible(false);
        lbRectangleV.setVisible(false);
        lbRectangleC.setVisible(false);
        lbRectangleJ.setVisible(false);
        lbRectangleM.setVisible(false);

    }   //fin fonction principale
    //-----------------

    //Actions effectuées lors de l'appui sur le bouton "synthèse soustractive"
    void btnBaseCmj_mousePressed(MouseEvent e){

        // Subtractive view: the right labels switch to the averaged values valCalcul1, 5 and 3,
        // and the right-side outlines at those widths are shown. The Ecart labels for the odd
        // values appear, while the odd-value names and the other view's overlays are hidden.
        lbRectangleR.setVisible(false);
        lbRectangleB.setVisible(false);
        lbRectangleV.setVisible(false);
        tpSelonEmis.setVisible(false);
        pEcartCmj.setVisible(false);
        lbDescC.setVisible(true);
        lbDescJ.setVisible(true);
        lbDescM.setVisible(true);
        lbValC.setText(" " + val4);
        lbValJ.setText(" " + val2);
        lbValM.setText(" " + val6);
        lbValR.setText(" " + valCalcul1);
        lbValB.setText(" " + valCalcul5);
        lbValV.setText(" " + valCalcul3);
        lbRectangleC.setVisible(true);
        lbRectangleJ.setVisible(true);
        lbRectangleM.setVisible(true);
        btnRetour.setVisible(true);
        tpSelonReflet.setVisible(true);
        lbDescR.setVisible(false);
        lbDescB.setVisible(false);
        lbDescV.setVisible(false);
        pEcartRvb.setVisible(true);

    }

    //Actions effectuées lors de l'appui sur le bouton "retour"
    void btnRetour_mousePressed(MouseEvent event){

        // Leaving the screen: the help listener is removed first so the shared menu item no longer
        // calls this panel. The panel is then detached, and a new Camembert is built from the
        // stored arguments and added at the full 600×600 area.
        lbTypeS.setVisible(false);
        lbNomS.setVisible(false);
        lbNomE.setVisible(false);
        setVisible(false);
        ContainerPrincipal.mItem.removeActionListener(ac);
        ContainerPrincipal.pan.remove(this);
        Camembert mon_camembert = new Camembert("images/CIRCLE.JPEG", tabResu, TypeSystemFr, NomSystem, NomEval, ens);
        ContainerPrincipal.pan.add(mon_camembert, new XYConstraints(0, 0, 600, 600));
    }

    //Actions effectuées lors de l'appui sur le bouton "synthèse additive"
    void btnBaseRvb_mousePressed(MouseEvent e){

        // Additive view, the mirror of btnBaseCmj_mousePressed. The left labels show valCalcul4, 2
        // and 6, the left-side outlines and the even-value Ecart panel are shown, and the
        // even-value names are hidden.
        lbRectangleC.setVisible(false);
        lbRectangleJ.setVisible(false);
        lbRectangleM.setVisible(false);
        tpSelonReflet.setVisible(false);
        pEcartRvb.setVisible(false);
        lbDescR.setVisible(true);
        lbDescB.setVisible(true);
        lbDescV.setVisible(true);
        lbValR.setText(" " + val1);
        lbValB.setText(" " + val5);
        lbValV.setText(" " + val3);
        lbValC.setText(" " + valCalcul4);
        lbValJ.setText(" " + valCalcul2);
        lbValM.setText(" " + valCalcul6);
        tpSelonEmis.setVisible(true);
        lbRectangleR.setVisible(true);
        lbRectangleB.setVisible(true);
        lbRectangleV.setVisible(true);
        pEcartCmj.setVisible(true);
        lbDescC.setVisible(false);
        lbDescJ.setVisible(false);
        lbDescM.setVisible(false);
    }

    //Actions effectuées lors de l'appui sur le bouton "RAZ"
    void btnReload_mousePressed(MouseEvent e){

        // Reset: hides every overlay from both views, restores all six labels to the base values
        // and shows both sets of names again, returning to the state left by the constructor.
        lbRectangleC.setVisible(false);
        lbRectangleJ.setVisible(false);
        lbRectangleM.setVisible(false);
        lbRectangleR.setVisible(false);
        lbRectangleB.setVisible(false);
        lbRectangleV.setVisible(false);
        tpSelonReflet.setVisible(false);
        tpSelonEmis.setVisible(false);
        pEcartRvb.setVisible(false);
        pEcartCmj.setVisible(false);
        lbValR.setText(" " + val1);
        lbValB.setText(" " + val5);
        lbValV.setText(" " + val3);
        lbValC.setText(" " + val4);
        lbValJ.setText(" " + val2);
        lbValM.setText(" " + val6);
        lbDescR.setVisible(true);
        lbDescB.setVisible(true);
        lbDescV.setVisible(true);
        lbDescC.setVisible(true);
        lbDescJ.setVisible(true);
        lbDescM.setVisible(true);

    }

    //Actions effectuées lors la réception de l'evenement aide
    public void mItem_actionPerformed(ActionEvent e) {
        // Hands the help page name for this screen to LireAide.displayURL. A LireAide instance is
        // also created before that static call.
        new LireAide();
        LireAide.displayURL("aide_compare.html");
    }

    public void paintComponent(Graphics g) {
        // super.paintComponent runs first to clear the panel. The image is then drawn at the
        // origin, and the children, several of them non-opaque, are painted on top of it
        // afterwards.
        super.paintComponent(g);
        g.drawImage(fond.getImage(), 0, 0, this);
    }

}           //fin classe Compare
