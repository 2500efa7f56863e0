/*
 * Checks that the program's sound threads start, run one after another and stop. It watches each
 * player's file, its lecteur and its thread state while the screens are driven.
 */
package aldalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Sound, played into the stand-in device (stubs/asound.conf), through the program's own classes. */
public class SonTest extends Essai {

	/**
	 * Polls up to 200 times, 50 ms apart, so about ten seconds, then asserts the condition, so a
	 * timeout fails the test.
	 */
	static void attendre(java.util.function.BooleanSupplier condition) throws Exception {
		for (int i = 0; i < 200 && !condition.getAsBoolean(); i++)
			Thread.sleep(50);
		assertTrue(condition.getAsBoolean());
	}

	@Test
	public void enSonsPursLeLoginJoueLaBoucleJusquAuBout() throws Exception {
		Login l = login(0, 1);
		assertEquals("sons/Boucle3sec.mp3", l.player.fichier);
		attendre(() -> l.player.lecteur != null);
		attendre(() -> !l.player.isAlive());
		// The loop thread ends only after its lecteur has played to completion.
		assertTrue(l.player.lecteur.isComplete());
		identifier(l, "demo", "demo", l.btnEvaluer);
		assertTrue(Login.choixEvaluation.isShowing());
	}

	@Test
	public void enMelodiesLeCamembertJoueLesSixAxesLUnApresLAutre() throws Exception {
		ajouterLigne("Excel/Systeme.xls", "demo", "Projet", "Site web");
		ajouterLigne("Excel/Resultat.xls", "q", "demo", "Projet", "Site web", "5/3/2026", "I", 40, 40, 40, 40, 40, 40);
		Login l = login(0, 2);
		identifier(l, "demo", "demo", l.btnEvaluer);
		ChoixEval c = Login.choixEvaluation;
		choisir(c, 3, null);
		cliquer(c.btnAfficher);
		Camembert cam = ecran(Camembert.class);
		assertEquals("sons/melodierouge.mp3", cam.playaxe1.fichier);
		attendre(() -> cam.playaxe1.lecteur != null && cam.playaxe1.isAlive());
		// The second axis thread is not started while the first plays, so the melodies run one
		// after another.
		assertEquals(Thread.State.NEW, cam.playaxe2.getState());
		attendre(() -> cam.playaxe2.lecteur != null && cam.playaxe2.isAlive());
		assertFalse(cam.playaxe1.isAlive());

		cliquer(cam.btnHistogramme);
		// Leaving for the histogram stops both sc and the playing axis thread, and the third axis
		// is never started.
		attendre(() -> !cam.sc.isAlive() && !cam.playaxe2.isAlive());
		assertEquals(Thread.State.NEW, cam.playaxe3.getState());
	}

	@Test
	public void enIntuitiveChoisirUnAxeJoueSonSon() throws Exception {
		Login l = login(0, 1);
		identifier(l, "demo", "demo", l.btnEvaluer);
		ChoixEval c = Login.choixEvaluation;
		choisir(c, 3, "Site web");
		cliquer(c.btnIntuitive);
		cliquer(ecran(Intuitive.class).btnAxe3);
		assertEquals("sons/FluteFa5sec.mp3", Intuitive.playaxe.fichier);
		attendre(() -> Intuitive.playaxe.lecteur != null && Intuitive.playaxe.isAlive());
	}
}
