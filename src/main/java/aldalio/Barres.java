/*
 * Draws one participant's six axis scores as a panel of horizontal bars with value labels, using
 * absolute placement. The constructor reads the scores, averages each axis with its two neighbours
 * and gives each axis's label and bar its colour from Axes. It then arranges three rows, each
 * pairing two axes three positions apart: 4 with 1, 2 with 5, and 6 with 3.
 */
package aldalio;

import java.awt.Color;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class Barres extends JPanel {
	
	XYLayout xYLayoutBar = new XYLayout();
	//Les résultats d'une participant
	int [] tabResu ;
	//les valeurs numériques du tableau de résultats individuels
	int val1, val2,val3,val4,val5,val6;
	//les valeurs interpolées entre deux axes contigus
	int valCalcul1, valCalcul3, valCalcul5; //couleurs opposées aux primaires
	int valCalcul2, valCalcul4, valCalcul6; //couleurs primaires
	 
	//les étiquettes et barres
	JLabel lbValR = new JLabel();
	JLabel lbValM = new JLabel();
	JLabel lbValB = new JLabel();
	JLabel lbValC = new JLabel();
	JLabel lbValV = new JLabel();
	JLabel lbValJ = new JLabel();
	
	JLabel lbBarR = new JLabel();
	JLabel lbBarM = new JLabel();
	JLabel lbBarB = new JLabel();
	JLabel lbBarC = new JLabel();
	JLabel lbBarV = new JLabel();
	JLabel lbBarJ = new JLabel();
	
	//constructeurs initialisent les étiquettes et les barres 
	public Barres(int[] tabResu) {
		this.setLayout(xYLayoutBar);
		this.setBackground(Color.lightGray);
		this.tabResu = tabResu;
		val1 = tabResu[0];
		val2 = tabResu[1];
		val3 = tabResu[2];
		val4 = tabResu[3];
		val5 = tabResu[4];
		val6 = tabResu[5];
		
		// Neighbours wrap around the ring of six, so axis 1 averages axes 2 and 6. Integer
		// division truncates: 40 and 61 give 50.
		valCalcul1 = (val2+val6)/2;
		valCalcul2 = (val3+val1)/2;
		valCalcul3 = (val4+val2)/2;
		valCalcul4 = (val5+val3)/2;
		valCalcul5 = (val6+val4)/2;
		valCalcul6 = (val1+val5)/2;
		
		// setOpaque(true) lets the bars paint their background colour, since a JLabel is not
		// opaque by default.
		lbValR.setFont(new Font("Monospaced", Font.PLAIN, 14));
		lbValR.setForeground(Axes.color1);
		lbValR.setText(""+val1);
		lbBarR.setBackground(Axes.color1);
		lbBarR.setOpaque(true) ;
		
		lbValJ.setFont(new Font("Monospaced", Font.PLAIN, 14));
		lbValJ.setForeground(Axes.color2);
		lbValJ.setText(""+val2);
		lbBarJ.setBackground(Axes.color2);
		lbBarJ.setOpaque(true) ;
		
		lbValV.setFont(new Font("Monospaced", Font.PLAIN, 14));
		lbValV.setForeground(Axes.color3);
		lbValV.setText(""+val3);
		lbBarV.setBackground(Axes.color3);
		lbBarV.setOpaque(true) ;
		
		lbValC.setFont(new Font("Monospaced", Font.PLAIN, 14));
		lbValC.setForeground(Axes.color4);
		lbValC.setText(""+val4);
		lbBarC.setBackground(Axes.color4);
		lbBarC.setOpaque(true) ;
		
		lbValB.setFont(new Font("Monospaced", Font.PLAIN, 14));
		lbValB.setForeground(Axes.color5);
		lbValB.setText(""+val5);
		lbBarB.setBackground(Axes.color5);
		lbBarB.setOpaque(true) ;
		
		lbValM.setFont(new Font("Monospaced", Font.PLAIN, 14));
		lbValM.setForeground(Axes.color6);
		lbValM.setText(""+val6);
		lbBarM.setBackground(Axes.color6);
		lbBarM.setOpaque(true) ;
		
		// Left column: bars start at x 28 and grow to the right, one pixel per point.
		this.add(lbValC, new XYConstraints(2, 19, 24, 16));
		this.add(lbValJ, new XYConstraints(2, 41, 24, 16));
		this.add(lbValM, new XYConstraints(2, 63, 24, 16));
		this.add(lbBarC, new XYConstraints(28, 19, val4, 16));
		this.add(lbBarJ, new XYConstraints(28, 41, val2, 16));
		this.add(lbBarM, new XYConstraints(28, 63, val6, 16));
		
		this.add(lbValR, new XYConstraints(252, 19, 24, 16));
		this.add(lbValB, new XYConstraints(252, 41, 24, 16));
		this.add(lbValV, new XYConstraints(252, 63, 24, 16));
		// Right-column bars are right-aligned to end at x 248, just before the labels at 252. With
		// val1 30, x is 28+70+120 = 218 and the width is 30. They stay within their 100-pixel lane
		// only for values 0 to 100.
		this.add(lbBarR, new XYConstraints(28+(100-val1)+20+100, 19, val1, 16));
		this.add(lbBarB, new XYConstraints(28+(100-val5)+20+100, 41, val5, 16));
		this.add(lbBarV, new XYConstraints(28+(100-val3)+20+100, 63, val3, 16));

	}

}
