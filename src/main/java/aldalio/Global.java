package aldalio;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Classe gérant l'affichage  de fenetre Global
 */

//**************************************************************************
public class Global extends JPanel //la fenêtre Global
{
//Propriétés globales
  int ray;

  int val1=0;
  int val3=2;
  int val5=4;

  int ech;
  int valCor1;
  int valCor3;
  int valCor5;
  int transX,transY;//translation maison courante
  int[] tabResu;

  private ImageIcon fond;//image de fond

  XYLayout xYLayoutGlobal = new XYLayout();//le layout global

  ImageIcon iconRetour = new ImageIcon("images/RETOUR.JPG");
  JButton btnRetour = new JButton(iconRetour);//bouton retour
  JButton btnBarres = new JButton();//bouton pour lancer l'apparition des barres
  JLabel lbTitreFen = new JLabel();//titre de la fenetre

  Axes ens;
  ResourceBundle ressourceGlobal;

  String TypeSystem;//le type de situation à évaluer
  String TypeSystemFr;//le type de situation à évaluer
  String NomSystem;//le nom du système à évaluer
  String NomEval;//le nom de l'évaluateur
  ActionListener ac;

  int typeSystem;//le type de système étudié
  Model modelGlobal;

  //déclaration des JLabel
  JLabel lbTypeS= new JLabel();
  JLabel lbNomS= new JLabel();
  JLabel lbNomE= new JLabel();
  JLabel lbPar= new JLabel();
  JLabel lbType= new JLabel();
  JLabel lbSystème= new JLabel();
  JLabel lbEvaluateur= new JLabel();

  //**********************************************************
  //Constructeur
  public Global(String nomFond, int[] PtabResu,int Pech,
                 int PtransX,int PtransY,String Pfrtype,String Pssyst,String Pevaluat,
                 Axes PAxe)
  {

   NomSystem=Pssyst;//on mémorise le nom du système
   NomEval=Pevaluat;//on mémorise le nom de l'evaluateur
   TypeSystemFr=Pfrtype;//on mémorise le type en français
   ens=PAxe;
   ressourceGlobal = Axes.ressourceAxes;

   //Récupération du type de système en utilisant app de la classe Login et son modèle de données
  modelGlobal=Login.app.getModel();
  typeSystem= modelGlobal.recupIndice(Pfrtype);
  TypeSystem= Login.app.recupTypeLangue(typeSystem);//quelle que soit la langue

   fond= new ImageIcon(nomFond);//on mémorise l'image de fond
   tabResu = PtabResu;//le tableau des résultats
   setLayout(xYLayoutGlobal);
  lbTitreFen.setFont(new java.awt.Font("Monospaced", 1, 24));
  lbTitreFen.setForeground(Color.blue);
  lbTitreFen.setText(ressourceGlobal.getString("lbTitreG"));
   //Calcul du rayon
   ray=(int)Math.round((tabResu[0]+tabResu[1]+tabResu[2]+tabResu[3]+tabResu[4]+tabResu[5])/6/10);
   // A radius of 0 would draw an empty disc.
   if (ray<1) ray=1;//empêche le rayon de tomber à 0
   // Axes 0, 2 and 4 give red, green and blue. Each channel counts its own result by half, rounded
   // down, and its two neighbours on the circle by a quarter. For example, 80, 40 and 60 give
   // (40+25)*2.55=165.75, so 166. Results up to 100 keep the channel within 0 to 255, which the
   // Color constructor requires.
   val1 =  (int) Math.round((tabResu[0]/2+0.25*(tabResu[5]+tabResu[1]))*2.55);//on calcule les valeurs RGB
   val3 =  (int) Math.round((tabResu[2]/2+0.25*(tabResu[1]+tabResu[3]))*2.55);
   val5 =  (int) Math.round((tabResu[4]/2+0.25*(tabResu[3]+tabResu[5]))*2.55);
   // A channel from 0 to 49 becomes 25 plus half its value, for example 30 becomes 40, so dark
   // channels stay between 25 and 49.
   if (val1<50) valCor1= (int) Math.round(25+val1/2);//avant de colorer on majore
   else valCor1= val1;
   if (val3<50) valCor3= (int) Math.round(25+val3/2);//avant de colorer on majore
   else valCor3= val3;
   if (val5<50) valCor5= (int) Math.round(25+val5/2);//avant de colorer on majore
   else valCor5= val5;

   ech=Pech;//l'échelle
   transX=PtransX;//la translation en x
   transY=PtransY;//la translation en y

   btnRetour.setBackground(Color.white);
   btnRetour.setFont(new java.awt.Font("Monospaced", 1, 16));
   btnRetour.setBorder(BorderFactory.createRaisedBevelBorder());

   btnBarres.setFont(new java.awt.Font("Monospaced", 1, 12));
   btnBarres.setText("Barres");

   lbNomS.setText(NomSystem);
   lbNomS.setFont(new java.awt.Font("Monospaced", 1, 14));

   lbTypeS.setText(TypeSystem+" -");
   lbTypeS.setFont(new java.awt.Font("Monospaced", 1, 14));

   lbNomE.setText(NomEval);
   lbNomE.setFont(new java.awt.Font("Monospaced", 1, 14));

   lbPar.setFont(new java.awt.Font("Monospaced", 1, 14));
   lbPar.setText(ressourceGlobal.getString("lbPar"));
   lbType.setText(ressourceGlobal.getString("lbType"));
   lbSystème.setText(ressourceGlobal.getString("lbSyst"));
   lbEvaluateur.setText(ressourceGlobal.getString("lbEvaluateur"));

   add(lbTitreFen, new XYConstraints(transX-100, transY-290, 300, 50));

   // These controls go on the shared main panel rather than on this one, so hiding this panel
   // leaves them shown. The return handler has to clear and hide them itself.
   ContainerPrincipal.pan.add(btnRetour, new XYConstraints(10, 560, 39, 36));
   ContainerPrincipal.pan.add(btnBarres, new XYConstraints(460, 560, 100, 25));
   ContainerPrincipal.pan.add(lbTypeS, new XYConstraints(80, 70, 130, 70));
   ContainerPrincipal.pan.add(lbNomS, new XYConstraints(240, 70, 130, 70));
   ContainerPrincipal.pan.add(lbPar, new XYConstraints(380, 70, 130, 70));
   ContainerPrincipal.pan.add(lbNomE, new XYConstraints(425, 70, 130, 70));

   ContainerPrincipal.pan.add(lbType, new XYConstraints(85, 50, 130, 70));
   ContainerPrincipal.pan.add(lbSystème, new XYConstraints(245, 50, 130, 70));
   ContainerPrincipal.pan.add(lbEvaluateur, new XYConstraints(425, 50, 130, 70));

   // The menu listener is kept in a field so the return handler can detach it. Without that, every
   // Global ever shown would still open the help.
   ac=new ActionListener() {
          public void actionPerformed(ActionEvent evt) {
          mItem_actionPerformed(evt);
          }
          };
   ContainerPrincipal.mItem.addActionListener(ac);

   btnRetour.addActionListener(new java.awt.event.ActionListener() {
          public void actionPerformed(ActionEvent evt) {
          btnRetour_actionPerformed(evt);
          }
          });

   btnBarres.addActionListener(new java.awt.event.ActionListener() {
          public void actionPerformed(ActionEvent evt) {
          btnBarres_actionPerformed(evt);
          }
          });


  }

//Annulation de la dernière étape appel de l'ancien panneau Camembert
//**************************************************************************
void btnRetour_actionPerformed(ActionEvent evt)
{
  this.setVisible(false);//this= l'écran retour
  lbNomS.setText("");
  lbTypeS.setText("");
  lbNomE.setText("");
  btnRetour.setVisible(false);
  btnBarres.setVisible(false);
  lbPar.setVisible(false);
  lbType.setVisible(false);
  lbSystème.setVisible(false);
  lbEvaluateur.setVisible(false);
  ContainerPrincipal.mItem.removeActionListener(ac);
  ContainerPrincipal.pan.remove(this);
  Camembert escreen = new Camembert("images/CIRCLE.JPEG", tabResu, TypeSystemFr, NomSystem,NomEval,ens);
  ContainerPrincipal.pan.add(escreen, new XYConstraints(0, 0, 600, 600));
}

//La lecture des 6 barres
//**************************************************************************
void btnBarres_actionPerformed(ActionEvent evt)
{
  // Hiding the button means the bars are added only once.
  btnBarres.setVisible(false);
  this.add(new Barres(tabResu), new XYConstraints(transX-140,transY+110 ,276,96));
}

//Méthode appelée lorsque l'on appuie sur le menu aide
public void mItem_actionPerformed(ActionEvent evt)
{
 new LireAide();
 //Appel de la fenêtre d'aide (la page html)
 LireAide.displayURL("aide_global.html");
}

  //Afficher l'image de fond et la couleur obtenue
  public void paintComponent(Graphics g)
  {
   super.paintComponent(g);
   g.drawImage(fond.getImage(), 0, 0, this);
   Graphics2D g2d = (Graphics2D) g;
   g2d.setStroke(new BasicStroke(2.0f));
   // g and g2d are the same object, so this translation and the colours later set on g also apply
   // to the fill below.
   g2d.translate(transX,transY);//Déplacement de l'axe de translation centré
   g.setColor(Color.black);
   g2d.drawOval(-1*ech*99,-1*ech*99,2*ech*101,2*ech*101);//dessin du disque de contour
   g2d.create();
   g.setColor(new Color(valCor1,valCor3, valCor5));//couleur du disque obtenu
   // The disc diameter is 10*ech*ray. For example, ech 2 and ray 5 give 100 pixels.
   g2d.fillOval(-1*ech*ray*5+4,-1*ech*ray*5+4,ech*ray*10,ech*ray*10);
   // The children (title and bars) are placed in panel coordinates, so they are painted untranslated.
   g2d.translate(-transX,-transY);
  }

}//Fin de classe Global
