/*
 * Drives the questionnaire evaluation page by page: repondre sets the first sliders of a
 * PageQuestion and clicks Suite. The tests check the scores stored in Resultat.xls and shown in
 * the pie. They check the refusal of a duplicate system and of an unmoved slider, and the missing
 * questionnaire of type 9. They also check that every questionnaire of types 1 to 8 spans more
 * than one page and reaches all six axes.
 */
package aldalio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import javax.swing.JSlider;

import org.junit.Test;

/** The evaluation by questionnaire, from ChoixEval to the saved result and its pie (Excel back end). */
public class QuestionnaireTest extends Essai {

	/**
	 * Sets as many sliders as there are values, from the first, in one edt call. Later sliders
	 * keep their state, which the refusal test relies on. At most five values fit the array.
	 */
	static List<String> repondre(PageQuestion q, int... valeurs) throws Exception {
		JSlider[] curseurs = { q.SlidQ1, q.SlidQ2, q.SlidQ3, q.SlidQ4, q.SlidQ5 };
		edt(() -> {
			for (int n = 0; n < valeurs.length; n++)
				curseurs[n].setValue(valeurs[n]);
		});
		return cliquer(q.BSuite);
	}

	@Test
	public void unNouveauSystemeEvalueParQuestionnaireEstEnregistre() throws Exception {
		ChoixEval c = choixEval();
		choisir(c, 3, "Site web");
		cliquer(c.btnQuestions);
		PageQuestion q = ecran(PageQuestion.class);
		assertEquals(2, q.nombrPages);
		assertTrue(repondre(q, 8, 6, 9, 3, 7).isEmpty());
		// After the first page the button reads Terminer and the fourth slider is off, since the
		// second page holds three questions.
		assertEquals("Terminer", q.BSuite.getText());
		assertFalse(q.SlidQ4.isEnabled());
		// QreProjet: (weight, axis) 2,1 2,2 1,3 2,4 2,5 | 1,6 1,1 1,4
		assertTrue(repondre(q, 10, 2, 4).isEmpty());
		// Each axis gets the weighted mean of its answers times ten. Axis 4 has 3 at weight 2 and
		// 4 at weight 1: (6+4)/3 = 3.33, stored as 33. Axis 1 has 8 at weight 2 and 2 at weight 1:
		// 18/3 = 6, stored as 60.
		int[] attendu = { 60, 60, 90, 33, 70, 100 };
		List<List<Object>> resultats = lignes("Excel/Resultat.xls");
		assertEquals(1, resultats.size());
		assertEquals(List.of("demo", "Projet", "Site web", new VerifDate().donnerDate(), "Q", 60, 60, 90, 33, 70, 100),
				resultats.get(0).subList(1, 12));
		assertEquals(List.of(List.of("demo", "Projet", "Site web")), lignes("Excel/Systeme.xls"));
		assertArrayEquals(attendu, ecran(Camembert.class).tabResu);
		assertTrue(ecran(Camembert.class).lbTitreQuestion.isVisible());
	}

	@Test
	public void reevaluerParQuestionnaireMetLaLigneAJourSansErreur() throws Exception {
		ChoixEval c = choixEval();
		choisir(c, 3, "Site web");
		cliquer(c.btnQuestions);
		repondre(ecran(PageQuestion.class), 8, 6, 9, 3, 7);
		repondre(ecran(PageQuestion.class), 10, 2, 4);
		cliquer(ecran(Camembert.class).btnMenu);
		choisir(c, 3, "Site web");
		// A new system with an existing name is refused; it has to be picked from the list and
		// re-evaluated.
		assertEquals(List.of("Site web a déjà été créé"), cliquer(c.btnQuestions));
		choisir(c, 3, null);
		cliquer(c.btnReeval);
		assertTrue(cliquer(c.btnQuestions).isEmpty());
		repondre(ecran(PageQuestion.class), 1, 1, 1, 1, 1);
		assertTrue(repondre(ecran(PageQuestion.class), 1, 1, 1).isEmpty());
		List<List<Object>> resultats = lignes("Excel/Resultat.xls");
		assertEquals(1, resultats.size());
		// Answers of 1 everywhere give 10 on every axis, written over the same row.
		assertEquals(List.of("Q", 10, 10, 10, 10, 10, 10), resultats.get(0).subList(5, 12));
		assertEquals(1, lignes("Excel/Systeme.xls").size());

		// Re-evaluated intuitively the same day, the system keeps its questionnaire row beside.
		cliquer(ecran(Camembert.class).btnMenu);
		choisir(c, 3, null);
		cliquer(c.btnReeval);
		cliquer(c.btnIntuitive);
		evaluerIntuitivement(IntuitiveTest.VALEURS);
		resultats = lignes("Excel/Resultat.xls");
		assertEquals(List.of("Q", 10, 10, 10, 10, 10, 10), resultats.get(0).subList(5, 12));
		// The questionnaire row stays first and the intuitive row follows it.
		assertEquals(List.of("I", 80, 54, 65, 77, 89, 100), resultats.get(1).subList(5, 12));
	}

	@Test
	public void suiteEstRefuseeQuandUnCurseurNAPasBouge() throws Exception {
		ChoixEval c = choixEval();
		choisir(c, 1, "Maison");
		cliquer(c.btnQuestions);
		PageQuestion q = ecran(PageQuestion.class);
		// Type 1 is answered on two sliders only, so the first unmoved one, number 3, is named and
		// the page stays at 0.
		assertEquals(List.of("Répondre à la question N°3 S.V.P"), repondre(q, 8, 6));
		assertEquals(0, q.page);
		assertTrue(q.isShowing());
		assertTrue(lignes("Excel/Resultat.xls").isEmpty());
	}

	@Test
	public void autreNAPasDeQuestionnaireEtRevientAChoixEval() throws Exception {
		ChoixEval c = choixEval();
		choisir(c, 9, "Divers");
		// Type 9 has no questionnaire, so the click leaves ChoixEval showing.
		assertEquals(List.of("le questionnaire recherché est inaccessible."), cliquer(c.btnQuestions));
		assertTrue(c.isShowing());
		cliquer(ContainerPrincipal.mItem);
		AideTest.pageMontree("aide_choixeval.html");
	}

	@Test
	public void chaqueQuestionnaireCouvreLesSixAxesSurPlusDUnePage() throws Exception {
		choixEval();
		for (int type = 1; type <= 8; type++) {
			int t = type;
			PageQuestion[] q = new PageQuestion[1];
			// A one-slot array lets the lambda hand the new page back, since a lambda may not
			// assign a local variable.
			assertTrue(agir(() -> q[0] = new PageQuestion("images/CIRCLE.JPEG", t, Login.app)).isEmpty());
			assertTrue(q[0].nombrPages > 1);
			for (int axe = 1; axe <= 6; axe++) {
				boolean trouve = false;
				for (int n = 0; n < q[0].vQuestions.size(); n++)
					trouve |= q[0].numAxe[n] == axe && q[0].poids[n] > 0;
				assertTrue("type " + t + " axe " + axe, trouve);
			}
		}
	}
}
