/*
 * Turns text into wrapped lines on every call and draws them through a clip, offset by a scroll
 * position kept between calls.
 */
package yc.game;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public class UITools {

	private static int scrollY;

	/**
	 * Draws text's entries (split at '&'), wrapped to w, inside the box; text taller than the box
	 * scrolls up a pixel a call.
	 */
	public static void drawVScrollString(Graphics g, String text, int id, int x, int y, int w,
			int h, int lineHeight, int colour, int style) {
		Vector lines = new Vector();
		String[] entries = text.split("&");
		for (int i = 0; i < entries.length; i++) {
			String[] wrapped = Tools.breakLongMsg(entries[i], dConfig.F_SMALL_DEFAULT, w);
			for (int j = 0; j < wrapped.length; j++)
				lines.addElement(wrapped[j]);
		}
		int height = lines.size() * lineHeight;
		// Example: 10 lines of 20 against h 120 give height 200, so scrollY runs 0 to 80 and wraps
		// to 0; one offset is shared by all boxes.
		scrollY = height > h ? (scrollY + 1) % (height - h + 1) : 0;
		g.setClip(x, y, w, h);
		for (int i = 0; i < lines.size(); i++)
			FontDrawer.drawString(g, (String) lines.elementAt(i), x, y - scrollY + i * lineHeight, 20,
					colour);
		// The clip returns to the whole 640 by 384 frame.
		g.setClip(0, 0, 640, 384);
	}
}
