package aldalio;

/**
 * Start of the program: builds the welcome frame, keeps it in frame for the windows that take
 * their location from it, and shows it.
 */
public class Main {
	static Accueil frame;

	public static void main(String[] args) {
		frame = new Accueil();
		frame.setVisible(true);
	}
}
