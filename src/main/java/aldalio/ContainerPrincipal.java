/*
 * Main 600 by 600 window: it holds the shared static panel pan, which every screen is added to,
 * and a help menu whose single item is static and shared between screens. Building the window
 * creates the Login screen inside it. Closing the window asks whether to save when Application
 * reports that the preferences have changed.
 */
package aldalio;

import java.awt.Font;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ResourceBundle;

import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;


public class ContainerPrincipal extends JFrame  {
  public static Login lelogin;
  /**
   * Replaced in jbInit each time a frame is built, so screens that add to ContainerPrincipal.pan
   * reach the newest frame.
   */
  public static JPanel pan;
  XYLayout xYLayout1 = new XYLayout();
  Application appli;
  String S_type_BD;
  String S_type_Son;
  String S_type_Langue;
  JMenuBar mb=new JMenuBar();
  JMenu m=new JMenu("?");
  /**
   * Static, so one item serves every frame; each screen adds and later removes its own listener.
   */
  static JMenuItem mItem=new JMenuItem();
  ResourceBundle ressourceCont;
  String login;
	char[] motpasse;
  /**
   * The login and password are kept only for the getters; any exception from jbInit is printed and
   * the frame stays half-built.
   */
  public ContainerPrincipal(Application appli, String login, char[] motpasse) {
		this.login=login;
		this.motpasse=motpasse;
    this.appli=appli;
    ressourceCont=this.appli.getRessource();
    try
    {
      jbInit();
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }

  private void jbInit() throws Exception {
    this.setLocation(Main.frame.getLocation());
    // EXIT_ON_CLOSE acts after window listeners run, so ferme_windowClosing finishes before the
    // program ends.
    this.setDefaultCloseOperation(EXIT_ON_CLOSE);
    this.setResizable(false);
    this.setTitle(ressourceCont.getString("Titre"));
    pan=new Panneau("images/CIRCLE.JPEG");
    pan.setLayout(xYLayout1);
    pan.setSize(600,600);
    this.getContentPane().add(pan);
    xYLayout1.setHeight(600);
    xYLayout1.setWidth(600);


    m.setFont(new Font("Monospaced",Font.BOLD,12));
    mItem.setFont(new Font("Monospaced",Font.BOLD,12));
    m.add(mItem);
    mb.add(m);

    mItem.setText(ressourceCont.getString("itemAide"));
    this.setJMenuBar(mb);

    this.addWindowListener(new WindowAdapter()
      {
      public void windowClosing(WindowEvent e)
     {
     ferme_windowClosing(e);
  }
});
// Login gets this frame so it can place itself in pan.
lelogin=new Login(appli,this);

this.show();
this.pack();


 }

 public String getLogin(){return login;};
 public char[] getMotPasse(){return motpasse;};
 public void ferme_windowClosing(WindowEvent e)
 {


   // Asks only when the current preferences differ from the saved ones; OK writes them before the
   // exit.
   if (!appli.memePreference())
   {
     int result=JOptionPane.showConfirmDialog(this,ressourceCont.getString("msgConf")," ",JOptionPane.OK_CANCEL_OPTION);
      if (result==JOptionPane.OK_OPTION)
      {
        appli.ecrirePreference();
         }
    else if (result==JOptionPane.CANCEL_OPTION)
         { System.exit(0);}
   }

 }

}
