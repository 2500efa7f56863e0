/*
 * Seeds two systems and three result rows in the spreadsheet copies, signs in through Comparer and
 * drives RequeteurComp to a CamembertComp. Its three views are painted or read, then left through
 * their mousePressed return buttons, and each return must bring back the same two result sets.
 */
package aldalio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.util.List;

import org.junit.Test;

/** The comparison: Login's Comparer, RequeteurComp, CamembertComp and its three views. */
public class ComparaisonTest extends Essai {

	/**
	 * A, B and MOYENNE are the notes of the I, Q and MI rows written in requeteurComp.
	 */
	static final int[] A = { 50, 40, 60, 45, 70, 55 };
	static final int[] B = { 20, 90, 30, 60, 80, 10 };
	static final int[] MOYENNE = { 55, 35, 70, 45, 45, 77 };

	/**
	 * Rows are appended before login so that the comparison screen reads them when it opens.
	 */
	static RequeteurComp requeteurComp() throws Exception {
		ajouterLigne("Excel/Systeme.xls", "demo", "Projet", "Site web");
		ajouterLigne("Excel/Systeme.xls", "demo", "Equipe", "Équipe A");
		ajouterLigne("Excel/Resultat.xls", "q", "demo", "Projet", "Site web", "5/3/2026", "I", 50, 40, 60, 45, 70, 55);
		ajouterLigne("Excel/Resultat.xls", "q", "demo", "Equipe", "Équipe A", "6/3/2026", "Q", 20, 90, 30, 60, 80, 10);
		ajouterLigne("Excel/Resultat.xls", "q", "demo", "Projet", "Site web", "7/3/2026", "MI", 55, 35, 70, 45, 45, 77,
				"Tous", "01/01/26", "31/12/26", "I");
		Login l = login();
		identifier(l, "demo", "demo", l.btnComp);
		return Login.uneRequeteComp;
	}

	static CamembertComp comparer() throws Exception {
		RequeteurComp r = requeteurComp();
		agir(() -> {
			// Type 3 lists the Projet system and type 2 the Equipe one, each entry shown as name -
			// evaluation type.
			r.cboxTypSys1.setSelectedIndex(3);
			r.cboxTypSys2.setSelectedIndex(2);
		});
		assertEquals(List.of("Site web - I"), r.vectList1);
		assertEquals(List.of("Équipe A - Q"), r.vectList2);
		assertTrue(cliquer(r.btnAfficher).isEmpty());
		return ecran(CamembertComp.class);
	}

	static CamembertComp revenu() {
		CamembertComp c = ecran(CamembertComp.class);
		assertTrue(c.isShowing());
		assertArrayEquals(A, c.tabResu);
		assertArrayEquals(B, c.tabResu2);
		return c;
	}

	@Test
	public void deuxEvaluationsChoisiesDonnentUnCamembertDesDeux() throws Exception {
		CamembertComp c = comparer();
		revenu();
		assertEquals("Site web", c.nomSystem);
		assertEquals("Équipe A", c.nomSystem2);
		cliquer(c.btnMenu);
		assertTrue(Login.uneRequeteComp.isShowing());
	}

	@Test
	public void uneMoyenneResteComparableQuandLeTypeDEnFaceChange() throws Exception {
		RequeteurComp r = requeteurComp();
		agir(() -> r.cboxTypSys1.setSelectedIndex(3));
		// Switches side 1 to stored means; changing side 2's type afterwards must keep that
		// choice.
		cliquer(r.btnMoyenne1);
		assertEquals(List.of("Site web - MI"), r.vectList1);
		agir(() -> r.cboxTypSys2.setSelectedIndex(2));
		assertTrue(cliquer(r.btnAfficher).isEmpty());
		CamembertComp c = ecran(CamembertComp.class);
		assertArrayEquals(MOYENNE, c.tabResu);
		assertArrayEquals(B, c.tabResu2);
	}

	@Test
	public void unTypeSansEvaluationDeChaqueCoteDemandeUnSysteme() throws Exception {
		RequeteurComp r = requeteurComp();
		agir(() -> {
			r.cboxTypSys1.setSelectedIndex(3);
			r.cboxTypSys2.setSelectedIndex(2);
			// Side 2 ends on a type with no evaluation here, and side 1 does in the next block;
			// both refusals leave the requester on screen.
			r.cboxTypSys2.setSelectedIndex(1);
		});
		assertEquals(List.of("Donnez le nom du système"), cliquer(r.btnAfficher));
		agir(() -> {
			r.cboxTypSys2.setSelectedIndex(2);
			r.cboxTypSys1.setSelectedIndex(1);
		});
		assertEquals(List.of("Donnez le nom du système"), cliquer(r.btnAfficher));
		assertTrue(r.isShowing());
	}

	@Test
	public void lesTroisVuesCalculentSurLesDeuxResultatsEtReviennent() throws Exception {
		cliquer(comparer().btnRosace);
		RosaceComp r = ecran(RosaceComp.class);
		edt(() -> r.paint(new BufferedImage(600, 600, BufferedImage.TYPE_INT_RGB).getGraphics()));
		// On the first axis, A's 50 and B's 20 give -125 and -50, the same 2.5 units per point for
		// both results.
		assertEquals(List.of(-125, -50), List.of(r.ptAxe1.y, r.pt2Axe1.y));
		presser(r.btnRetour);

		cliquer(revenu().btnHistogramme);
		HistogrammeComp h = ecran(HistogrammeComp.class);
		assertTrue(h.lbTitreFen.isShowing());
		// 50 + 40 + 60 + 45 + 70 + 55 = 320 and 320 / 6 = 53.3, shown as 53; B's 290 / 6 = 48.3,
		// shown as 48.
		assertEquals(List.of("Moyenne : 53", "Moyenne : 48"), List.of(h.lbMoyenne.getText(), h.lbMoyenne2.getText()));
		presser(h.btnRetour);

		cliquer(revenu().btnCompare);
		CompareComp cc = ecran(CompareComp.class);
		assertEquals(new Color(124, 131, 153), cc.lbSynthColor1.getBackground());
		assertEquals(new Color(89, 134, 147), cc.lbSynthColor2.getBackground());
		presser(cc.btnRetour);
		// After the third view, the comparison screen still holds A and B.
		revenu();
	}
}
