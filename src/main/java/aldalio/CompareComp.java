/*
 * Builds a 600×600 screen that compares two six-component evaluations side by side. The
 * constructor copies each result array into the val fields, blends each array into one RGB swatch
 * colour through recupGlobal, and lays out two side panels (swatch plus axis names), a central bar
 * chart and a header naming type, system and evaluator for each. The first evaluation's bars grow
 * rightward from a shared left edge and the second's grow leftward to a shared right edge, so
 * equal values mirror each other. While shown, the panel listens on the shared help menu item. The
 * back button detaches that listener and swaps the panel for a CamembertComp built from the same
 * data.
 */
package aldalio;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Stroke;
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

public class CompareComp extends JPanel
{
    /**
     * Absolute layout of the whole panel, sized 600×600 in the constructor; every child is placed
     * with explicit XYConstraints.
     */
    XYLayout xYLayoutThis = new XYLayout();

    /**
     * Left column for the first evaluation: colour swatch, caption and the six axis names, stacked
     * in the same vertical order as the bar rows.
     */
    JPanel pBaseEval1 = new JPanel();
    XYLayout xYLayoutBaseCmj = new XYLayout();
    JLabel lbSynthColor1 = new JLabel();
    JTextPane tpEval1 = new JTextPane();


    JLabel lbDescC1 = new JLabel();
    JLabel lbDescJ1 = new JLabel();
    JLabel lbDescM1 = new JLabel();
    JLabel lbDescR1 = new JLabel();
    JLabel lbDescB1 = new JLabel();
    JLabel lbDescV1 = new JLabel();
    XYLayout xYLayoutEcartCmj = new XYLayout();

    /**
     * Right column for the second evaluation, built the same way as pBaseEval1 and placed at
     * x=438.
     */
    JPanel pBaseEval2 = new JPanel();
    XYLayout xYLayoutBaseRvb = new XYLayout();
    JLabel lbSynthColor2 = new JLabel();
    JTextPane tpEval2 = new JTextPane();

    JLabel lbDescC2 = new JLabel();
    JLabel lbDescJ2 = new JLabel();
    JLabel lbDescM2 = new JLabel();
    JLabel lbDescR2 = new JLabel();
    JLabel lbDescB2 = new JLabel();
    JLabel lbDescV2 = new JLabel();
    XYLayout xYLayoutEcartRvb = new XYLayout();

    /**
     * Central light-grey panel, 276 wide, holding both sets of value labels and bars. Rows sit 22
     * px apart from y=19: R, M, B, C, V, J.
     */
    JPanel pBarres = new JPanel();
    XYLayout xYLayoutBar = new XYLayout();

    // Eval1

    JLabel lbValC = new JLabel();
    JLabel lbValJ = new JLabel();
    JLabel lbValM = new JLabel();
    JLabel lbValR = new JLabel();
    JLabel lbValB = new JLabel();
    JLabel lbValV = new JLabel();

    // Eval2

    JLabel lbVal2C = new JLabel();
    JLabel lbVal2J = new JLabel();
    JLabel lbVal2M = new JLabel();
    JLabel lbVal2R = new JLabel();
    JLabel lbVal2B = new JLabel();
    JLabel lbVal2V = new JLabel();

    /**
     * Bars for the first evaluation. Each width is set to the raw component value, so one unit of
     * score is one pixel.
     */
    JLabel lbBarR = new JLabel();
    JLabel lbBarB = new JLabel();
    JLabel lbBarV = new JLabel();
    JLabel lbBarC = new JLabel();
    JLabel lbBarJ = new JLabel();
    JLabel lbBarM = new JLabel();

    // Eval2

    JLabel lbBar2R = new JLabel();
    JLabel lbBar2B = new JLabel();
    JLabel lbBar2V = new JLabel();
    JLabel lbBar2C = new JLabel();
    JLabel lbBar2J = new JLabel();
    JLabel lbBar2M = new JLabel();

    /**
     * Raw six-component results. Index order is 0=R, 1=J, 2=V, 3=C, 4=B, 5=M, matching
     * Axes.nom1..nom6 and color1..color6. Both arrays are kept so the back button can hand them to
     * CamembertComp.
     */
    int tabResu[];
    int tabResu2[];

    private ImageIcon fond;
    JLabel lbTitreFen = new JLabel();

    int val1, val2, val3, val4, val5, val6; // composantes de la r?ponse user1
    int val21, val22, val23, val24, val25, val26; // composantes de la r?ponse user2
    int eval1visu1, eval1visu2, eval1visu3; // composantes de la couleur globale eval1
    int eval2visu1, eval2visu2, eval2visu3; // composantes de la couleur globale eval2

    ImageIcon iconRetour = new ImageIcon("images/RETOUR.JPG");
    ImageIcon iconReload = new ImageIcon("images/RELOAD.JPG");
    JButton btnRetour = new JButton(iconRetour);

    /**
     * Help listener added to ContainerPrincipal.mItem in the constructor. The field keeps the same
     * instance so btnRetour_mousePressed can remove exactly it.
     */
    ActionListener ac;

    Axes ens;
    String TypeSystem, TypeSystem2; // Type de syst?me (CMJN,RVB,...)
    String TypeSystemFr, TypeSystemFr2;
    String NomSystem, NomSystem2; // Nom syst?me (wMMnnkk,sRVB, etc..)
    String NomEval, NomEval2; // Nom evaluateur
    int [] valCouleur1, valCouleur2; // composantes de la couleur globale
    /**
     * Scratch index used only while translating system types. It ends up holding the second
     * system's index.
     */
    int typeSystem;

    ResourceBundle ressourceCompare;
    Model modelCompare;
    JLabel lbTypeS = new JLabel();
    JLabel lbNomS = new JLabel();
    JLabel lbNomE = new JLabel();
    JLabel lbPar = new JLabel();

    JLabel lbTypeS2 = new JLabel();
    JLabel lbNomS2 = new JLabel();
    JLabel lbNomE2 = new JLabel();
    JLabel lbPar2 = new JLabel();
    JLabel lbType = new JLabel();
    JLabel lbSystème = new JLabel();
    JLabel lbEvaluateur = new JLabel();

    /**
     * Copied from RequeteurComp's static fields once, at construction; later changes there are not
     * reflected in the header.
     */
    String typeEval, typeEval2;

    double racine3 = Math.sqrt(3);


    //Construction
    public CompareComp (String fondP, int [] tabResu, int [] tabResu2, String TypeS, String TypeS2, String NomS, String NomS2, String NomE, String NomE2, Axes ens)
    {


        // The untranslated type names are stored as well, because the back button passes them, not
        // the translated TypeSystem strings, on to CamembertComp.
        this.TypeSystemFr = TypeS;
        this.TypeSystemFr2 = TypeS2;
        this.NomSystem = NomS;
        this.NomSystem2 = NomS2;
        this.NomEval = NomE;
        this.NomEval2 = NomE2;
        this.ens = ens; // contient les valeurs des axes et leurs tableaux

        // Ressources
        ressourceCompare = Axes.ressourceAxes;
        // Model de l'application
        modelCompare = Login.app.getModel();
        // Order matters: TypeSystem must be computed before typeSystem is overwritten with the
        // index of TypeS2 on the next line.
        typeSystem = modelCompare.recupIndice(TypeS); // Indice du type de syst?me s?lectionn?
        TypeSystem = Login.app.recupTypeLangue(typeSystem); // R?cup?ration du type de syst?me dans la langue
        typeSystem = modelCompare.recupIndice(TypeS2); // Indice du type de syst?me s?lectionn?
        TypeSystem2 = Login.app.recupTypeLangue(typeSystem); // R?cup?ration du type de syst?me dans la langue

        typeEval = RequeteurComp.typeEval1;
        typeEval2 = RequeteurComp.typeEval2;


        // Loaded from the given path and drawn at 0,0 by paintComponent behind all children.
        fond = new ImageIcon(fondP); // image de fond
        this.tabResu = tabResu;
        this.tabResu2 = tabResu2;

        // Each array needs at least six entries; a shorter one throws
        // ArrayIndexOutOfBoundsException here, before any component is built.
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

        ///////////////// Evaluateur 1 /////////////////

        valCouleur1 = recupGlobal (this.tabResu);

        ///////////////// Evaluateur 2 /////////////////

        valCouleur2 = recupGlobal (this.tabResu2);

        // Each triple is in R, G, B order, as recupGlobal returns it, and feeds the swatch
        // backgrounds below.
        eval1visu1 = valCouleur1[0];
        eval1visu2 = valCouleur1[1];
        eval1visu3 = valCouleur1[2];

        eval2visu1 = valCouleur2[0];
        eval2visu2 = valCouleur2[1];
        eval2visu3 = valCouleur2[2];

        // The XYLayout must be installed before the add calls with XYConstraints further down.
        xYLayoutThis.setWidth(600);
        xYLayoutThis.setHeight(600);
        this.setLayout(xYLayoutThis);

       lbTitreFen.setFont(new Font ("Monospaced",Font.BOLD,24));
       lbTitreFen.setForeground(Color.blue);
       lbTitreFen.setText(ressourceCompare.getString("lbTitreCC"));


       // test synth?se cmjn

        pBaseEval1.setLayout(xYLayoutBaseCmj);
        pBaseEval1.setBackground(Color.white);
        pBaseEval1.setBorder(BorderFactory.createLineBorder(Color.black));
        pBaseEval1.setOpaque(false);

        // java.awt.Color rejects components outside 0..255 with IllegalArgumentException, so this
        // relies on recupGlobal staying within that range.
        lbSynthColor1.setBackground(new Color(eval1visu1,eval1visu2,eval1visu3));

        lbSynthColor1.setBorder(BorderFactory.createLineBorder(Color.black));
        lbSynthColor1.setOpaque(true);

        tpEval1.setEnabled(false);
        tpEval1.setFont(new Font ("Monospaced",Font.PLAIN,14)); // NOI18N
        tpEval1.setOpaque(false);
        tpEval1.setEditable(false);
        tpEval1.setText(ressourceCompare.getString("tpEval1")+" :");

        // C1
        lbDescC1.setFont(new Font ("Monospaced",Font.PLAIN,14)); // NOI18N
        lbDescC1.setHorizontalAlignment(SwingConstants.RIGHT);
        lbDescC1.setForeground(Color.black);
        // The first evaluation's names are right-aligned in 125 px cells. The second evaluation's
        // labels keep default alignment in 140 px cells.
        lbDescC1.setText(Axes.nom4);

        // j1
        lbDescJ1.setFont(new Font ("Monospaced",Font.PLAIN,14)); // NOI18N
        lbDescJ1.setHorizontalAlignment(SwingConstants.RIGHT);
        lbDescJ1.setForeground(Color.black);
        lbDescJ1.setText(Axes.nom2);

        // M1
        lbDescM1.setFont(new Font ("Monospaced",Font.PLAIN,14)); // NOI18N
        lbDescM1.setHorizontalAlignment(SwingConstants.RIGHT);
        lbDescM1.setForeground(Color.black);
        lbDescM1.setText(Axes.nom6);

        //  R1
        lbDescR1.setFont(new Font ("Monospaced",Font.PLAIN,14)); // NOI18N
        lbDescR1.setHorizontalAlignment(SwingConstants.RIGHT);
        lbDescR1.setForeground(Color.black);
        lbDescR1.setText(Axes.nom1);

       // B1
        lbDescB1.setFont(new Font ("Monospaced",Font.PLAIN,14)); // NOI18N
        lbDescB1.setHorizontalAlignment(SwingConstants.RIGHT);
        lbDescB1.setForeground(Color.black);
        lbDescB1.setText(Axes.nom5);

        // V1
        lbDescV1.setFont(new Font ("Monospaced",Font.PLAIN,14)); // NOI18N
        lbDescV1.setHorizontalAlignment(SwingConstants.RIGHT);
        lbDescV1.setForeground(Color.black);
        lbDescV1.setText(Axes.nom3);

        // test synth?se rvb

        pBaseEval2.setLayout(xYLayoutBaseRvb);
        pBaseEval2.setBackground(Color.white);
        pBaseEval2.setBorder(BorderFactory.createLineBorder(Color.black));
        pBaseEval2.setOpaque(false);

        lbSynthColor2.setBackground(new Color(eval2visu1,eval2visu2,eval2visu3));
        lbSynthColor2.setBorder(BorderFactory.createLineBorder(Color.black));
        lbSynthColor2.setOpaque(true);

        tpEval2.setEnabled(false);
        tpEval2.setFont(new Font("Monospaced",Font.PLAIN,14)); // NOI18N
        tpEval2.setOpaque(false);
        tpEval2.setEditable(false);
        tpEval2.setText(ressourceCompare.getString("tpEval2")+" :");

        // C2

        lbDescC2.setFont(new Font("Monospaced",Font.PLAIN,14)); // NOI18N
        lbDescC2.setForeground(Color.black);
        lbDescC2.setText(Axes.nom4);

        // j2

        lbDescJ2.setFont(new Font("Monospaced",Font.PLAIN,14)); // NOI18N
        lbDescJ2.setForeground(Color.black);
        lbDescJ2.setText(Axes.nom2);

        // M2

        lbDescM2.setFont(new Font("Monospaced",Font.PLAIN,14)); // NOI18N
        lbDescM2.setForeground(Color.black);
        lbDescM2.setText(Axes.nom6);

        // R2

        lbDescR2.setFont(new Font("Monospaced",Font.PLAIN,14)); // NOI18N
        lbDescR2.setForeground(Color.black);
        lbDescR2.setText(Axes.nom1);

        // B2

        lbDescB2.setFont(new Font("Monospaced",Font.PLAIN,14)); // NOI18N
        lbDescB2.setForeground(Color.black);
        lbDescB2.setText(Axes.nom5);

        // V2

        lbDescV2.setFont(new Font ("Monospaced",Font.PLAIN,14)); // NOI18N
        lbDescV2.setForeground(Color.black);
        lbDescV2.setText(Axes.nom3);


        // Action Listener
        ac = new ActionListener()
        {
            public void actionPerformed (ActionEvent e)
            {
                mItem_actionPerformed(e);
            }
        };
        // The help item is shared across screens. Without the matching removeActionListener on the
        // back path, listeners from earlier screens would pile up and each would open the help
        // again.
        ContainerPrincipal.mItem.addActionListener(ac);

        // Listener bouton Retour
        btnRetour.setBackground(Color.white);
        btnRetour.setFont(new Font("Monospaced",Font.BOLD,16)); // NOI18N
        btnRetour.setBorder(BorderFactory.createRaisedBevelBorder());
        btnRetour.setToolTipText("Retour");
        // Navigation reacts to mousePressed rather than an ActionListener, so it fires on press,
        // not on release or keyboard activation.
        btnRetour.addMouseListener(new MouseAdapter()
        {
            public void mousePressed(MouseEvent e)
            {
                btnRetour_mousePressed(e);
            }
        });

        // test bar V1

        lbValC.setFont(new Font ("Monospaced",Font.PLAIN,14)); // NOI18N
        // Value labels are coloured like their axis. The C bar below uses
        // Axe.creationColor(0,200,255) instead of Axes.color4, and both J value labels use
        // Axe.creationColor(255,200,0) instead of Axes.color2.
        lbValC.setForeground(Axes.color4);
        lbValC.setText(""+val4);

        lbBarC.setBackground(Axe.creationColor(0,200,255));
        lbBarC.setOpaque(true);

        lbValJ.setFont(new Font ("Monospaced",Font.PLAIN,14)); // NOI18N
        lbValJ.setForeground(Axe.creationColor(255,200,0));
        lbValJ.setText(""+val2);

        lbBarJ.setBackground(Axes.color2);
        lbBarJ.setOpaque(true);

        lbValM.setFont(new Font ("Monospaced",Font.PLAIN,14)); // NOI18N
        lbValM.setForeground(Axes.color6);
        lbValM.setText(""+val6);

        lbBarM.setBackground(Axes.color6);
        lbBarM.setOpaque(true);

        lbValR.setFont(new Font ("Monospaced",Font.PLAIN,14)); // NOI18N
        lbValR.setForeground(Axes.color1);
        lbValR.setText(""+val1);

        lbBarR.setBackground(Axes.color1);
        lbBarR.setOpaque(true);

        lbValB.setFont(new Font ("Monospaced",Font.PLAIN,14)); // NOI18N
        lbValB.setForeground(Axes.color5);
        lbValB.setText(""+val5);

        lbBarB.setBackground(Axes.color5);
        lbBarB.setOpaque(true);

        lbValV.setFont(new Font ("Monospaced",Font.PLAIN,14)); // NOI18N
        lbValV.setForeground(Axes.color3);
        lbValV.setText(""+val3);

        lbBarV.setBackground(Axes.color3);
        lbBarV.setOpaque(true);


        // test bar V2

        lbVal2C.setFont(new Font ("Monospaced",Font.PLAIN,14)); // NOI18N
        // Same six rows as above, fed from val21..val26, for the second evaluation.
        lbVal2C.setForeground(Axes.color4);
        lbVal2C.setText(""+val24);

        lbBar2C.setBackground(Axes.color4);
        lbBar2C.setOpaque(true);

        lbVal2J.setFont(new Font ("Monospaced",Font.PLAIN,14)); // NOI18N
        lbVal2J.setForeground(Axe.creationColor(255,200,0));
        lbVal2J.setText(""+val22);

        lbBar2J.setBackground(Axes.color2);
        lbBar2J.setOpaque(true);

        lbVal2M.setFont(new Font ("Monospaced",Font.PLAIN,14)); // NOI18N
        lbVal2M.setForeground(Axes.color6);
        lbVal2M.setText(""+val26);

        lbBar2M.setBackground(Axes.color6);
        lbBar2M.setOpaque(true);

        lbVal2R.setFont(new Font ("Monospaced",Font.PLAIN,14)); // NOI18N
        lbVal2R.setForeground(Axes.color1);
        lbVal2R.setText(""+val21);

        lbBar2R.setBackground(Axes.color1);
        lbBar2R.setOpaque(true);

        lbVal2B.setFont(new Font ("Monospaced",Font.PLAIN,14)); // NOI18N
        lbVal2B.setForeground(Axes.color5);
        lbVal2B.setText(""+val25);

        lbBar2B.setBackground(Axes.color5);
        lbBar2B.setOpaque(true);

        lbVal2V.setFont(new Font ("Monospaced",Font.PLAIN,14)); // NOI18N
        lbVal2V.setForeground(Axes.color3);
        lbVal2V.setText(""+val23);

        lbBar2V.setBackground(Axes.color3);
        lbBar2V.setOpaque(true);

        // The title, both columns, the bar panel and the header rows are all added to this panel.
        // The columns sit at x=2 and x=438, and pBarres fills the gap between them at x=162, 276
        // wide.
        add(lbTitreFen, new XYConstraints(170, 12, 400, 50));
        add(pBaseEval1, new XYConstraints(2, 160, 160, 320));

        // The description labels are added in row order R(170), M(192), B(214), C(236), V(258),
        // J(280), 22 px apart, matching the bar rows' order.
        pBaseEval1.add(lbSynthColor1, new XYConstraints(35, 18, 88, 74));
        pBaseEval1.add(tpEval1, new XYConstraints(13, 120, 141, 82));
        pBaseEval1.add(lbDescC1, new XYConstraints(20, 236, 125, 22));
        pBaseEval1.add(lbDescJ1, new XYConstraints(20, 280, 125, 22));
        pBaseEval1.add(lbDescM1, new XYConstraints(20, 192, 125, 22));
        pBaseEval1.add(lbDescR1, new XYConstraints(20, 170, 125, 22));
        pBaseEval1.add(lbDescB1, new XYConstraints(20, 214, 125, 22));
        pBaseEval1.add(lbDescV1, new XYConstraints(20, 258, 125, 22));

        pBarres.setLayout(xYLayoutBar);
        pBarres.setBackground(Color.lightGray);
        add(pBarres, new XYConstraints(162, 318, 276, 192));

        pBarres.add(lbValR, new XYConstraints(2, 19, 32, 16));
        pBarres.add(lbValM, new XYConstraints(2, 41, 32, 16));
        pBarres.add(lbValB, new XYConstraints(2, 63, 32, 16));
        pBarres.add(lbValC, new XYConstraints(2, 85, 32, 16));
        pBarres.add(lbValV, new XYConstraints(2, 107, 32, 16));
        pBarres.add(lbValJ, new XYConstraints(2, 129, 32, 16));

        // First-evaluation bars all start at x=34, just right of the value labels, and extend
        // rightward by their value. With values up to 100 they end by x=134.
        pBarres.add(lbBarR, new XYConstraints(34, 19, val1, 16));
        pBarres.add(lbBarM, new XYConstraints(34, 41, val6, 16));
        pBarres.add(lbBarB, new XYConstraints(34, 63, val5, 16));
        pBarres.add(lbBarC, new XYConstraints(34, 85, val4, 16));
        pBarres.add(lbBarV, new XYConstraints(34, 107, val3, 16));
        pBarres.add(lbBarJ, new XYConstraints(34, 129, val2, 16));

        pBarres.add(lbVal2C, new XYConstraints(242, 85, 32, 16));
        pBarres.add(lbVal2J, new XYConstraints(242, 129, 32, 16));
        pBarres.add(lbVal2M, new XYConstraints(242, 41, 32, 16));
        // Second-evaluation bars use x = 142+(100-v) with width v, so the right edge is always
        // 242, where the value labels start. For example, v=30 gives x=212, ending at 242. Values
        // up to 100 keep these bars at or right of 142, clear of the left bars.
        pBarres.add(lbBar2C, new XYConstraints(142+(100-val24), 85, val24, 16));
        pBarres.add(lbBar2J, new XYConstraints(142+(100-val22), 129, val22, 16));
        pBarres.add(lbBar2M, new XYConstraints(142+(100-val26), 41, val26, 16));

        pBarres.add(lbVal2R, new XYConstraints(242, 19, 32, 16));
        pBarres.add(lbVal2B, new XYConstraints(242, 63, 32, 16));
        pBarres.add(lbVal2V, new XYConstraints(242, 107, 32, 16));
        pBarres.add(lbBar2R, new XYConstraints(142+(100-val21), 19, val21, 16));
        pBarres.add(lbBar2B, new XYConstraints(142+(100-val25), 63, val25, 16));
        pBarres.add(lbBar2V, new XYConstraints(142+(100-val23), 107, val23, 16));

        // Mirrors pBaseEval1 on the right edge: 438+160 = 598 of the 600 px width.
        add(pBaseEval2, new XYConstraints(438, 160, 160, 320));

        pBaseEval2.add(lbSynthColor2, new XYConstraints(35, 18, 88, 74));
        pBaseEval2.add(tpEval2, new XYConstraints(13, 120, 141, 82));
        pBaseEval2.add(lbDescC2, new XYConstraints(10, 236, 140, 22));
        pBaseEval2.add(lbDescJ2, new XYConstraints(10, 280, 140, 22));
        pBaseEval2.add(lbDescM2, new XYConstraints(10, 192, 140, 22));
        pBaseEval2.add(lbDescR2, new XYConstraints(10, 170, 140, 22));
        pBaseEval2.add(lbDescB2, new XYConstraints(10, 214, 140, 22));
        pBaseEval2.add(lbDescV2, new XYConstraints(10, 258, 140, 22));
        
        
        lbNomS.setText(NomSystem);
        lbNomS.setFont(new Font("Monospaced",Font.BOLD,14));
        // Each header row reads type with evaluation kind, system name, the "lbPar" word, then
        // evaluator. Row 1 sits at y=70 and row 2 at y=90, under column titles at y=50.
        lbTypeS.setText(TypeSystem+" -  ("+typeEval+")");
        lbTypeS.setFont(new Font("Monospaced",Font.BOLD,14));
        lbNomE.setText(NomEval);
        lbNomE.setFont(new Font("Monospaced",Font.BOLD,14));
        lbPar.setText(ressourceCompare.getString("lbPar"));
        lbPar.setFont(new Font("Monospaced",Font.BOLD,14));

        lbNomS2.setText(NomSystem2);
        lbNomS2.setFont(new Font("Monospaced",Font.BOLD,14));
        lbTypeS2.setText(TypeSystem2+" -  ("+typeEval2+")");
        lbTypeS2.setFont(new Font("Monospaced",Font.BOLD,14));
        lbNomE2.setText(NomEval2);
        lbNomE2.setFont(new Font("Monospaced",Font.BOLD,14));
        lbPar2.setText(ressourceCompare.getString("lbPar"));
        lbPar2.setFont(new Font("Monospaced",Font.BOLD,14));

        lbType.setText(ressourceCompare.getString("lbType"));
        lbSystème.setText(ressourceCompare.getString("lbSyst"));
        lbEvaluateur.setText(ressourceCompare.getString("lbEvaluateur"));
        add(lbTypeS, new XYConstraints(80, 70, 130, 70));
        add(lbNomS, new XYConstraints(240, 70, 130, 70));
        add(lbNomE, new XYConstraints(425, 70, 130, 70));

        add(lbTypeS2, new XYConstraints(80, 90, 130, 70));
        add(lbNomS2, new XYConstraints(240, 90, 130, 70));
        add(lbPar, new XYConstraints(380, 70, 130, 70));
        add(lbPar2, new XYConstraints(380, 90, 130, 70));
        add(lbNomE2, new XYConstraints(425, 90, 130, 70));

        add(lbType, new XYConstraints(85, 50, 130, 70));
        add(lbSystème, new XYConstraints(245, 50, 130, 70));
        add(lbEvaluateur, new XYConstraints(425, 50, 130, 70));

        // Back button in the bottom-left corner.
        add(btnRetour, new XYConstraints(18, 560, 39, 36));

    }

    //////////////////// Retour ////////////////////
    void btnRetour_mousePressed(MouseEvent e)
    {
        // Rendre invisible les libell?s des syst?mes et ?valuateurs

        lbTypeS.setVisible(false);
        // The header labels are hidden first, then the whole panel, before it is detached from
        // ContainerPrincipal.pan.
        lbNomS.setVisible(false);
        lbNomE.setVisible(false);
        lbTypeS2.setVisible(false);
        lbNomS2.setVisible(false);
        lbNomE2.setVisible(false);


        this.setVisible(false);

        // Must run before the panel is dropped, otherwise the help item would still call back into
        // this discarded screen.
        ContainerPrincipal.mItem.removeActionListener(ac);
        ContainerPrincipal.pan.remove(this);

        // The pie-chart screen gets the same arrays, untranslated types, names and shared Axes, so
        // the user can move between the two views without re-querying.
        CamembertComp ecran2 = new CamembertComp("images/CIRCLE.JPEG", tabResu, tabResu2, TypeSystemFr, TypeSystemFr2, NomSystem, NomSystem2, NomEval, NomEval2, ens);
        ContainerPrincipal.pan.add(ecran2, new XYConstraints(0,0,600, 600));

    }

/**
 * Runs for every help-menu action while this panel is registered and opens the help page for this
 * comparison screen.
 */
public void mItem_actionPerformed(ActionEvent e)
  {
      LireAide aide = new LireAide();
      aide.displayURL("aide_compare1-2.html");
  }

    /**
     * Paints the background image and a dashed separator under the header rows; child components
     * are painted afterwards by Swing over this.
     */
    public void paintComponent(Graphics g)
    {
        // super.paintComponent clears the area first so the image and line are not drawn over
        // stale pixels.
        super.paintComponent(g);
        g.drawImage(fond.getImage(), 0, 0 , this);
        Graphics2D g2d = (Graphics2D) g;
        // The current stroke is saved so the dashed stroke can be undone before Swing paints the
        // children with the same Graphics.
        Stroke ancienCrayon = g2d.getStroke();

        float epaisseur = 1.0f;
        int typeContour = BasicStroke.CAP_BUTT;
        int typeJointure = BasicStroke.JOIN_MITER;
        float limiteJointure = 10.0f;
        // Dash pattern of 10 px drawn, 5 px gap, starting at phase 0.
        float[] style = {10.0f,5.0f}; // ligne pointill?e
        float onset = 0.0f;
        g2d.setStroke (new BasicStroke (epaisseur, typeContour, typeJointure, limiteJointure, style, onset));

        g.setColor(Color.black);

        // Spans x=80..490 at y=130, just under the second header row (y=90).
        g.drawLine(80,130,490,130); // horizontale 2
        g.create();
        // Restores the saved stroke so later drawing on this Graphics is not dashed.
        g2d.setStroke(ancienCrayon);
        g.create();
    }

    /**
     * Calcul de r?cup?ration des composantes de la couleur globale
     */

    public int [] recupGlobal (int [] tabResu)
    {
        int somme = tabResu[0]+tabResu[1]+tabResu[2]+tabResu[3]+tabResu[4]+tabResu[5];
        int moyenne = somme/6;
        int calcul = (int)Math.round(moyenne/10);
        if (calcul<1)
        {
            int demi = 1;
        }

        // Each RGB channel is the half of its own axis plus a quarter of each neighbouring axis,
        // scaled from 0..100 to 0..255 by 2.55. Red uses R(0) with M(5) and J(1), green uses V(2)
        // with J(1) and C(3), blue uses B(4) with C(3) and M(5). The first half uses integer
        // division. For [100,0,0,0,0,0] this gives red = round(50*2.55) = 128 and green = blue = 0
        // before the floor below.
        int visuC = (int)Math.round((((int)tabResu[0]/2)+0.25*(tabResu[5]+tabResu[1]))*2.55);
        int visuV = (int)Math.round((((int)tabResu[2]/2)+0.25*(tabResu[1]+tabResu[3]))*2.55);
        int visuB = (int)Math.round((((int)tabResu[4]/2)+0.25*(tabResu[3]+tabResu[5]))*2.55);

        // composantes trop sombres ramen?es vers le milieu
        if (visuC < 50)
        {
            // Values under 50 become 25 + v/2 with integer division, so 0 gives 25 and 49 gives
            // 49. With all inputs in 0..100, each channel therefore ends in 25..255, which
            // java.awt.Color accepts. The example above becomes (128, 25, 25).
            visuC = (int) Math.round(25 + visuC / 2);
        }

        if (visuV < 50)
        {
            visuV = (int) Math.round(25 + visuV / 2);
        }

        if (visuB < 50)
        {
            visuB = (int) Math.round(25 + visuB / 2);
        }

        // Returned in R, G, B order; the constructor reads indices 0, 1 and 2 into the eval visu
        // fields in that order.
        int [] tabGlobL = new int[3];

        tabGlobL[0] = visuC;
        tabGlobL[1] = visuV;
        tabGlobL[2] = visuB;
        return tabGlobL;
    }

}
