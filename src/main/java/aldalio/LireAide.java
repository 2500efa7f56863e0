package aldalio;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;

/**
 * Shows a help page of Aide/ (HTML in UTF-8) in a window of its own, with Swing's HTML view. The
 * page is read at once, on the calling thread.
 */
class LireAide {
	static JFrame fenetre;

	static void displayURL(String page) {
		File fichier = new File("Aide", page);
		try (InputStreamReader in = new InputStreamReader(new FileInputStream(fichier), StandardCharsets.UTF_8)) {
			JEditorPane vue = new JEditorPane();
			vue.setContentType("text/html");
			vue.read(in, fichier.toURI().toURL());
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
