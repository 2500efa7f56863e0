package aldalio;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Point;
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

/**
 * Panel that draws six scores as a rosette on a background image. Each score gets one coloured
 * quadrilateral made of the origin, the score's axis tip and the two points where the outline
 * crosses the bisectors toward its neighbours. The labels and the back button are placed on the
 * shared ContainerPrincipal.pan, and the back button swaps this panel for a Camembert built from
 * the same data.
 */
public class Rosace extends JPanel {

     /**
      * One tip per axis and one bisector point between each pair of neighbouring axes, relative to
      * the translated origin with y growing downward; all twelve are recomputed on every paint.
      */
     Point ptAxe1, ptMedian2Axe1, ptAxe2, ptMedian3Axe2, ptAxe3, ptMedian4Axe3, ptAxe4, ptMedian5Axe4, ptAxe5, ptMedian6Axe5, ptAxe6, ptMedian1Axe6;
     int[] tabResu;

    private ImageIcon fond;
    /**
     * Overwritten in the constructor by tabResu[0..5]; axis k is drawn from val k.
     */
    int val1 = 0, val2 = 1, val3 = 2, val4 = 3, val5 = 4, val6 = 5;
    /**
     * echelle10 is the scale times ten, and translateX/translateY give the rosette's centre in
     * panel pixels.
     */
    int echelle10, translateX, translateY;
    /**
     * echelle = echelle10 / 10.0, so echel 20 gives 2.0 and a score of 75 reaches the outer circle
     * at 150 pixels.
     */
    double echelle;

    /**
     * sqrt(3)/2 and 1/2 are cos and sin of 30 degrees, the angle at which the slanted axes lie off
     * the horizontal.
     */
    double racine3 = Math.sqrt(3);

    // Bouton de retour
    ImageIcon iconRetour = new ImageIcon("images/RETOUR.JPG");
    JButton btnRetour = new JButton(iconRetour);

    // Label de titre de fenêtre
    JLabel lbTitreFen = new JLabel();

    XYLayout xYLayout1 = new XYLayout();

    // les quatres variables relatifs à l'appel à la camembert inversée
    String TypeSystem, TypeSystemFr, NomSystem, NomEval;

    //ressource de la camembert inversée
    ResourceBundle ressourceRosace;
    Model modelRosace;

    MouseAdapter ma;
    ActionListener ac;
    int typeSystem;
    // Titres relatifs
    // à un synthèse intuitive
    JLabel lbTitreIntuitive = new JLabel();
    JLabel lbTitreQuestion = new JLabel();

    JLabel lbTypeS = new JLabel();
    JLabel lbNomS = new JLabel();
    JLabel lbNomE = new JLabel();
    JLabel lbPar = new JLabel();
    JLabel lbType = new JLabel();
    JLabel lbSystème = new JLabel();
    JLabel lbEvaluateur = new JLabel();
    Axes ens;

    /**
     * tabResu must hold at least six entries or the reads below throw. ens1 supplies the resource
     * bundle and the six sector colours.
     */
    public Rosace(String imageFd, int[] tabResu, int echel, int Tx, int Ty, String TypSyst, String NomSyst, String NomE, Axes ens1) {
        ens=ens1;
        NomSystem = NomSyst;
        NomEval = NomE;
        TypeSystemFr = TypSyst;
        ressourceRosace= ens.ressourceAxes;
        modelRosace = Login.app.getModel();
        // The French type name is turned into an index, which then fetches the type name in the
        // current language for lbTypeS.
        typeSystem = modelRosace.recupIndice(TypSyst);
        TypeSystem = Login.app.recupTypeLangue(typeSystem);
       
        fond = new ImageIcon(imageFd);
        this.tabResu = tabResu;
        val1 = tabResu[0];
        val2 = tabResu[1];
        val3 = tabResu[2];
        val4 = tabResu[3];
        val5 = tabResu[4];
        val6 = tabResu[5];
        echelle10 = echel;
        echelle = echelle10 / 10.0;
        translateX = Tx;
        translateY = Ty;
        ptAxe1 = new Point();
        ptMedian1Axe6 = new Point();
        ptAxe6 = new Point();
        ptMedian6Axe5 = new Point();
        ptAxe5 = new Point();
        ptMedian5Axe4 = new Point();
        ptAxe4 = new Point();
        ptMedian4Axe3 = new Point();
        ptAxe3 = new Point();
        ptMedian3Axe2 = new Point();
        ptAxe2 = new Point();
        ptMedian2Axe1 = new Point();
      
        setLayout(xYLayout1);
      

        lbTitreFen.setFont(new Font("Monospaced", Font.BOLD, 24));
        lbTitreFen.setForeground(Color.blue);
        lbTitreFen.setText(ressourceRosace.getString("lbTitreR"));

        lbNomS.setText(NomSystem);
        lbNomS.setFont(new java.awt.Font("Monospaced", 1, 14));
        lbTypeS.setText(TypeSystem + " -");
        lbTypeS.setFont(new java.awt.Font("Monospaced", 1, 14));
        lbNomE.setText(NomEval);
        lbNomE.setFont(new java.awt.Font("Monospaced", 1, 14));
        lbPar.setFont(new Font("Monospaced", Font.BOLD, 14));
        lbPar.setText(ressourceRosace.getString("lbPar"));
        lbType.setText(ressourceRosace.getString("lbType"));
        lbSystème.setText(ressourceRosace.getString("lbSyst"));
        lbEvaluateur.setText(ressourceRosace.getString("lbEvaluateur"));

        ac = new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                mItem_actionPerformed(e);
            }
        };

        // The help menu item is shared, so this listener must be removed when leaving the panel;
        // btnRetour_mousePressed does that. Otherwise every Rosace opened would leave another
        // listener behind.
        ContainerPrincipal.mItem.addActionListener(ac);

        // Bouton de retour
        btnRetour.setBackground(Color.white);
        btnRetour.setFont(new Font("Monospaced", Font.BOLD, 16));
        btnRetour.setBorder(BorderFactory.createRaisedBevelBorder());
        btnRetour.setToolTipText("Retour");
        btnRetour.addMouseListener(new MouseAdapter() {

            public void mousePressed(MouseEvent e) {
                btnRetour_mousePressed(e);
            }
        });

        // Only the title label goes into this panel itself; the other labels live on
        // ContainerPrincipal.pan and so outlive it unless hidden.
        this.add(lbTitreFen, new XYConstraints(-40, -290, 100, 50));

        ContainerPrincipal.pan.add(btnRetour, new XYConstraints(10, 560, 39, 36));
        ContainerPrincipal.pan.add(lbTypeS, new XYConstraints(80, 70, 130, 70));
        ContainerPrincipal.pan.add(lbNomS, new XYConstraints(240, 70, 130, 70));
        ContainerPrincipal.pan.add(lbPar, new XYConstraints(380, 70, 130, 70));
        ContainerPrincipal.pan.add(lbNomE, new XYConstraints(425, 70, 130, 70));
        ContainerPrincipal.pan.add(lbType, new XYConstraints(85, 50, 130, 70));
        ContainerPrincipal.pan.add(lbSystème, new XYConstraints(245, 50, 130, 70));
        ContainerPrincipal.pan.add(lbEvaluateur, new XYConstraints(425, 50, 130, 70));

    }

    /**
     * Axis 1 points up, 2 up-left, 3 down-left, 4 down, 5 down-right and 6 up-right. Helper
     * results are unsigned offsets, and the sign flips below turn them toward each direction.
     */
    public void paintComponent(Graphics g) {
        super.paintComponent(g);
        g.drawImage(fond.getImage(), 0, 0, this);

        ptMedian1Axe6 = CalculePointMedian(val6, val1);
        ptMedian1Axe6.y *= -1;
        
        // Scores under 10 are drawn as 10, so a zero score still leaves a small sector visible.
        if (val1 < 10) {
            ptAxe1.x = 0;
            ptAxe1.y = -(int) Math.round(10 * echelle);
        } else {
            ptAxe1.x = 0;
            ptAxe1.y = -(int) Math.round(echelle * val1);
        }
      
        // Worked case with val1=40, val2=60 and echelle 2.0: 2400/100 = 24, x = 2*round(20.78) =
        // 42, y = 2*round(36) = 72. After both flips the point is (-42,-72), on the bisector 30
        // degrees left of vertical.
        ptMedian2Axe1 = CalculePointMedian(val1, val2);
        ptMedian2Axe1.x *= -1;
        ptMedian2Axe1.y *= -1;

        ptAxe2 = CalculePointAxe(val2);
      
        ptAxe2.x *= -1;
        ptAxe2.y *= -1;

        // A zero product covers the case where both scores are zero, where (val3 + val2) would be
        // zero and the division would give no number.
        if ((val3 * val2) == 0) {
            ptMedian3Axe2.x = 0;
        } else {
            // Axes 2 and 3 are symmetric about the left horizontal, so their bisector point lies
            // on y = 0 at distance sqrt(3)*ab/(a+b).
            ptMedian3Axe2.x = -(int) Math.round((echelle * ((double) (val3 * val2) / (val3 + val2))) * racine3);
            
        }
        ptMedian3Axe2.y = 0;

        ptAxe3 = CalculePointAxe(val3);
        ptAxe3.x *= -1;

        ptMedian4Axe3 = CalculePointMedian(val3, val4);
        ptMedian4Axe3.x *= -1;
        
        ptAxe4.x = 0;
        if (val4 < 10) {
            ptAxe4.y = (int) Math.round(10 * echelle);
        } else {
            ptAxe4.y = (int) Math.round(echelle * val4);
        }
        
        ptMedian5Axe4 = CalculePointMedian(val4, val5);

        ptAxe5 = CalculePointAxe(val5);
        
        if ((val5 * val5) == 0) {
            ptMedian6Axe5.x = 0;
        } else {
            // Mirror of the axis 2/3 case: the point between axes 5 and 6 lies on the right
            // horizontal at sqrt(3)*ab/(a+b) scaled.
            ptMedian6Axe5.x = (int) Math.round((echelle * ((double) (val6 * val5) / (val6 + val5))) * racine3);
        }
        ptMedian6Axe5.y = 0;

        ptAxe6 = CalculePointAxe(val6);
        ptAxe6.y *= -1;

        //dessin de la rose des axes d'évaluation
        
        g.translate(translateX, translateY);
       
        // drawOval takes the top-left corner and the size, hence the -r offset and 2r width. The
        // circles mark scores 25, 50 and 75, and they are drawn before the sectors, which paint
        // over them.
        g.drawOval(-1 * (int) Math.round(echelle * 25), -1 * (int) Math.round(echelle * 25), (int) Math.round(2 * echelle * 25), (int) Math.round(2 * echelle * 25));
        g.create();
        g.drawOval(-1 * (int) Math.round(echelle * 50), -1 * (int) Math.round(echelle * 50), (int) Math.round(2 * echelle * 50), (int) Math.round(2 * echelle * 50));
        g.create();
        g.drawOval(-1 * (int) Math.round(echelle * 75), -1 * (int) Math.round(echelle * 75), (int) Math.round(2 * echelle * 75), (int) Math.round(2 * echelle * 75));
        g.create();
       
        //dessin du 1er polygone (axe 1)
        g.setColor(ens.color1);
        // The two arrays are reused for all six sectors. Vertex order is previous bisector point,
        // axis tip, next bisector point, origin, and index 3 stays at the origin.
        int[] TabAxeX={ptMedian2Axe1.x, ptAxe1.x, ptMedian1Axe6.x, 0};
        int[] TabAxeY={ptMedian2Axe1.y, ptAxe1.y, ptMedian1Axe6.y, 0};
        g.fillPolygon(TabAxeX, TabAxeY, 4);
        g.create();
        g.setColor(Color.black);
        // Only the first sector gets a black edge, from its left bisector point to the axis 1 tip.
        g.drawLine(ptMedian2Axe1.x,ptMedian2Axe1.y,ptAxe1.x,ptAxe1.y);
        g.create();
        //dessin du 2ème polygone (axe 2)
        g.setColor(ens.color2);
        TabAxeX[0] = ptMedian2Axe1.x;
        TabAxeX[1] = ptAxe2.x;
        TabAxeX[2] = ptMedian3Axe2.x;
        TabAxeY[0] = ptMedian2Axe1.y;
        TabAxeY[1] = ptAxe2.y;
        TabAxeY[2] = ptMedian3Axe2.y;
        TabAxeX[3] = 0;
        TabAxeY[3] = 0;
        g.fillPolygon(TabAxeX, TabAxeY, 4);
        g.create();
        //dessin du 3ème polygone (axe 3)
         g.setColor(ens.color3);
        TabAxeX[0] = ptMedian3Axe2.x;
        TabAxeX[1] = ptAxe3.x;
        TabAxeX[2] = ptMedian4Axe3.x;
        TabAxeY[0] = ptMedian3Axe2.y;
        TabAxeY[1] = ptAxe3.y;
        TabAxeY[2] = ptMedian4Axe3.y;
        TabAxeX[3] = 0;
        TabAxeY[3] = 0;
        g.fillPolygon(TabAxeX, TabAxeY, 4);
        g.create();
        //dessin du 4ème polygone (axe 4)
         g.setColor(ens.color4);
        TabAxeX[0] = ptMedian4Axe3.x;
        TabAxeX[1] = ptAxe4.x;
        TabAxeX[2] = ptMedian5Axe4.x;
        TabAxeY[0] = ptMedian4Axe3.y;
        TabAxeY[1] = ptAxe4.y;
        TabAxeY[2] = ptMedian5Axe4.y;
        TabAxeX[3] = 0;
        TabAxeY[3] = 0;
        g.fillPolygon(TabAxeX, TabAxeY, 4);
        g.create();
        //dessin du 5ème polygone (axe 5)
         g.setColor(ens.color5);
        TabAxeX[0] = ptMedian5Axe4.x;
        TabAxeX[1] = ptAxe5.x;
        TabAxeX[2] = ptMedian6Axe5.x;
        TabAxeY[0] = ptMedian5Axe4.y;
        TabAxeY[1] = ptAxe5.y;
        TabAxeY[2] = ptMedian6Axe5.y;
        TabAxeX[3] = 0;
        TabAxeY[3] = 0;
        g.fillPolygon(TabAxeX, TabAxeY, 4);
        g.create();
        //dessin du 6ème polygone (axe 6)
         g.setColor(ens.color6);
        TabAxeX[0] = ptMedian6Axe5.x;
        TabAxeX[1] = ptAxe6.x;
        TabAxeX[2] = ptMedian1Axe6.x;
        TabAxeY[0] = ptMedian6Axe5.y;
        TabAxeY[1] = ptAxe6.y;
        TabAxeY[2] = ptMedian1Axe6.y;
        TabAxeX[3] = 0;
        TabAxeY[3] = 0;
        g.fillPolygon(TabAxeX, TabAxeY, 4);
        g.create();
    }

    /**
     * Returns the first-quadrant offset of the point where the segment between two tips 60 degrees
     * apart crosses their bisector: length sqrt(3)*ab/(a+b), split into x = m*sqrt(3)/2 and y =
     * m*3/2 with m = ab/(a+b). The parameters shadow the fields of the same name.
     */
    Point CalculePointMedian(double val1, double val2) {
        Point pointMedian = new Point();
        // Any product under 10 falls back to a fixed point near the centre, for example 0 with 50
        // or 1 with 9. This also keeps the division away from a zero sum when both values are
        // zero.
        if ((val1 * val2) < 10) {
            pointMedian.x = (int) Math.round(5 * echelle);
            pointMedian.y = (int) Math.round(8 * echelle);
        } else {
            // The inner round happens before scaling, so results move in steps of echelle pixels.
            pointMedian.x = (int) Math.round(echelle * Math.round(((val1 * val2) / (val1 + val2)) * racine3 / 2));
            pointMedian.y = (int) Math.round(echelle * Math.round(((val1 * val2) / (val1 + val2)) * 3 / 2));
        }
        return pointMedian;
    }

    /**
     * Returns the unsigned offset of a tip on an axis 30 degrees off the horizontal. For val=60
     * and echelle 2.0 that gives x = round(103.9) = 104 and y = 60; callers flip the signs per
     * axis.
     */
    Point CalculePointAxe(float val) {
        Point pointAxe = new Point();
        if (val < 10) {
            // Below 10, (8,5) approximates a score of 10, since 10*sqrt(3)/2 is about 8.7 and 10/2
            // is 5.
            pointAxe.x = (int) Math.round(8 * echelle);
            pointAxe.y = (int) Math.round(5 * echelle);
        } else {
            pointAxe.x = (int) Math.round(echelle * val * racine3 / 2);
            pointAxe.y = (int) Math.round(echelle * (val / 2));
        }
        return pointAxe;
    }

    /**
     * Everything this panel put on the shared container is hidden and the help listener is
     * unhooked before the panel is removed. The Camembert then takes its place in the full 600x600
     * area, receiving the same scores, French type name, names and ens.
     */
    void btnRetour_mousePressed(MouseEvent e) {
        this.setVisible(false);
        lbTypeS.setVisible(false);
        lbNomS.setVisible(false);
        lbNomE.setVisible(false);
        lbPar.setVisible(false);
        lbType.setVisible(false);
        lbSystème.setVisible(false);
        lbEvaluateur.setVisible(false);
        btnRetour.setVisible(false);
        ContainerPrincipal.mItem.removeActionListener(ac);
        ContainerPrincipal.pan.remove(this);
        Camembert pancam = new Camembert("images/CIRCLE.JPEG", tabResu, TypeSystemFr, NomSystem, NomEval, ens);

        ContainerPrincipal.pan.add(pancam, new XYConstraints(0, 0, 600, 600));
    }

    /**
     * Handles the shared help menu item while this panel is shown, opening the rosette help page.
     */
    public void mItem_actionPerformed(ActionEvent e) {
        new LireAide();
        LireAide.displayURL("aide_rosace.html");

    }
}
