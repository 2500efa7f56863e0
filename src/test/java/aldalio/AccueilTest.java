/*
 * Drives the welcome frame and the login form through Essai's helpers and checks each step:
 * relabelling by language, saving the choices on Quit, opening the main window, accepting or
 * refusing a login, and ChoixEval's type and system lists read from the spreadsheet copies.
 */
package aldalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.security.Permission;
import java.util.List;

import javax.swing.SwingUtilities;

import org.junit.Test;

/** The welcome frame, the login form and the first ChoixEval screen, on the Excel back end. */
public class AccueilTest extends Essai {

	@Test
	public void uneAutreLangueRelabelleLAccueil() throws Exception {
		Accueil accueil = demarrer();
		// Index 2 switches every label to German at once, including the frame title and the start
		// button.
		edt(() -> accueil.cbox_type_Langue.setSelectedIndex(2));
		assertEquals("Systembewertung in sechs Farben", accueil.getTitle());
		assertEquals("Willkommen", accueil.lbBienvenue.getText());
		assertNotNull(bouton(accueil.getContentPane(), "Starten"));
		assertEquals("Deutsch", accueil.cbox_type_Langue.getSelectedItem());
	}

	@Test
	public void quitterEnregistreLesChoixQuUnNouvelAccueilRelit() throws Exception {
		Accueil accueil = demarrer();
		edt(() -> {
			accueil.cbox_type_Langue.setSelectedIndex(1);
			accueil.cbox_type_Son.setSelectedIndex(2);
		});
		// checkExit turns System.exit into a SecurityException, which agir swallows, so Quit can
		// run without ending the JVM; the empty checkPermission allows everything else.
		System.setSecurityManager(new SecurityManager() {
			public void checkExit(int status) {
				throw new SecurityException("exit");
			}

			public void checkPermission(Permission perm) {
			}
		});
		try {
			// agir answers the save question with OK, so the choices are written.
			List<String> messages = cliquer(bouton(accueil.getContentPane(), "Quit"));
			assertEquals(List.of("Save your preferences?"), messages);
		} finally {
			System.setSecurityManager(null);
		}
		// A one-element array, so that the lambda run on the event thread can hand back the new
		// frame.
		Accueil[] relu = new Accueil[1];
		edt(() -> relu[0] = new Accueil());
		// A fresh Accueil reads the saved indexes back; the base left at 0 stays 0, and index 1
		// shows English labels.
		assertEquals(1, relu[0].cbox_type_Langue.getSelectedIndex());
		assertEquals(2, relu[0].cbox_type_Son.getSelectedIndex());
		assertEquals(0, relu[0].cbox_type_BD.getSelectedIndex());
		assertEquals("Welcome", relu[0].lbBienvenue.getText());
	}

	@Test
	public void demarrerOuvreLaFenetrePrincipaleAvecLeFormulaire() throws Exception {
		Login l = login();
		assertFalse(Main.frame.isVisible());
		assertTrue(Accueil.leContainerPrincipal.isShowing());
		assertTrue(SwingUtilities.isDescendingFrom(l.tfUser, ContainerPrincipal.pan));
		assertTrue(l.btnEvaluer.isShowing());
	}

	@Test
	public void unBonLoginOuvreChoixEvalUnMauvaisMontreLErreur() throws Exception {
		Login l = login();
		// Cleared so that the next assertion proves the refused login built no ChoixEval.
		Login.choixEvaluation = null;
		assertEquals(List.of("Identifiant ou mot de passe incorrect"), identifier(l, "demo", "faux", l.btnEvaluer));
		assertNull(Login.choixEvaluation);
		assertTrue(l.tfUser.isShowing());

		assertTrue(identifier(l, "demo", "demo", l.btnEvaluer).isEmpty());
		ChoixEval c = Login.choixEvaluation;
		assertTrue(c.isShowing());
		assertFalse(l.tfUser.isShowing());
		assertEquals("Martin", c.tfNom.getText());
		assertEquals("Claire", c.tfPrenom.getText());
		assertEquals("Consultante", c.tfFonction.getText());

		// Retour builds a new Login, so the form is fetched again from ContainerPrincipal instead
		// of reusing l.
		edt(() -> c.btnRetour.doClick());
		Login l2 = ContainerPrincipal.lelogin;
		assertEquals(List.of("Identifiant ou mot de passe incorrect"), identifier(l2, "demo", "faux", l2.btnEvaluer));
	}

	@Test
	public void choixEvalListeLesTypesEtLesSystemesDejaConnus() throws Exception {
		ajouterLigne("Excel/Systeme.xls", "demo", "Projet", "Site web");
		ajouterLigne("Excel/Systeme.xls", "demo", "Equipe", "Équipe A");
		ChoixEval c = choixEval();
		// Ten types, index 3 being Projet; only the row of that type appears in vNomSystem.
		assertEquals(10, c.cboxTypSystem.getItemCount());
		assertEquals("Vie quotidienne", c.cboxTypSystem.getItemAt(1));
		assertEquals("Autre", c.cboxTypSystem.getItemAt(9));
		edt(() -> c.cboxTypSystem.setSelectedIndex(3));
		assertEquals("Projet", ChoixEval.TypeSystemEval);
		assertEquals(List.of("Site web"), c.vNomSystem);
		// Index 2 shows the list of known systems, and selecting one there enables Afficher.
		agir(() -> c.cboxSystem.setSelectedIndex(2));
		assertTrue(c.spNomSystem.isVisible());
		assertEquals("Site web", c.lNomSystem.getSelectedValue());
		assertTrue(c.btnAfficher.isEnabled());
	}
}
