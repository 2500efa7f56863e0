/*
 * Drives the intuitive evaluation through the real screens. Each test starts at ChoixEval, picks
 * type index 3 and a system, and clicks through to Intuitive. It then reads the saved rows back
 * with lignes and the pie on show with ecran. Helper calls return lists of strings: an empty list
 * is asserted where a step must pass, and the exact text where it must be refused. The tests cover
 * a first save, a refusal, and a re-evaluation that rewrites the same row.
 */
package aldalio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

/** The intuitive evaluation, from ChoixEval to the saved result and its pie (Excel back end). */
public class IntuitiveTest extends Essai {

	/**
	 * Six axis scores, also used by QuestionnaireTest to check the intuitive row that joins a
	 * questionnaire row.
	 */
	static final int[] VALEURS = { 80, 54, 65, 77, 89, 100 };

	@Test
	public void unNouveauSystemeEvalueIntuitivementEstEnregistre() throws Exception {
		ChoixEval c = choixEval();
		choisir(c, 3, "Site web");
		assertTrue(cliquer(c.btnIntuitive).isEmpty());
		Intuitive i = ecran(Intuitive.class);
		assertNotNull(i);
		assertTrue(Intuitive.commentDemarre.isVisible());

		cliquer(i.btnAxe2);
		edt(() -> Intuitive.SlidEval.setValue(70));
		edt(() -> {}); // the gauge's new bounds are laid out after the change
		assertTrue(Intuitive.tpDefAxe2.isVisible());
		assertEquals("70", Intuitive.lbEvalSlid.getText());
		// For a value of 70 the gauge is 140 high, two pixels a point, and its bottom is at y 210.
		assertEquals(140, Intuitive.lbJauge.getHeight());
		assertEquals(210, Intuitive.lbJauge.getY() + Intuitive.lbJauge.getHeight());

		assertTrue(evaluerIntuitivement(VALEURS).isEmpty());
		List<List<Object>> resultats = lignes("Excel/Resultat.xls");
		assertEquals(1, resultats.size());
		assertEquals(List.of("q", "demo", "Projet", "Site web", new VerifDate().donnerDate(), "I", 80, 54, 65, 77, 89, 100),
				resultats.get(0));
		assertEquals(List.of(List.of("demo", "Projet", "Site web")), lignes("Excel/Systeme.xls"));
		Camembert cam = ecran(Camembert.class);
		assertArrayEquals(VALEURS, cam.tabResu);
		assertTrue(cam.isShowing());
	}

	@Test
	public void terminerEstRefuseTantQuUnAxeNAPasEteOuvert() throws Exception {
		ChoixEval c = choixEval();
		choisir(c, 3, "Site web");
		cliquer(c.btnIntuitive);
		// Only five axes are given, so finishing is refused, no row is written and the screen
		// stays open.
		assertEquals(List.of("Évaluez les six axes avant de terminer"), evaluerIntuitivement(10, 20, 30, 40, 50));
		assertTrue(lignes("Excel/Resultat.xls").isEmpty());
		assertTrue(ecran(Intuitive.class).isShowing());
	}

	@Test
	public void leSystemeEvalueSAfficheEtSaReevaluationMetLaLigneAJour() throws Exception {
		ChoixEval c = choixEval();
		choisir(c, 3, "Site web");
		cliquer(c.btnIntuitive);
		evaluerIntuitivement(VALEURS);
		cliquer(ecran(Camembert.class).btnMenu);
		assertTrue(c.isShowing());

		choisir(c, 3, null);
		assertEquals(List.of("Site web"), c.vNomSystem);
		// Only the type-3 system exists in this test, so once type index 1 is selected Afficher is
		// off.
		agir(() -> c.cboxTypSystem.setSelectedIndex(1));
		assertFalse(c.btnAfficher.isEnabled());
		choisir(c, 3, null);
		cliquer(c.btnAfficher);
		assertArrayEquals(VALEURS, ecran(Camembert.class).tabResu);
		cliquer(ecran(Camembert.class).btnMenu);

		choisir(c, 3, null);
		cliquer(c.btnReeval);
		cliquer(c.btnIntuitive);
		assertTrue(evaluerIntuitivement(10, 20, 30, 40, 50, 60).isEmpty());
		List<List<Object>> resultats = lignes("Excel/Resultat.xls");
		assertEquals(1, resultats.size());
		// Re-evaluating the same system rewrites its single row with the new scores instead of
		// adding one, and Systeme.xls keeps one entry.
		assertEquals(List.of("I", 10, 20, 30, 40, 50, 60), resultats.get(0).subList(5, 12));
		assertEquals(1, lignes("Excel/Systeme.xls").size());

		cliquer(ecran(Camembert.class).btnMenu);
		choisir(c, 3, "Maquette");
		cliquer(c.btnIntuitive);
		cliquer(ecran(Intuitive.class).btnAbandon);
		choisir(c, 3, null);
		agir(() -> c.lNomSystem.setSelectedValue("Maquette", false));
		cliquer(c.btnAfficher);
		// Abandoning still leaves Maquette in the list, and showing it gives a pie of six zeros.
		assertArrayEquals(new int[6], ecran(Camembert.class).tabResu);
	}
}
