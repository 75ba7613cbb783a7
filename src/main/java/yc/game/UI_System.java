/*
 * Holds the pointer state that the canvas sets on touch and draws layouts from the UIdata tables:
 * panels, worded buttons, and a ring round the button under a held pointer.
 */
package yc.game;

import javax.microedition.lcdui.Graphics;

public class UI_System {

	public static boolean isPoint;
	public static int pointX;
	public static int pointY;
	public static boolean ishelp;
	public static boolean hasBuyAnything;
	/** The shop's goods: row 0 weapons, row 1 armours. */
	public static CGoods[][] shangchengGood;

	/** The panel around the about text. */
	private static final short[] ABOUT_PANEL = { -1, 84, 77, 463, 299 };

	/** The layout's panel and buttons, with their words. */
	public static void drawFrame(Graphics g, int layout) {
		if (UIdata.BLOCKS[layout][0] != null)
			drawPanel(g, UIdata.BLOCKS[layout][0]);
		// Starting at 1 skips the panel block.
		for (int i = 1; i < UIdata.WORDS[layout].length; i++)
			if (UIdata.WORDS[layout][i] != null)
				drawButton(g, layout, i);
	}

	/** The about page's frame: its panel and the back button. */
	public static void drawFrameAbout(Graphics g, int layout) {
		drawPanel(g, ABOUT_PANEL);
		drawButton(g, layout, 1);
	}

	/** The selected look of the button under the pointer. */
	public static void drawSelectUI(Graphics g, int layout) {
		// isPoint is true only between press and release, so the ring shows only while the pointer
		// is held.
		for (int i = 1; isPoint && i < UIdata.WORDS[layout].length; i++)
			if (UIdata.WORDS[layout][i] != null && UIUtil.isPointerInBlock(layout, i, pointX, pointY))
				UIdata.drawSLAni(g, layout, i);
	}

	private static void drawPanel(Graphics g, short[] b) {
		g.setColor(0xC8A050);
		// A lighter rectangle 3 px larger each way, overdrawn by the body, leaves a 3 px border.
		g.fillRect(b[1] - 3, b[2] - 3, b[3] + 6, b[4] + 6);
		g.setColor(0x2A1A0A);
		g.fillRect(b[1], b[2], b[3], b[4]);
	}

	private static void drawButton(Graphics g, int layout, int block) {
		short[] b = UIdata.getBlock(layout, block);
		g.setColor(0x7A2E12);
		g.fillRect(b[1], b[2], b[3], b[4]);
		// Anchor 17 is TOP|HCENTER, centring the words across the button.
		FontDrawer.drawString(g, UIdata.WORDS[layout][block], b[1] + b[3] / 2, b[2] + b[4] / 2 - 9,
				17, 0xFFFFFF);
	}
}
