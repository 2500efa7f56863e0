/*
 * Opens each view reachable from a Camembert built from one stored result and checks what it shows
 * for the scores in VALEURS. It then goes back and checks, with revenuAuCamembert, that the same
 * pie is showing again.
 */
package aldalio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;

import org.junit.Test;

/** The result views that open from a Camembert, and their ways back. */
public class VuesTest extends Essai {

	/**
	 * Must match the six scores that camembert() writes into Resultat.xls.
	 */
	static final int[] VALEURS = { 50, 40, 60, 45, 70, 55 };

	/** A result stored as an evaluation would be, shown by ChoixEval's Afficher. */
	Camembert camembert() throws Exception {
		ajouterLigne("Excel/Systeme.xls", "demo", "Projet", "Site web");
		ajouterLigne("Excel/Resultat.xls", "q", "demo", "Projet", "Site web", "1/12/2026", "I", 50, 40, 60, 45, 70, 55);
		ChoixEval c = choixEval();
		choisir(c, 3, null);
		cliquer(c.btnAfficher);
		return ecran(Camembert.class);
	}

	static void revenuAuCamembert() {
		Camembert cam = ecran(Camembert.class);
		assertNotNull(cam);
		assertTrue(cam.isShowing());
		assertArrayEquals(VALEURS, cam.tabResu);
	}

	/**
	 * Expects every child to be a JLabel; any other component throws ClassCastException.
	 */
	static List<String> textes(JPanel p) {
		List<String> t = new ArrayList<String>();
		for (java.awt.Component c : p.getComponents())
			t.add(((JLabel) c).getText());
		return t;
	}

	@Test
	public void globalMontreLaCouleurDuDisqueEtLesBarres() throws Exception {
		cliquer(camembert().btnGlobal);
		Global g = ecran(Global.class);
		assertEquals(new Color(124, 131, 153), new Color(g.valCor1, g.valCor3, g.valCor5));
		assertTrue(new Rectangle(0, 0, 600, 600).contains(g.lbTitreFen.getBounds()));
		cliquer(g.btnBarres);
		Barres b = trouver(g, Barres.class);
		assertTrue(b.isShowing());
		assertTrue(new Rectangle(0, 0, 600, 600).contains(b.getBounds()));
		assertEquals(List.of("50", "40", "60", "45", "70", "55"), List.of(b.lbValR.getText(), b.lbValJ.getText(),
				b.lbValV.getText(), b.lbValC.getText(), b.lbValB.getText(), b.lbValM.getText()));
		cliquer(g.btnRetour);
		revenuAuCamembert();
	}

	@Test
	public void histogrammeMontreLaMoyenne() throws Exception {
		cliquer(camembert().btnHistogramme);
		Histogramme h = ecran(Histogramme.class);
		// (50+40+60+45+70+55)/6 = 53.33, shown as 53.
		assertEquals("Moyenne : 53", h.lbMoyenne.getText());
		presser(h.btnRetour);
		revenuAuCamembert();
	}

	@Test
	public void rosaceTraceLesSixAxes() throws Exception {
		cliquer(camembert().btnRosace);
		Rosace r = ecran(Rosace.class);
		// The axis points are set by paint, so it is run once on a 600 by 600 image before they
		// are read.
		edt(() -> r.paint(new BufferedImage(600, 600, BufferedImage.TYPE_INT_RGB).getGraphics()));
		// The expected ys equal 2.5 times axis 1's score of 50 and axis 4's score of 45 (112.5,
		// rounded), with axis 1 up and axis 4 down.
		assertEquals(-125, r.ptAxe1.y);
		assertEquals(113, r.ptAxe4.y);
		assertEquals(List.of(r.ptAxe2.y < 0, r.ptAxe3.y > 0, r.ptAxe5.y > 0, r.ptAxe6.y < 0),
				List.of(true, true, true, true));
		presser(r.btnRetour);
		revenuAuCamembert();
	}

	@Test
	public void compareCommenteLesEcartsDansLesDeuxBases() throws Exception {
		cliquer(camembert().btnCompare);
		Compare c = ecran(Compare.class);
		// The Cmj button brings up the Rvb gap panel, and the Rvb button the Cmj one.
		presser(c.btnBaseCmj);
		assertTrue(c.pEcartRvb.isVisible());
		// The text pane must be tall enough for all of its text.
		assertTrue(c.tpSelonReflet.getPreferredSize().height <= c.tpSelonReflet.getHeight());
		assertEquals(List.of("Bon (3)", "Fort écart (20)", "Moyen (18)"), textes(c.pEcartRvb));
		presser(c.btnBaseRvb);
		assertTrue(c.pEcartCmj.isVisible());
		assertEquals(List.of("Fort écart (20)", "Moyen (15)", "Bon (5)"), textes(c.pEcartCmj));
		presser(c.btnReload);
		assertTrue(c.isShowing());
		presser(c.btnRetour);
		revenuAuCamembert();
	}

	@Test
	public void menuRevientAChoixEval() throws Exception {
		cliquer(camembert().btnMenu);
		assertTrue(Login.choixEvaluation.isShowing());
		cliquer(ContainerPrincipal.mItem);
		// The help item opens the ChoixEval help page and no other.
		assertEquals(List.of("aide_choixeval.html"), AideTest.pagesOuvertes());
	}
}
