/*
 * Passes each mouse press on the histogram's return button to
 * HistogrammeComp.btnRetour_mousePressed, which removes the histogram panel and shows the
 * pie-chart comparison instead.
 */
package aldalio;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class RetourMouseListener extends MouseAdapter
{
    final HistogrammeComp adaptee;

    RetourMouseListener(HistogrammeComp adaptee)
    {
        this.adaptee = adaptee;
    }

    /**
     * Acts on the press itself; clicks and releases keep MouseAdapter's empty defaults.
     */
    public void mousePressed(MouseEvent e) {
       
        adaptee.btnRetour_mousePressed( e);
    }    
}
