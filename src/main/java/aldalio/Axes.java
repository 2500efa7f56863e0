/*
 * Holds the six axes' labels, definitions, colours and sound paths as static fields, so every
 * caller shares one copy. Constructing an instance fills the names and definitions from the given
 * resource bundle and, for type 1 or 2, picks one of two sets of sound files. Each initTPDef
 * method then writes an axis definition and colour into that axis's shared text pane and returns
 * it. The panes show a single space until a constructor has run.
 */
package aldalio;

import java.awt.Color;
import java.util.ResourceBundle;

import javax.swing.JTextPane;

public class Axes {
	/**
	 * Static, so it holds whichever bundle the latest constructor call received.
	 */
	public static ResourceBundle ressourceAxes;
	
	/**
	 * These placeholders stay in use until a constructor overwrites them.
	 */
	public static String nom1 =" ";
	public static String nom6 =" ";
	public static String nom5 =" ";
	public static String nom4 =" ";
	public static String nom3 =" ";
	public static String nom2 =" ";
		
	public static String nomMaj1 =" ";
	public static String nomMaj6 =" ";
	public static String nomMaj5 =" ";
	public static String nomMaj4 =" ";
	public static String nomMaj3 =" ";
	public static String nomMaj2 =" ";
	
	public static String def1 =" ";
	public static String def6 =" ";
	public static String def5 =" ";
	public static String def4 =" ";
	public static String def3 =" ";
	public static String def2 =" ";
	
	/**
	 * Fixed here rather than read from the bundle; Barres also reads these colours for its labels
	 * and bars.
	 */
	public static Color color1 = new Color(255, 0, 0);
	public static Color color6 = new Color(255, 0, 255);
	public static Color color5 = new Color(0, 0, 255);
	public static Color color4 = new Color(0, 255, 255);
	public static Color color3 = new Color(0, 255, 0);
	public static Color color2 = new Color(255, 255, 0);
	
	public static String sonor1 = " ";
	public static String sonor6 = " ";
	public static String sonor5 = " ";
	public static String sonor4 = " ";
	public static String sonor3 = " ";
	public static String sonor2 = " ";
	
	/**
	 * Each pane exists once, so every call to the matching initTPDef method reconfigures and
	 * returns this same instance.
	 */
	public static JTextPane tpDefAxe1 = new JTextPane();
	public static JTextPane tpDefAxe2 = new JTextPane();
	public static JTextPane tpDefAxe3 = new JTextPane();
	public static JTextPane tpDefAxe4 = new JTextPane();
	public static JTextPane tpDefAxe5 = new JTextPane();
	public static JTextPane tpDefAxe6 = new JTextPane();
	
	//constructor créé les champs avec les langues souhaitées et les sources sonores si on commence par les sons
	public Axes(ResourceBundle ressourceAxes, int type) {
		Axes.ressourceAxes = ressourceAxes;
		
		nom1 =Axes.ressourceAxes.getString("nom1");
		nom6 =Axes.ressourceAxes.getString("nom6");
		nom5 =Axes.ressourceAxes.getString("nom5");
		nom4 =Axes.ressourceAxes.getString("nom4");
		nom3 =Axes.ressourceAxes.getString("nom3");
		nom2 =Axes.ressourceAxes.getString("nom2");
			
		nomMaj1 =Axes.ressourceAxes.getString("nomMaj1");
		nomMaj6 =Axes.ressourceAxes.getString("nomMaj6");
		nomMaj5 =Axes.ressourceAxes.getString("nomMaj5");
		nomMaj4 =Axes.ressourceAxes.getString("nomMaj4");
		nomMaj3 =Axes.ressourceAxes.getString("nomMaj3");
		nomMaj2 =Axes.ressourceAxes.getString("nomMaj2");
		
		def1 =Axes.ressourceAxes.getString("def1");
		def6 =Axes.ressourceAxes.getString("def6");
		def5 =Axes.ressourceAxes.getString("def5");
		def4 =Axes.ressourceAxes.getString("def4");
		def3 =Axes.ressourceAxes.getString("def3");
		def2 =Axes.ressourceAxes.getString("def2");
		
		// Type 1 picks the flute notes and type 2 the melodies; any other type leaves the sound
		// paths as they were, either the placeholder space or an earlier constructor's choice.
		if (type ==1) {
			sonor1 = "sons/Flutedo5sec.mp3";
			sonor6 = "sons/FluteSol5sec.mp3";
			sonor5 = "sons/FluteMi5sec.mp3";
			sonor4 = "sons/FluteLa5sec.mp3";
			sonor3 = "sons/FluteFa5sec.mp3";
			sonor2 = "sons/FluteSi5sec.mp3";
		}
		
		if (type ==2) {
			sonor1 = "sons/melodierouge.mp3";
			sonor6 = "sons/melodiemagenta.mp3";
			sonor5 = "sons/melodiebleu.mp3";
			sonor4 = "sons/melodiecyan.mp3";
			sonor3 = "sons/melodievert.mp3";
			sonor2 = "sons/melodiejaune.mp3";
		}
		
	}
	
	/**
	 * Call this only after the constructor, or the pane shows the placeholder text.
	 */
	public static JTextPane initTPDef1 () {
		tpDefAxe1.setText(def1);
		tpDefAxe1.setForeground(color1);
		return tpDefAxe1; 
	}
	public static JTextPane initTPDef2 () {
		tpDefAxe2.setText(def2);
		// Axes 2 and 4 get their text colour from Axe.creationColor with literal components, not
		// from color2 or color4.
		tpDefAxe2.setForeground(Axe.creationColor(255, 200, 0));
		return tpDefAxe2; 
	}
	public static JTextPane initTPDef3 () {
		tpDefAxe3.setText(def3);
		tpDefAxe3.setForeground(color3);
		return tpDefAxe3; 
	}
	public static JTextPane initTPDef4 () {
		tpDefAxe4.setText(def4);
		tpDefAxe4.setForeground(Axe.creationColor(0, 200, 255));
		return tpDefAxe4; 
	}
	public static JTextPane initTPDef5 () {
		tpDefAxe5.setText(def5);
		tpDefAxe5.setForeground(color5);
		return tpDefAxe5; 
	}
	public static JTextPane initTPDef6 () {
		tpDefAxe6.setText(def6);
		tpDefAxe6.setForeground(color6);
		return tpDefAxe6; 
	}

}
