/*
 * Runs the same login, evaluation, re-evaluation, statistics and model checks once per database
 * choice of the welcome frame, the parameter being the index selected there. Before each test, and
 * again inside each model check, the SQL database is rebuilt from the script, so every run starts
 * from the same rows. The long test goes through the screens. modele calls Model directly and
 * checks averages, stored means, replacement of a same-day row and which login a saved row goes
 * to.
 */
package aldalio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.List;
import java.util.Vector;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;
import org.junit.runners.Parameterized.Parameters;

/**
 * The Access and MySQL back ends, chosen on the welcome screen, through the JDBC-ODBC bridge
 * stand-in; MySQL is MariaDB on this machine (.ci/mariadb), reloaded from sql/aldalio.sql.
 */
@RunWith(Parameterized.class)
public class BaseSQLTest extends Essai {

	/**
	 * The first value is the index given to cbox_type_BD; the second only names the run.
	 */
	@Parameters(name = "{1}")
	public static List<Object[]> bases() {
		return List.of(new Object[] { 1, "Access" }, new Object[] { 2, "MySQL" });
	}

	final int base;

	public BaseSQLTest(int base, String nom) {
		this.base = base;
	}

	/**
	 * Reads sql/aldalio.sql under basedir (../.. by default), strips whole-line -- comments with a
	 * multiline regex, splits what is left on ';' and runs each non-blank piece in order on one
	 * connection.
	 */
	static void rechargerMySQL() throws Exception {
		Class.forName("sun.jdbc.odbc.JdbcOdbcDriver");
		String sql = Files.readString(Path.of(System.getProperty("basedir", "../.."), "sql", "aldalio.sql"));
		try (Connection c = DriverManager.getConnection("jdbc:odbc:lienECMySQL", "", "");
				Statement s = c.createStatement()) {
			for (String instruction : sql.replaceAll("(?m)^--.*$", "").split(";"))
				if (!instruction.isBlank())
					s.execute(instruction);
		}
	}

	/**
	 * Rebuilt before every test, so each test sees only the script's rows, whatever an earlier
	 * test saved.
	 */
	@Before
	public void recharger() throws Exception {
		rechargerMySQL();
	}

	@Test
	public void unBonEtUnMauvaisLogin() throws Exception {
		Login l = login(base, 0);
		assertEquals(List.of("Identifiant ou mot de passe incorrect"), identifier(l, "demo", "faux", l.btnEvaluer));
		assertTrue(identifier(l, "demo", "demo", l.btnEvaluer).isEmpty());
		assertEquals("Martin", Login.choixEvaluation.tfNom.getText());
		assertEquals(10, Login.choixEvaluation.cboxTypSystem.getItemCount());
	}

	@Test
	public void unSystemeEvalueSeRetrouveEtSaMoyenneSeCalcule() throws Exception {
		Login l = login(base, 0);
		identifier(l, "demo", "demo", l.btnEvaluer);
		ChoixEval c = Login.choixEvaluation;
		choisir(c, 3, "Site d'Anne");
		cliquer(c.btnIntuitive);
		// Six values, one per axis; an empty list means Terminer showed no dialog.
		assertTrue(evaluerIntuitivement(80, 54, 65, 77, 89, 100).isEmpty());
		cliquer(ecran(Camembert.class).btnMenu);
		choisir(c, 3, null);
		assertEquals(List.of("Site d'Anne"), c.vNomSystem);
		cliquer(c.btnAfficher);
		// Afficher reads the saved row back unchanged.
		assertArrayEquals(new int[] { 80, 54, 65, 77, 89, 100 }, ecran(Camembert.class).tabResu);
		cliquer(ecran(Camembert.class).btnMenu);

		// Re-evaluated on the same day, in the same session and then in a new one, the system keeps
		// one row.
		int[] premieres = { 1, 2, 3, 4, 5, 6 };
		choisir(c, 3, null);
		cliquer(c.btnReeval);
		cliquer(c.btnIntuitive);
		assertTrue(evaluerIntuitivement(premieres).isEmpty());
		// A query for every evaluator over a period covering the save returns the re-evaluated
		// values alone, so the earlier row was replaced, not averaged with them.
		assertArrayEquals(premieres, Login.app.getModel()
				.recupResultatReq("Tous", "Projet", "Site d'Anne", 1, 1, 26, 31, 12, 30, "I", new VerifDate()).getResult());
		// Closing every window and logging in again starts a new session on the same data.
		fermerFenetres();
		int[] nouvelles = { 10, 20, 30, 40, 50, 60 };
		Login l1 = login(base, 0);
		identifier(l1, "demo", "demo", l1.btnEvaluer);
		ChoixEval c1 = Login.choixEvaluation;
		choisir(c1, 3, null);
		cliquer(c1.btnReeval);
		cliquer(c1.btnIntuitive);
		evaluerIntuitivement(nouvelles);
		cliquer(ecran(Camembert.class).btnMenu);

		edt(() -> c1.btnRetour.doClick());
		Login l2 = ContainerPrincipal.lelogin;
		identifier(l2, "demo", "demo", l2.btnStats);
		// The statistics screen lists Tous followed by the one system, after both sessions
		// re-evaluated it.
		assertEquals(List.of("Tous", "Site d'Anne"), Login.uneRequete.vNomSystem);
		List<String> messages = RequeteurTest.lancer(Login.uneRequete, "Site d'Anne", "01/01/26", "31/12/30");
		assertEquals(List.of("La moyenne a été calculée et enregistrée"), messages);
		cliquer(Login.uneRequete.btnAfficher);
		assertArrayEquals(nouvelles, ecran(Camembert.class).tabResu);
		Vector<?> moyennes = Login.app.getModel().recupMoyenne("Projet");
		assertEquals(1, moyennes.size());
		// One stored mean for Projet, with MI in its second column.
		assertEquals("MI", ((Vector<?>) moyennes.get(0)).get(1));
	}

	/** The model on this base, and on Oracle's stand-in beside MySQL, as a configuration names them. */
	@Test
	public void leModeleSurLaBaseEtSurOracle() throws Exception {
		login(base, 0);
		// For base 1 one configuration name is tried, for base 2 two; each check reloads the
		// database first.
		for (String nom : base == 1 ? List.of("Access") : List.of("MySQL", "Oracle"))
			modele(new Model(new String(nom)));
	}

	void modele(Model m) throws Exception {
		rechargerMySQL();
		// A wrong password is refused before the right one connects.
		assertFalse(m.Connex("demo", "faux".toCharArray()));
		assertTrue(m.Connex("demo", "demo".toCharArray()));
		assertEquals("Martin", m.recupNomPrenom()[0]);
		assertEquals(10, m.recupEnsSystem().length);
		m.recupSystem("Projet");
		m.insererNomSystem("Site web");
		m.insererResultat(new VerifDate().donnerDate(), "Site web", new int[] { 10, 20, 30, 40, 50, 60 }, "I", false);
		m.insererResultat("2/1/2026", "Site web", new int[] { 21, 22, 33, 41, 53, 61 }, "I", false);
		assertEquals(List.of("Site web"), m.recupSystem("Projet"));
		assertEquals(List.of("Site web"), m.recupSystem(m.recupType(0)));
		ResultatReq r = m.recupResultatReq("Tous", "Projet", "Site web", 1, 1, 26, 31, 12, 30, "I", new VerifDate());
		assertTrue(r.getDetect());
		// Means of the two rows with halves rounded up: (10 + 21) / 2 = 15.5 gives 16, (20 + 22) /
		// 2 = 21, (30 + 33) / 2 = 31.5 gives 32.
		int[] moyenne = { 16, 21, 32, 41, 52, 61 };
		assertArrayEquals(moyenne, r.getResult());
		m.insererResultatReq("2/1/2026", "Site web", moyenne, "MI", "Tous", "01/01/26", "31/12/30");
		m.insererResultatReq("3/1/2026", "Site web", new int[] { 1, 2, 3, 4, 5, 6 }, "MT", "Tous", "01/01/26", "31/12/30");
		Vector<?> moyennes = m.recupMoyenne("Tous");
		// Each stored mean carries its six notes at index 5, in insertion order.
		assertArrayEquals(moyenne, (int[]) ((Vector<?>) moyennes.get(0)).get(5));
		assertArrayEquals(new int[] { 1, 2, 3, 4, 5, 6 }, (int[]) ((Vector<?>) moyennes.get(1)).get(5));

		// A questionnaire the same day adds its own row, which all types ("T") average with the
		// evaluations but not with the stored means; re-evaluating one type leaves the other.
		int[] q = { 70, 70, 70, 70, 70, 70 }, i = { 11, 21, 31, 41, 51, 61 };
		m.recupSystem("Projet");
		m.insererResultat(new VerifDate().donnerDate(), "Site web", q, "Q", true);
		ResultatReq t = m.recupResultatReq("Tous", "Projet", "Site web", 1, 1, 26, 31, 12, 30, "T", new VerifDate());
		assertArrayEquals(new int[] { 34, 37, 44, 50, 58, 64 }, t.getResult());
		m.insererResultat(new VerifDate().donnerDate(), "Site web", i, "I", true);
		Vector<?> evaluations = m.recupNomSystem("Site web");
		assertArrayEquals(i, (int[]) ((Vector<?>) evaluations.get(0)).get(5));
		assertArrayEquals(q, (int[]) ((Vector<?>) evaluations.get(1)).get(5));

		// Looking up who evaluated another's system leaves the next saved row to the logged-in user.
		try (Connection c = DriverManager.getConnection(base == 1 ? "jdbc:odbc:lienEC" : "jdbc:odbc:lienECMySQL", "", "");
				Statement s = c.createStatement()) {
			// A row for another login and another system, inserted straight through JDBC.
			s.execute("INSERT INTO Resultat (login,typeSysteme,nomSysteme,jour,typeEval,note1,note2,note3,note4,note5,note6)"
					+ " VALUES ('autre','Projet','Autre site','1/1/2026','I',1,1,1,1,1,1)");
		}
		m.prendEvaluateur("Projet", "Autre site");
		m.insererResultat("4/1/2026", "Site web", q, "Q", false);
		// The Q row saved after prendEvaluateur is found under demo over a one-day period.
		assertTrue(m.recupResultatReq("demo", "Projet", "Site web", 4, 1, 26, 4, 1, 26, "Q", new VerifDate()).getDetect());
		// A system without a result, looked up after one with results, has no notes.
		m.prendDejaEvalue("Projet", "Site web");
		// new int[6] is six zeros, so no notes are left over from the system looked up just
		// before.
		assertArrayEquals(new int[6], m.prendDejaEvalue("Projet", "Sans note"));
	}
}
