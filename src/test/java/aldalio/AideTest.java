/*
 * Opens help from the welcome frame and from each screen, and checks that exactly one window,
 * titled with the expected page, shows it. Going back to ChoixEval from a screen must bring back
 * ChoixEval's page alone.
 */
package aldalio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JEditorPane;
import javax.swing.JFrame;

import org.junit.Test;

/** The help item of each screen opens that screen's page of Aide/. */
public class AideTest extends Essai {

	/**
	 * LireAide titles each window with the page name, so help windows are found by their aide_
	 * prefix.
	 */
	static List<String> pagesOuvertes() {
		List<String> pages = new ArrayList<String>();
		for (Frame f : Frame.getFrames())
			if (f.isShowing() && f.getTitle().startsWith("aide_"))
				pages.add(f.getTitle());
		return pages;
	}

	static void pageMontree(String page) throws Exception {
		assertEquals(List.of(page), pagesOuvertes());
		JEditorPane vue = trouver((JFrame) LireAide.fenetre, JEditorPane.class);
		assertFalse(vue.isEditable());
		assertTrue(vue.getPage().toString().endsWith("Aide/" + page));
		// Disposed so that the next check starts with no help window open.
		edt(() -> LireAide.fenetre.dispose());
	}

	@Test
	public void lAideDeLAccueilEtDUnEcranMontreSaPage() throws Exception {
		Accueil accueil = demarrer();
		cliquer(accueil.mItem);
		JEditorPane vue = trouver((JFrame) LireAide.fenetre, JEditorPane.class);
		assertTrue(vue.getDocument().getText(0, vue.getDocument().getLength()).contains("Démarrer ouvre"));
		pageMontree("aide_accueil.html");

		login();
		cliquer(ContainerPrincipal.mItem);
		pageMontree("aide_login.html");
	}

	@Test
	public void unEcranQuitteNOuvrePlusSaPage() throws Exception {
		Login l = login();
		identifier(l, "demo", "demo", l.btnEvaluer);
		cliquer(ContainerPrincipal.mItem);
		pageMontree("aide_choixeval.html");

		ChoixEval c = Login.choixEvaluation;
		choisir(c, 3, "Site web");
		cliquer(c.btnQuestions);
		cliquer(ContainerPrincipal.mItem);
		pageMontree("aide_pagequestion.html");
		cliquer(ecran(PageQuestion.class).btnAbandon);
		cliquer(ContainerPrincipal.mItem);
		pageMontree("aide_choixeval.html");

		choisir(c, 3, "Maquette");
		cliquer(c.btnIntuitive);
		cliquer(ContainerPrincipal.mItem);
		pageMontree("aide_intuitive.html");
		// Abandonner hands the help item back to ChoixEval; a leftover Intuitive listener would
		// open a second window and fail the single-page check.
		cliquer(ecran(Intuitive.class).btnAbandon);
		cliquer(ContainerPrincipal.mItem);
		pageMontree("aide_choixeval.html");
	}
}
