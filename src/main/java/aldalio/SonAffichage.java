/*
 * Plays six players in turn on a thread of its own, each for its own number of seconds, with a
 * two-second pause between them. The constructor pairs play1 with tps1, play2 with tps2 and so on;
 * run starts each player, busy-waits until its seconds have passed, interrupts it, then sleeps.
 * arrêt, called from another thread, interrupts every player and this thread, and run returns at
 * the next pause.
 */
package aldalio;

class SonAffichage extends Thread {
    Jouer play1, play2, play3, play4, play5, play6;
    /**
     * Durations in seconds; zero or less starts the matching player and interrupts it at once.
     */
    int tps1, tps2, tps3, tps4, tps5, tps6;

    public SonAffichage(Jouer play1, Jouer play2, Jouer play3, Jouer play4, Jouer play5, Jouer play6, int tps1,
            int tps2, int tps3, int tps4, int tps5, int tps6) {
        super();
        this.play1 = play1;
        this.play2 = play2;
        this.play3 = play3;
        this.play4 = play4;
        this.play5 = play5;
        this.play6 = play6;
        this.tps1 = tps1;
        this.tps2 = tps2;
        this.tps3 = tps3;
        this.tps4 = tps4;
        this.tps5 = tps5;
        this.tps6 = tps6;
    }

    public void run() {
        // Times are truncated to whole seconds, so a step can be up to a second short: starting at
        // 10.9 s with tps1 = 3, the end is 13 and the loop exits at 13.0 s, 2.1 s later.
        long seconde_debut_rouge = System.currentTimeMillis() / 1000;
        long seconde_fin_rouge = seconde_debut_rouge + tps1;
        play1.start();
        // The spin does not check the interrupt flag, so arrêt during it stops nothing early; the
        // flag stays set and the sleep that follows throws at once.
        while (seconde_fin_rouge > seconde_debut_rouge)
            seconde_debut_rouge = System.currentTimeMillis() / 1000;

        play1.interrupt();
        try {
            // An interrupt from arrêt ends the sequence here, before the next player.
            sleep(2000);
        } catch (InterruptedException ex) {
            return;
        }

        long seconde_debut_jaune = System.currentTimeMillis() / 1000;
        long seconde_fin_jaune = seconde_debut_jaune + tps2;
        play2.start();
        while (seconde_fin_jaune > seconde_debut_jaune)
            seconde_debut_jaune = System.currentTimeMillis() / 1000;

        play2.interrupt();

        try {
            sleep(2000);
        } catch (InterruptedException ex) {
            return;
        }

        long seconde_debut_vert = System.currentTimeMillis() / 1000;
        long seconde_fin_vert = seconde_debut_vert + tps3;
        play3.start();
        while (seconde_fin_vert > seconde_debut_vert)
            seconde_debut_vert = System.currentTimeMillis() / 1000;

        play3.interrupt();

        try {
            sleep(2000);
        } catch (InterruptedException ex) {
            return;
        }

        long seconde_debut_cyan = System.currentTimeMillis() / 1000;
        long seconde_fin_cyan = seconde_debut_cyan + tps4;
        play4.start();
        while (seconde_fin_cyan > seconde_debut_cyan)
            seconde_debut_cyan = System.currentTimeMillis() / 1000;

        play4.interrupt();

        try {
            sleep(2000);
        } catch (InterruptedException ex) {
            return;
        }

        long seconde_debut_bleu = System.currentTimeMillis() / 1000;
        long seconde_fin_bleu = seconde_debut_bleu + tps5;
        play5.start();
        while (seconde_fin_bleu > seconde_debut_bleu)
            seconde_debut_bleu = System.currentTimeMillis() / 1000;

        play5.interrupt();

        try {
            sleep(2000);
        } catch (InterruptedException ex) {
            return;
        }

        long seconde_debut_magenta = System.currentTimeMillis() / 1000;
        long seconde_fin_magenta = seconde_debut_magenta + tps6;
        // The last step has no pause after it, so an interrupt here still lets play6 run its full
        // time.
        play6.start();
        while (seconde_fin_magenta > seconde_debut_magenta)
            seconde_debut_magenta = System.currentTimeMillis() / 1000;

        play6.interrupt();
    }

    /**
     * Stops every player, then this thread, whichever step the sequence has reached: interrupted,
     * it plays no further player.
     */
    public void arrêt() {

        play1.interrupt();
        play2.interrupt();
        play3.interrupt();
        play4.interrupt();
        play5.interrupt();
        play6.interrupt();
        this.interrupt();

    }

}
