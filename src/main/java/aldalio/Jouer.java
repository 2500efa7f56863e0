package aldalio;

import java.io.FileInputStream;

import javazoom.jl.player.Player;

/**
 * Plays an mp3 file once, in a thread of its own. A missing file or sound device is printed, not
 * thrown; interrupting the thread closes the player.
 */
class Jouer extends Thread {
	String fichier;
	volatile Player lecteur;

	Jouer(String fichier) {
		this.fichier = fichier;
	}

	public void run() {
		try {
			lecteur = new Player(new FileInputStream(fichier));
			if (!isInterrupted())
				lecteur.play();
		} catch (Exception e) {
			System.err.println("Jouer " + fichier + " : " + e);
		} finally {
			if (lecteur != null)
				lecteur.close();
		}
	}

	/** Stops the playing: a player closed from another thread returns from play. */
	public void interrupt() {
		super.interrupt();
		if (lecteur != null)
			lecteur.close();
	}
}
