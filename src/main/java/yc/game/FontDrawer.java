/*
 * Draws a string in the given colour, leaving that colour set on g.
 */
package yc.game;

import javax.microedition.lcdui.Graphics;

public class FontDrawer {

	public static void drawString(Graphics g, String text, int x, int y, int anchor, int colour) {
		g.setColor(colour);
		g.drawString(text, x, y, anchor);
	}
}
