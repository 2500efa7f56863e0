/*
 * Swing panel that paints the image loaded from the constructor's path at its top-left corner,
 * after the normal background painting.
 */
package aldalio;

import java.awt.Graphics;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

class Panneau extends JPanel
{
  private ImageIcon fond;
    public Panneau (String message)
       {
         fond=new ImageIcon (message);
       }
    public void paintComponent (Graphics g)
           {
              super.paintComponent (g);
             g.drawImage (fond.getImage(), 0, 0,this);
  }
  }
