package aldalio;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.After;
import org.junit.Before;

/**
 * Test support: each test runs in target/essai (surefire's working directory) on fresh copies of
 * the data folders, drives the program on the event thread and answers its dialogs.
 */
public abstract class Essai {

	@Before
	public void copierDonnees() throws Exception {
		Path racine = new File(System.getProperty("basedir", "../..")).toPath();
		for (String dossier : new String[] { "Excel", "images", "sons", "Aide", "Access" }) {
			Path source = racine.resolve(dossier);
			if (!Files.isDirectory(source))
				continue;
			try (Stream<Path> fichiers = Files.walk(source)) {
				for (Path f : (Iterable<Path>) fichiers::iterator) {
					Path cible = Path.of(dossier).resolve(source.relativize(f).toString());
					if (Files.isDirectory(f))
						Files.createDirectories(cible);
					else
						Files.copy(f, cible, StandardCopyOption.REPLACE_EXISTING);
				}
			}
		}
	}

	@After
	public void fermerFenetres() throws Exception {
		edt(() -> {
			for (Window w : Window.getWindows())
				w.dispose();
			for (java.awt.event.ActionListener a : ContainerPrincipal.mItem.getActionListeners())
				ContainerPrincipal.mItem.removeActionListener(a);
		});
	}

	interface Action {
		void faire() throws Exception;
	}

	static void edt(Action a) throws Exception {
		Exception[] erreur = new Exception[1];
		SwingUtilities.invokeAndWait(() -> {
			try {
				a.faire();
			} catch (Exception e) {
				erreur[0] = e;
			}
		});
		if (erreur[0] != null)
			throw erreur[0];
	}

	/**
	 * Runs the action on the event thread and answers each option dialog it opens with
	 * reponse; returns the messages of those dialogs.
	 */
	static List<String> agir(Action a, int reponse) throws Exception {
		List<String> messages = new ArrayList<String>();
		boolean[] fini = new boolean[1];
		SwingUtilities.invokeLater(() -> {
			try {
				a.faire();
			} catch (SecurityException e) {
				// System.exit, refused by a test
			} catch (Throwable e) {
				e.printStackTrace();
			} finally {
				fini[0] = true;
			}
		});
		long limite = System.currentTimeMillis() + 30000;
		while (System.currentTimeMillis() < limite) {
			Thread.sleep(50);
			for (Window w : Window.getWindows()) {
				if (w instanceof JDialog && w.isShowing()) {
					JOptionPane pane = trouver((JDialog) w, JOptionPane.class);
					if (pane != null && pane.getValue() == JOptionPane.UNINITIALIZED_VALUE) {
						messages.add(String.valueOf(pane.getMessage()));
						SwingUtilities.invokeLater(() -> pane.setValue(reponse));
					}
				}
			}
			if (fini[0])
				break;
		}
		edt(() -> {});
		return messages;
	}

	static List<String> agir(Action a) throws Exception {
		return agir(a, JOptionPane.OK_OPTION);
	}

	static List<String> cliquer(AbstractButton b) throws Exception {
		return agir(b::doClick);
	}

	static <T> T trouver(Container c, Class<T> type) {
		for (Component comp : c.getComponents()) {
			if (type.isInstance(comp))
				return type.cast(comp);
			if (comp instanceof Container) {
				T t = trouver((Container) comp, type);
				if (t != null)
					return t;
			}
		}
		return null;
	}

	static javax.swing.JButton bouton(Container c, String texte) {
		for (Component comp : c.getComponents()) {
			if (comp instanceof javax.swing.JButton && texte.equals(((javax.swing.JButton) comp).getText()))
				return (javax.swing.JButton) comp;
			if (comp instanceof Container) {
				javax.swing.JButton b = bouton((Container) comp, texte);
				if (b != null)
					return b;
			}
		}
		return null;
	}

	/** The last visible panel of that class on the main panel. */
	static <T extends Component> T ecran(Class<T> type) {
		T dernier = null;
		for (Component comp : ContainerPrincipal.pan.getComponents())
			if (type.isInstance(comp) && comp.isVisible())
				dernier = type.cast(comp);
		return dernier;
	}

	/** Starts the program as Main does, with the welcome frame. */
	static Accueil demarrer() throws Exception {
		edt(() -> Main.main(new String[0]));
		return Main.frame;
	}

	/** From the welcome frame to the login form of the main window. */
	static Login login() throws Exception {
		return login(0, 0);
	}

	/** The same, with the database and the sound chosen on the welcome frame. */
	static Login login(int base, int son) throws Exception {
		Accueil accueil = demarrer();
		edt(() -> {
			accueil.cbox_type_BD.setSelectedIndex(base);
			accueil.cbox_type_Son.setSelectedIndex(son);
		});
		cliquer(bouton(accueil.getContentPane(), "Démarrer"));
		return ContainerPrincipal.lelogin;
	}

	static List<String> identifier(Login l, String nom, String motPasse, AbstractButton bouton) throws Exception {
		edt(() -> {
			l.tfUser.setText(nom);
			l.pfUser.setText(motPasse);
		});
		return cliquer(bouton);
	}

	/** The login form, signed in with the seed evaluator, on ChoixEval. */
	static ChoixEval choixEval() throws Exception {
		Login l = login();
		identifier(l, "demo", "demo", l.btnEvaluer);
		return Login.choixEvaluation;
	}

	static void ajouterLigne(String fichier, Object... valeurs) throws Exception {
		HSSFWorkbook wb;
		try (FileInputStream in = new FileInputStream(fichier)) {
			wb = new HSSFWorkbook(in);
		}
		HSSFSheet s = wb.getSheetAt(0);
		HSSFRow row = s.createRow(s.getLastRowNum() + 1);
		for (int c = 0; c < valeurs.length; c++) {
			if (valeurs[c] instanceof Integer)
				row.createCell(c).setCellValue((Integer) valeurs[c]);
			else
				row.createCell(c).setCellValue((String) valeurs[c]);
		}
		try (java.io.FileOutputStream out = new java.io.FileOutputStream(fichier)) {
			wb.write(out);
		}
	}

	/** Presses a button that answers mousePressed, as the views' return buttons do. */
	static void presser(Component c) throws Exception {
		agir(() -> c.dispatchEvent(new java.awt.event.MouseEvent(c, java.awt.event.MouseEvent.MOUSE_PRESSED,
				System.currentTimeMillis(), 0, 1, 1, 1, false)));
	}

	/** On ChoixEval: a type, then Nouveau with a name or the listed system, as a user picks them. */
	static void choisir(ChoixEval c, int type, String nouveauNom) throws Exception {
		agir(() -> {
			c.cboxTypSystem.setSelectedIndex(type);
			c.cboxSystem.setSelectedIndex(nouveauNom == null ? 2 : 1);
			if (nouveauNom != null)
				c.tfNomSystem.setText(nouveauNom);
		});
	}

	/** In Intuitive, opens each axis and sets its value, then finishes. */
	static List<String> evaluerIntuitivement(int... valeurs) throws Exception {
		Intuitive i = ecran(Intuitive.class);
		javax.swing.JButton[] axes = { i.btnAxe1, i.btnAxe2, i.btnAxe3, i.btnAxe4, i.btnAxe5, i.btnAxe6 };
		for (int n = 0; n < valeurs.length; n++) {
			int v = valeurs[n];
			cliquer(axes[n]);
			edt(() -> Intuitive.SlidEval.setValue(v));
		}
		return cliquer(i.btnTerminer);
	}

	static List<List<Object>> lignes(String fichier) throws Exception {
		List<List<Object>> lignes = new ArrayList<List<Object>>();
		try (FileInputStream in = new FileInputStream(fichier)) {
			HSSFSheet s = new HSSFWorkbook(in).getSheetAt(0);
			for (int r = 1; r <= s.getLastRowNum(); r++) {
				HSSFRow row = s.getRow(r);
				List<Object> l = new ArrayList<Object>();
				for (int c = 0; c < row.getLastCellNum(); c++)
					l.add(row.getCell(c).getCellTypeEnum() == org.apache.poi.ss.usermodel.CellType.NUMERIC
							? (Object) (int) row.getCell(c).getNumericCellValue()
							: row.getCell(c).getStringCellValue());
				lignes.add(l);
			}
		}
		return lignes;
	}
}
