/*
 * Holds the screen layouts as parallel tables, blocks and button words both indexed by layout then
 * block, and draws from them the pulsing selection ring and text wrapped to a block's width.
 */
package yc.game;

import javax.microedition.lcdui.Graphics;

/** The UI layouts: each block is {-1, x, y, w, h}; block 0 is the layout's panel. */
public class UIdata {

	/**
	 * Only layouts 3, 4, 7, 52 and 54 are filled; the rest stay null.
	 */
	static final short[][][] BLOCKS = new short[55][][];
	/** The words of each layout's buttons; a block without words is no button. */
	static final String[][] WORDS = new String[55][];

	/**
	 * Shared by every ring, so rings drawn in one frame advance it more than once.
	 */
	private static int slFrame;

	static {
		// the main menu: start, continue, help, about, sound
		BLOCKS[3] = new short[][] { null, { -1, 14, 322, 110, 46 }, { -1, 140, 322, 110, 46 },
				{ -1, 266, 322, 110, 46 }, { -1, 392, 322, 110, 46 }, { -1, 518, 322, 110, 46 } };
		WORDS[3] = new String[] { null, "开始游戏", "继续游戏", "帮助", "关于", "声音" };
		// the speaker's name
		BLOCKS[4] = new short[][] { null, null, null, null, { -1, 323, 118, 100, 20 } };
		WORDS[4] = new String[5];
		// the pages: back, help page 1, help page 2
		BLOCKS[7] = new short[][] { null, { -1, 552, 330, 80, 44 }, { -1, 8, 330, 80, 44 },
				{ -1, 96, 330, 80, 44 } };
		WORDS[7] = new String[] { null, dText.STR_BACK, "第一页", "第二页" };
		// the reset box: close, confirm, cancel, its text
		BLOCKS[52] = new short[][] { { -1, 110, 80, 420, 230 }, null, null, { -1, 486, 86, 38, 32 },
				{ -1, 150, 246, 140, 44 }, { -1, 350, 246, 140, 44 }, { -1, 140, 130, 360, 100 } };
		WORDS[52] = new String[] { null, null, null, "X", dText.STR_OK, "取消", null };
		// the dialog window
		BLOCKS[54] = new short[][] { { -1, 8, 262, 624, 116 } };
		WORDS[54] = new String[1];
	}

	public static short[] getBlock(int layout, int block) {
		return BLOCKS[layout][block];
	}

	/** The selected look: a ring around the block that pulses. */
	public static void drawSLAni(Graphics g, int layout, int block) {
		short[] b = getBlock(layout, block);
		// The colour changes every four calls: counts 0 to 3 yellow, 4 to 7 orange, then again.
		g.setColor((slFrame++ >> 2) % 2 == 0 ? 0xFFFF00 : 0xFFA000);
		// Top, bottom, left and right bars 4 px thick, all outside the block so its contents stay
		// uncovered.
		g.fillRect(b[1] - 4, b[2] - 4, b[3] + 8, 4);
		g.fillRect(b[1] - 4, b[2] + b[4], b[3] + 8, 4);
		g.fillRect(b[1] - 4, b[2], 4, b[4]);
		g.fillRect(b[1] + b[3], b[2], 4, b[4]);
	}

	/** Draws text wrapped inside the block, offset by (dx, dy). */
	public static void drawTxt(Graphics g, String text, int layout, int block, int lineHeight,
			int colour, int dx, int dy) {
		short[] b = getBlock(layout, block);
		// Lines wrap at the block's width in the small default font and stack lineHeight apart
		// from its top-left corner.
		String[] lines = Tools.breakLongMsg(text, dConfig.F_SMALL_DEFAULT, b[3]);
		for (int i = 0; i < lines.length; i++)
			FontDrawer.drawString(g, lines[i], b[1] + dx, b[2] + dy + i * lineHeight, 20, colour);
	}
}
