/*
 * Groups text fields and a colour, and offers a static helper that builds a Color from red, green
 * and blue values.
 */
package aldalio;

import java.awt.Color;


class Axe
{
    String nom;
    String nomMaj;
    String def;
    static int Rouge;
    static int Vert;
    static int Bleu;
    Color colorRvb;
    String sonor;


    /**
     * Also stores the components in shared static fields, so the last call wins; Color rejects
     * values outside 0..255.
     */
    public static Color creationColor(int rouge,int vert, int bleu)
    {
	Rouge=rouge;
	Vert=vert;
	Bleu=bleu;
	Color colour=new Color(Rouge,Vert,Bleu);
	return colour;
    }
    
    
}
