package aldalio;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.swing.JOptionPane;

class VerifDate {

	Date jour;
	DateFormat dateFormatter;
	String lejour;

	/**
	 * renvoie la date du jour sous la forme jour/mois/année
	 */

	String donnerDate() {

		// on récupère la date du jour
		Calendar calendrier = Calendar.getInstance();
		// Calendar.MONTH starts at 0, so one is added to get 1 to 12.
		int mois = calendrier.get(Calendar.MONTH) + 1;
		// Nothing is zero-padded, so day 5 of month 3 gives "5/3/" followed by the four-digit
		// year.
		return (calendrier.get(Calendar.DATE) + "/" + mois + "/" + calendrier.get(Calendar.YEAR));

	}

	/*---------------------------------------------------------*/
	/*--------------------Vérifier date réelle-----------------*/
	/*---------------------------------------------------------*/

	/**
	 * Vérification du jour (format 2 caractères) compris entre 01 et 31
	 */
	public boolean checkJour(String Sjour) {

		// 2 caractères ?
		if (Sjour.length() != 2) {

			// A single digit such as "5" is refused. Only two characters like "05" pass.
			return false;
		}
		try {
			// The day is not checked against the month, so "31" passes for any month.
			int jour = Integer.valueOf(Sjour);

			// Entre 01 et 31 ?
			if (jour < 1 || jour > 31) {

				return false;
			}

			else {

				return true;
			}

		} catch (Exception donnee_incorrect) {
			// Text that is not a number shows an error dialog and counts as invalid.
			JOptionPane.showMessageDialog(ContainerPrincipal.pan, "ERREUR dans la date JOUR /n " + donnee_incorrect,
					"ERROR", JOptionPane.ERROR_MESSAGE);
			return false;
		}

	}

	/**
	 * Vérification du mois compris entre 1 et 12
	 */

	public boolean checkMois(String Smois) {

		try {
			// Unlike day and year, there is no length rule here, so "1", "01" and "001" are all
			// accepted.
			int mois = Integer.valueOf(Smois);

			if (mois < 1 || mois > 12) {

				return false;
			}

			else {

				return true;
			}

		} catch (Exception donnee_incorrect) {
			JOptionPane.showMessageDialog(ContainerPrincipal.pan, "ERREUR dans la date MOIS /n " + donnee_incorrect,
					"ERROR", JOptionPane.ERROR_MESSAGE);
			return false;
		}
	}

	/**
	 * Vérification de l'année (format 2 caractères) comprise entre 00 et 99
	 */

	public boolean checkAn(String Sannee) {

		// 2 caractères ?
		if (Sannee.length() != 2) {

			return false;
		}

		try {
			// A two-character "-1" parses but falls outside 0 to 99 and is refused.
			int annee = Integer.valueOf(Sannee);

			if (annee < 0 || annee > 99) {

				return false;
			}

			else {

				return true;
			}

		} catch (Exception donnee_incorrect) {
			JOptionPane.showMessageDialog(ContainerPrincipal.pan, "ERREUR dans la date Ann /n " + donnee_incorrect,
					"ERROR", JOptionPane.ERROR_MESSAGE);
			return false;
		}
	}

	/*----------------------------------------------------*/
	/*--------Vérifier les dates entre elles--------------*/
	/*----------------------------------------------------*/

	/**
	 * date de début doit être inférieure ou égale à la date de référence
	 */
	boolean checkDateDebut(int jour_r, int mois_r, int an_r, int jour_a, int mois_a, int an_a) {
		// The years are compared as given, so both dates must use the same year format. Ties fall
		// through to month, then day.
		if (an_a > an_r) {
			return false;

		} else if (an_a < an_r) {

			return true;

		}

		else if (an_a == an_r) {

			if (mois_a > mois_r) {
				return false;

			} else if (mois_a < mois_r) {
				return true;

			} else if (mois_a == mois_r) {
				// Equal dates are accepted.
				if (jour_a > jour_r)
					return false;

				else {
					return true;
				}
			}

		}
		return false;

	}

	/**
	 * date de fin doit être supérieure ou égale à la date de référence
	 */
	boolean checkDateFin(int jour_r, int mois_r, int an_r, int jour_a, int mois_a, int an_a) {

		if (an_a < an_r) {

			return false;

		} else if (an_a > an_r) {

			return true;

		}

		else if (an_a == an_r) {

			if (mois_a < mois_r) {

				return false;

			} else if (mois_a > mois_r) {

				return true;

			}

			else if (mois_a == mois_r) {
				// Equal dates are accepted here too.
				if (jour_a < jour_r) {

					return false;

				} else
					return true;
			}

		}
		return false;

	}

} /* fin class VerifDate */
