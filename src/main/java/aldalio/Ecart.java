package aldalio;

import java.awt.Color;
import java.awt.Font;

import javax.swing.JLabel;

class Ecart
{
 int ecart;
 boolean seuilOrange =false;
 JLabel lbEcart = new JLabel();//lecart exprim par une valeur alphanumérique
 String commentEcart = new String();//le commentaire correspondant l'écart
 static String comment1 = new String(Compare.ressourceCompare.getString("comment1"));//commentaire 1
 static String comment2 = new String(Compare.ressourceCompare.getString("comment2"));//commentaire 2
 static String comment3 = new String(Compare.ressourceCompare.getString("comment3"));//commentaire 3

/**
 * The gap is |a-b|, so argument order does not matter. Under 10 gives comment1, 10 to 19 gives
 * comment2, and 20 or more gives comment3 in orange. For example, 35 and 12 give 23.
 */
public Ecart(int a, int b){
 ecart=Math.abs(a-b);//calcul de l'écart en valeur absolue
 if (ecart <10)//test sur la valeur de l'écart afin de déterminer le degré d'harmonie
   commentEcart=comment1;//bon degré d'harmonie
   else
   if (ecart <20)//moyen
    commentEcart=comment2;
    else
    {
     commentEcart=comment3;//mauvais
     lbEcart.setForeground(Color.orange);//si l'écart atteint 20 on passe en orange
     seuilOrange=true;
    }
  lbEcart.setText(commentEcart+"("+ecart+")");//le texte est produit
  lbEcart.setFont(new java.awt.Font("Monospaced", 0, 14));
}

} //Fin classe Ecart
