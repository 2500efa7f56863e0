/*
 * Builds the login screen on the shared ContainerPrincipal.pan panel. Once the typed name and
 * password pass Model.Connex, it replaces that screen with one of three others: evaluation choice,
 * statistics query or comparison query. Each of those three buttons copies the credentials into
 * static fields, sets the static flags that record which screen was picked, and calls the matching
 * create method. The create methods clear the panel, stop the sound started by the constructor and
 * detach this screen's help-menu listener before adding the new panel. The quit button exits,
 * first offering to save preferences when app.memePreference() is false.
 */
package aldalio;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

public class Login {

	JTextField tfUser = new JTextField();
	JPasswordField pfUser = new JPasswordField();
	
	public JButton btnEvaluer = new JButton();
	JButton btnStats = new JButton();
	JButton btnQuitter = new JButton();
	JLabel lbTitreUserInfo = new JLabel();
	JLabel lbNomUser = new JLabel ();
	JLabel lbPassword = new JLabel ();
	JLabel lbTitreFent= new JLabel();
	JButton btnComp = new JButton ();
	
	/**
	 * Filled from Model.recupNomPrenom after a successful evaluation login; its first three
	 * entries are passed to ChoixEval.
	 */
	public String [] nomPrenomFonction = new String [3];
	public static ChoixEval choixEvaluation;
	public static Requeteur uneRequete;
	public static RequeteurComp uneRequeteComp;
	static String leNom;
	static char [] motdePasse;
	Model modelLogin;
	/**
	 * Static mode flags that can be read without a Login instance; each button sets its own flag
	 * to true and clears the others before checking credentials, though btnEvaluer and btnStats
	 * leave boolComp as it was.
	 */
	static boolean boolRequete=false;
	static boolean boolChoixEval=false;
	static boolean boolComp=false;
    String S_type_BD;
	String S_type_Son;
	int typeSon;
	String S_type_Langue;
	ResourceBundle ressourceLogin;
	boolean changer_Preference=false;
	Jouer player;
	/**
	 * Kept in a field, unlike the button listeners, so the create methods can remove it from the
	 * shared help menu item when this screen is replaced.
	 */
	ActionListener ac;
	static Application app;
	ContainerPrincipal cont;
	
	public Login(Application app, ContainerPrincipal cont) {
		this.cont=cont;
		Login.app=app;
		modelLogin=app.getModel();
		ressourceLogin=app.getRessource();
		tfUser.setText(cont.getLogin());
		// The stored password is copied into the field only when its first character is not a
		// space.
		if(cont.getMotPasse()[0]!=' ') {
		pfUser.setText(new String(cont.getMotPasse()));}
		lbTitreUserInfo.setForeground(Color.red);
		lbTitreUserInfo.setText(ressourceLogin.getString("lbTitreUserInfo"));
		lbTitreUserInfo.setFont(new java.awt.Font("Monospaced", 1, 12));
		lbNomUser.setText(ressourceLogin.getString("lbNomUser"));
		lbNomUser.setFont(new java.awt.Font("Monospaced", 1, 12));
		lbPassword.setText(ressourceLogin.getString("lbpassword"));
		lbNomUser.setFont(new java.awt.Font("Monospaced", 1, 12));
		lbPassword.setFont(new java.awt.Font("Monospaced", 1, 12));
		btnEvaluer.setText(ressourceLogin.getString("btnEvaluer"));
		btnEvaluer.setFont(new java.awt.Font("Monospaced", 1, 11));
		btnEvaluer.setBackground(Color.yellow);
		btnQuitter.setText(ressourceLogin.getString("btnQuitter"));
		btnQuitter.setFont(new java.awt.Font("Monospaced", 1, 11));
		btnStats.setText(ressourceLogin.getString("btnStats"));
		btnStats.setFont(new java.awt.Font("Monospaced", 1, 11));
		btnStats.setBackground(Color.yellow);
		btnComp.setText(ressourceLogin.getString("btnComp"));
		btnComp.setFont(new java.awt.Font("Monospaced", 1, 11));
		btnComp.setBackground(Color.yellow);
		lbTitreFent.setFont(new java.awt.Font("Monospaced", 1, 34));
		lbTitreFent.setForeground(Color.blue);
		lbTitreFent.setText(ressourceLogin.getString("lbTitreFent"));
	
		// Widgets sit at fixed coordinates on the static panel that the replacing screens also
		// use.
		ContainerPrincipal.pan.add(lbTitreUserInfo, new XYConstraints(150, 190, 320, 40));
		ContainerPrincipal.pan.add(lbNomUser, new XYConstraints(170, 230, 100, 40));
		ContainerPrincipal.pan.add(tfUser, new XYConstraints(290, 235, 130, 25));
		ContainerPrincipal.pan.add(lbPassword, new XYConstraints(165, 270, 120, 40));
		ContainerPrincipal.pan.add(pfUser, new XYConstraints(290, 275, 130, 25));
		ContainerPrincipal.pan.add(btnEvaluer, new XYConstraints(380, 400, 120, 36));
		ContainerPrincipal.pan.add(btnStats, new XYConstraints(100, 400, 130, 36));
		ContainerPrincipal.pan.add(btnComp, new XYConstraints(100, 500, 130, 36));
		ContainerPrincipal.pan.add(btnQuitter, new XYConstraints(30, 550, 120, 36));
		ContainerPrincipal.pan.add(lbTitreFent,new XYConstraints(100, 100, 450, 47));
		
		
		
				
		ac=new ActionListener(){

			public void actionPerformed(ActionEvent event) {
				mItem_actionPerformed(event);
				
			}
			
			
		};
		ContainerPrincipal.mItem.addActionListener(ac);
		btnEvaluer.addActionListener(new ActionListener (){
			public void actionPerformed (ActionEvent event){
					btnEvaluer_actionPerformed(event);
			}

		});
		btnQuitter.addActionListener(new ActionListener (){
			public void actionPerformed (ActionEvent event){
					btnQuitter_actionPerformed(event);
			}

		});
		btnStats.addActionListener(new ActionListener (){
			public void actionPerformed (ActionEvent event){
				btnStats_actionPerformed (event);
			}
		});
		btnComp.addActionListener(new ActionListener (){
			public void actionPerformed (ActionEvent event){
				btnComp_actionPerformed (event);
			}
		});
		// Sound settings 1 and 2 start the sound; any other value leaves player null, which the
		// create methods check before interrupting it.
		if(app.getSon()==1 ||app.getSon()==2){
			player=new Jouer("sons/Boucle3sec.mp3");
			player.start();
		}
		
		ContainerPrincipal.pan.setVisible (true);
		
	}

	void btnEvaluer_actionPerformed(ActionEvent event) {

		boolChoixEval=true;
		boolRequete=false;
		leNom=tfUser.getText();
		motdePasse=pfUser.getPassword();
		// Connex also loads the name fields, so recupNomPrenom is read only after it succeeds.
		if (modelLogin.Connex(leNom, motdePasse)){
			nomPrenomFonction=modelLogin.recupNomPrenom();
			
			createChoixEval();
			System.out.println("Connexion Evaluation créée");
	}
		else {
			JOptionPane.showMessageDialog (ContainerPrincipal.pan,ressourceLogin.getString("errLogin"),"ERREUR",JOptionPane.ERROR_MESSAGE);
		}
		// With sound setting 1 the handler then waits for the player to end, holding the event
		// thread until it does; after a successful login, createChoixEval has already called
		// interrupt on it.
		if (app.getSon()==1) {
			try{
				player.join();
			}
			catch(InterruptedException ex){
			}
		}
		
	}

	void btnQuitter_actionPerformed(ActionEvent event) {
		// When app.memePreference() is true the program exits at once without asking.
		if (app.memePreference()==false) {
			// OK saves the preferences before quitting, Cancel quits without saving, closing the dialog stays
			int confirm= JOptionPane.showConfirmDialog(Accueil.leContainerPrincipal,ressourceLogin.getString("msgConf")," ",JOptionPane.OK_CANCEL_OPTION);

			if(confirm==JOptionPane.OK_OPTION) {
				app.ecrirePreference();
				System.exit(0);
			}
			else if(confirm==JOptionPane.CANCEL_OPTION){
				System.exit(0);
			}
		}
		else {
			System.exit(0);
		}
	}
	
	void btnStats_actionPerformed(ActionEvent event) {
		
		boolChoixEval=false;
		boolRequete=true;
		leNom=tfUser.getText();
		motdePasse=pfUser.getPassword();
		if (modelLogin.Connex(leNom, motdePasse)){
			createRequete();
		}
	
	else {
		JOptionPane.showMessageDialog (ContainerPrincipal.pan,ressourceLogin.getString("errLogin"),"ERREUR",JOptionPane.ERROR_MESSAGE);
	}
	}

public void btnComp_actionPerformed(ActionEvent event) {
		
		boolComp=true;
		boolChoixEval=false;
		boolRequete=false;
		leNom=tfUser.getText();
		motdePasse=pfUser.getPassword();
		if (modelLogin.Connex(leNom, motdePasse)){
			createRequeteComp();
		}
	
	else {
		JOptionPane.showMessageDialog (ContainerPrincipal.pan,ressourceLogin.getString("errLogin"),"ERREUR",JOptionPane.ERROR_MESSAGE);
	}
	}
	
public void mItem_actionPerformed (ActionEvent event){
	// Opens the login help page; this listener stays on the help menu item until one of the create
	// methods removes it.
	new LireAide();
	LireAide.displayURL("aide_login.html");
}

public void createChoixEval(){
	// The panel is emptied and the sound stopped before the next screen is built, and removing ac
	// keeps the help item from opening the login page on later screens.
	ContainerPrincipal.pan.removeAll();
	if (player!=null)
		player.interrupt();
	ContainerPrincipal.mItem.removeActionListener(ac);
	choixEvaluation=new ChoixEval("images/CIRCLE.JPEG",nomPrenomFonction[0],nomPrenomFonction[1],nomPrenomFonction[2],app,cont);
	ContainerPrincipal.pan.add(choixEvaluation,new XYConstraints(0, 0, 580, 580));
	


}

public void createRequete(){
	ContainerPrincipal.pan.removeAll();
	if (player!=null)
		player.interrupt();
	ContainerPrincipal.mItem.removeActionListener(ac);
	// Same steps as createChoixEval, with a 600 by 600 area instead of 580.
	uneRequete=new Requeteur("images/CIRCLE.JPEG",app,cont);
	ContainerPrincipal.pan.add(uneRequete,new XYConstraints(0, 0, 600, 600));
	
}

public void createRequeteComp(){
	ContainerPrincipal.pan.removeAll();
	if (player!=null)
		player.interrupt();
	ContainerPrincipal.mItem.removeActionListener(ac);
	// Same steps again, for the comparison query screen.
	uneRequeteComp=new RequeteurComp("images/CIRCLE.JPEG",app,cont);
	ContainerPrincipal.pan.add(uneRequeteComp,new XYConstraints(0, 0, 600, 600));
	
}
}
