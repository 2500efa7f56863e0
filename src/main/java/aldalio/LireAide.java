package aldalio;

import java.io.File;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;

/**
 * Shows a help page of Aide/ in a window of its own, with Swing's HTML view.
 */
class LireAide {
	static JFrame fenetre;

	static void displayURL(String page) {
		try {
			JEditorPane vue = new JEditorPane(new File("Aide", page).toURI().toURL());
			vue.setEditable(false);
			fenetre = new JFrame(page);
			fenetre.getContentPane().add(new JScrollPane(vue));
			fenetre.setSize(500, 400);
			fenetre.setVisible(true);
		} catch (Exception e) {
			System.err.println("LireAide " + page + " : " + e);
		}
	}
}
