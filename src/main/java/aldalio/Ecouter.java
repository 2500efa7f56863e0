package aldalio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.border.Border;

/**
 * Classe gérant la sélection du critère à produire
 */
//****************************************************************************
class Ecouter implements ActionListener
{
 /**
  * This is expected to be 1 to 6, one per axis. It is stored once and read on every click.
  */
 int NumberButton;//numéro du bouton cliqué

      Ecouter(int InumberButton)
      {
	     NumberButton= InumberButton;//on sauvegarde le numéro dans un attribut
      }

	  public void actionPerformed(ActionEvent evt)
      {

       //on rend invisibles l'énoncé de départ et tous les axes
       Intuitive.commentDemarre.setVisible(false);
       // Every axis text is hidden first, so only the chosen one is left visible after the switch.
       Intuitive.tpDefAxe1.setVisible(false);
       Intuitive.tpDefAxe2.setVisible(false);
       Intuitive.tpDefAxe3.setVisible(false);
       Intuitive.tpDefAxe4.setVisible(false);
       Intuitive.tpDefAxe5.setVisible(false);
       Intuitive.tpDefAxe6.setVisible(false);
       // The current criterion is zero-based, so button 1 selects index 0, matching valeurEval[0].
       // Any other number only hides the texts and sets this index.
       Intuitive.critereEnCours=NumberButton-1;
       switch (NumberButton)
       {
         case 1:
         {
            Intuitive.tpDefAxe1.setVisible(true);//on rend visible l'énoncé de l'axe
	      //on affiche le bouton de jauge avec sa couleur sur le panneau de la jauge
            Border bEtched;

            // One border colour for the slider and the gauge ties both to the chosen axis. Cases 2
            // to 6 repeat this block with their own colour, index and flag.
            bEtched = BorderFactory.createLineBorder(Axes.color1,1);
          	Intuitive.SlidEval.setBorder(bEtched);
            Intuitive.lbJauge.setBorder(bEtched);
            // A JLabel is transparent by default, so without this its background colour would not
            // show.
            Intuitive.lbJauge.setOpaque(true);
            // The same label is added on every click. AWT removes a component from its current
            // parent before adding it, so the label is moved, not duplicated.
            Intuitive.panJauge.add(Intuitive.lbJauge, new XYConstraints(19, 110, 70, 100));
            Intuitive.lbJauge.setBackground(Axes.color1);
            // The slider and the stored evaluation are reset to 50 together, so a new criterion
            // starts in the middle until the user moves it.
            Intuitive.SlidEval.setValue(50);//on positionne le curseur juste au milieu de la situation
            Intuitive.valeurEval[0]=50;//on donne à la valeur de l'évaluation n°0 la valeur 50
            Intuitive.lbEvalSlid.setText("...");//pour le moment on ne commente pas
            // This marks the axis as having been opened.
            Intuitive.booleAxe1=true;
            // The sound plays only when sound is enabled, and playaxe keeps only the latest
            // player.
            if (Intuitive.okson)
          	 (Intuitive.playaxe = new Jouer(Axes.sonor1)).start();//on produit le son correspondant au 1er axe
           break;
         }

         case 2:
         {
            Intuitive.tpDefAxe2.setVisible(true);//idem que plus haut
            Border bEtched;
            bEtched = BorderFactory.createLineBorder(Axes.color2,1);
          	Intuitive.SlidEval.setBorder(bEtched);
            Intuitive.lbJauge.setBorder(bEtched);
            Intuitive.lbJauge.setOpaque(true);
            Intuitive.panJauge.add(Intuitive.lbJauge, new XYConstraints(19, 110, 70, 100));
            Intuitive.lbJauge.setBackground(Axes.color2);
            Intuitive.SlidEval.setValue(50);
            Intuitive.valeurEval[1]=50;
            Intuitive.lbEvalSlid.setText("...");
            Intuitive.booleAxe2=true;
	      	if (Intuitive.okson)
            	(Intuitive.playaxe = new Jouer(Axes.sonor2)).start();//idem que plus haut
            break;
         }

       	 case 3:
         {
            Intuitive.tpDefAxe3.setVisible(true);//idem que plus haut
            Border bEtched;
            bEtched = BorderFactory.createLineBorder(Axes.color3,1);
          	Intuitive.SlidEval.setBorder(bEtched);
            Intuitive.lbJauge.setBorder(bEtched);
            Intuitive.lbJauge.setOpaque(true);
            Intuitive.panJauge.add(Intuitive.lbJauge, new XYConstraints(19, 110, 70, 100));
            Intuitive.lbJauge.setBackground(Axes.color3);
            Intuitive.SlidEval.setValue(50);
            Intuitive.valeurEval[2]=50;
            Intuitive.lbEvalSlid.setText("...");
            Intuitive.booleAxe3=true;
	      	if (Intuitive.okson)
            	(Intuitive.playaxe = new Jouer(Axes.sonor3)).start();//idem que plus haut
            break;
         }

       	 case 4:
         {
            Intuitive.tpDefAxe4.setVisible(true);//idem que plus haut
            Border bEtched;
            bEtched = BorderFactory.createLineBorder(Axes.color4,1);
          	Intuitive.SlidEval.setBorder(bEtched);
            Intuitive.lbJauge.setBackground(Axes.color4);
            Intuitive.lbJauge.setBorder(bEtched);
            Intuitive.lbJauge.setOpaque(true);
            Intuitive.panJauge.add(Intuitive.lbJauge, new XYConstraints(19, 110, 70, 100));
            Intuitive.SlidEval.setValue(50);
            Intuitive.valeurEval[3]=50;
            Intuitive.lbEvalSlid.setText("...");
            Intuitive.booleAxe4=true;
	      	if (Intuitive.okson)
            	(Intuitive.playaxe = new Jouer(Axes.sonor4)).start();//idem que plus haut
            break;
         }

       	 case 5:
         {
            Intuitive.tpDefAxe5.setVisible(true);//idem que plus haut
            Border bEtched;
            bEtched = BorderFactory.createLineBorder(Axes.color5,1);
          	Intuitive.SlidEval.setBorder(bEtched);
            Intuitive.lbJauge.setBackground(Axes.color5);
            Intuitive.lbJauge.setBorder(bEtched);
            Intuitive.lbJauge.setOpaque(true);
            Intuitive.panJauge.add(Intuitive.lbJauge, new XYConstraints(19, 110, 70, 100));
            Intuitive.SlidEval.setValue(50);
            Intuitive.valeurEval[4]=50;
            Intuitive.lbEvalSlid.setText("...");
            Intuitive.booleAxe5=true;
	      	if (Intuitive.okson)
            	(Intuitive.playaxe = new Jouer(Axes.sonor5)).start();//idem que plus haut
            break;
         }

       	 case 6:
         {
            Intuitive.tpDefAxe6.setVisible(true);//idem que plus haut
            Border bEtched;
            bEtched = BorderFactory.createLineBorder(Axes.color6,1);
          	Intuitive.SlidEval.setBorder(bEtched);
            Intuitive.lbJauge.setBackground(Axes.color6);
            Intuitive.lbJauge.setBorder(bEtched);
            Intuitive.lbJauge.setOpaque(true);
            Intuitive.panJauge.add(Intuitive.lbJauge, new XYConstraints(19, 110, 70, 100));
            Intuitive.SlidEval.setValue(50);
            Intuitive.valeurEval[5]=50;
            Intuitive.lbEvalSlid.setText("...");
            Intuitive.booleAxe6=true;
	      	if (Intuitive.okson)
            	(Intuitive.playaxe = new Jouer(Axes.sonor6)).start();//idem que plus haut
            break;
         }

    }

  }

}//Fin de classe Ecouter
