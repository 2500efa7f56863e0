/*
 * Shows a small dialog, placed at the main frame's position, that asks to confirm with the msgConf
 * text and offers OK and cancel buttons. OK writes the preferences through Application and then
 * ends the program; cancel ends it without writing them. The dialog is shown inside the
 * constructor, before its button listeners are attached.
 */
package aldalio;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

class Confirm extends JDialog {
  private JButton btnok;
  private JButton btnAnnuler;
  JLabel msg;
  ResourceBundle ressourceConf;
  Application appConf;
  Model modelConf;

  public Confirm(Application appli ) {
    appConf=appli;
    ressourceConf=appConf.getRessource();
    modelConf=appConf.getModel();
    btnok = new JButton("OK");
    btnAnnuler = new JButton(ressourceConf.getString("btnAnnuler"));
    setSize(350,100);
    JLabel msg=new JLabel();
    msg.setFont(new Font("Monospaced",Font.BOLD,12));
        msg.setText(ressourceConf.getString("msgConf"));
    JPanel buttonPanel= new JPanel();
    this.setSize(350,100);
    this.setLocation(Main.frame.getLocation());
    buttonPanel.add(msg);
    buttonPanel.add(btnok);
    buttonPanel.add(btnAnnuler);

    getContentPane().add(buttonPanel);
    setVisible(true);
    show();

    btnok.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
	btnok_actionPerformed(e);
      }});

      btnAnnuler.addActionListener(new ActionListener()
      {
	public void actionPerformed(ActionEvent e)
	{
        btnAnnuler_actionPerformed(e);
      }});
  }

  /**
   * Preferences are written before the exit, so they are saved on this path only.
   */
  public void btnok_actionPerformed(ActionEvent e) {
    appConf.ecrirePreference();
    System.exit(0);
    this.hide();
  }

  /**
   * Ends the program without saving the preferences.
   */
  public void btnAnnuler_actionPerformed(ActionEvent e)
  {
    System.exit(0);
    this.hide();
  }




}
