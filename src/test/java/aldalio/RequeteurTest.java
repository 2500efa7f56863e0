/*
 * Tests the statistics query reached from Login's Statistiques button. requeteur seeds one system
 * with two intuitive rows and one questionnaire row, logs in and returns the Requeteur. lancer
 * fills the form and clicks the query button. The tests cover the stored average row, an empty
 * period and rejected dates.
 */
package aldalio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

/** Statistics: Login's Statistiques, the query, the stored average and its pie (Excel back end). */
public class RequeteurTest extends Essai {

	static Requeteur requeteur() throws Exception {
		ajouterLigne("Excel/Systeme.xls", "demo", "Projet", "Site web");
		// All three rows fall in the queried year, so only the evaluation type keeps the Q row out
		// of the average.
		ajouterLigne("Excel/Resultat.xls", "q", "demo", "Projet", "Site web", "5/3/2026", "I", 50, 40, 60, 45, 70, 55);
		ajouterLigne("Excel/Resultat.xls", "q", "demo", "Projet", "Site web", "20/11/2026", "I", 61, 30, 80, 45, 20, 100);
		ajouterLigne("Excel/Resultat.xls", "q", "demo", "Projet", "Site web", "21/11/2026", "Q", 1, 1, 1, 1, 1, 1);
		Login l = login();
		identifier(l, "demo", "demo", l.btnStats);
		return Login.uneRequete;
	}

	static List<String> lancer(Requeteur r, String debut, String fin) throws Exception {
		return lancer(r, "Site web", debut, fin);
	}

	/**
	 * Dates come as day/month/year, split into three fields each; type index 3 and evaluation-type
	 * index 0 are always chosen.
	 */
	static List<String> lancer(Requeteur r, String systeme, String debut, String fin) throws Exception {
		String[] d = debut.split("/"), f = fin.split("/");
		edt(() -> {
			r.cboxTypSystem.setSelectedIndex(3);
			r.lNomSystem.setSelectedValue(systeme, false);
			r.cboxTypEval.setSelectedIndex(0);
			r.tfDateDebutJour.setText(d[0]);
			r.tfDateDebutMois.setText(d[1]);
			r.tfDateDebutAn.setText(d[2]);
			r.tfDateFinJour.setText(f[0]);
			r.tfDateFinMois.setText(f[1]);
			r.tfDateFinAn.setText(f[2]);
		});
		return cliquer(r.btnLanceReq);
	}

	@Test
	public void deuxEvaluationsDonnentLeurMoyenneEnregistreeEtAffichee() throws Exception {
		Requeteur r = requeteur();
		assertEquals(List.of("La moyenne a été calculée et enregistrée"), lancer(r, "01/01/26", "31/12/26"));
		List<List<Object>> resultats = lignes("Excel/Resultat.xls");
		assertEquals(4, resultats.size());
		assertEquals(List.of("demo", "Projet", "Site web", new VerifDate().donnerDate(), "MI", 56, 35, 70, 45, 45, 78,
				"Tous", "01/01/26", "31/12/26"), resultats.get(3).subList(1, 15));
		cliquer(r.btnAfficher);
		assertArrayEquals(new int[] { 56, 35, 70, 45, 45, 78 }, ecran(Camembert.class).tabResu);
		cliquer(ecran(Camembert.class).btnMenu);
		assertTrue(r.isShowing());
	}

	@Test
	public void unePeriodeSansEvaluationAvertitEtNEnregistreRien() throws Exception {
		Requeteur r = requeteur();
		lancer(r, "01/01/26", "31/12/26");
		assertEquals(List.of("Aucune évaluation ne correspond à la requête"), lancer(r, "01/01/20", "31/12/20"));
		// The query that finds nothing adds nothing to the four rows and turns Afficher off.
		assertEquals(4, lignes("Excel/Resultat.xls").size());
		assertFalse(r.btnAfficher.isEnabled());
	}

	@Test
	public void uneDateRefuseeEstSignaleeEtEffacee() throws Exception {
		Requeteur r = requeteur();
		// A one-digit day is refused, as is month 13.
		assertEquals(List.of("Jour de début incorrect (deux chiffres, 01 à 31)"), lancer(r, "1/01/26", "31/12/26"));
		assertEquals("", r.tfDateDebutJour.getText());
		assertEquals(List.of("Mois de début incorrect (1 à 12)"), lancer(r, "01/13/26", "31/12/26"));
		assertEquals("", r.tfDateDebutMois.getText());
		// The seed rows stay three, since no average is stored after a refused date.
		assertEquals(3, lignes("Excel/Resultat.xls").size());
	}
}
