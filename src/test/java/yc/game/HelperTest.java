/*
 * Exercises the helpers that in-game screens call on a launched game: dialog windows and name
 * slides, key bits and menu stepping, help paging, and the store lists.
 */
package yc.game;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import javax.microedition.lcdui.Graphics;

import org.junit.Test;

/** What the in-game screens call. */
public class HelperTest extends GameTest {

	/** The leftmost column in a row band that shows the colour, or -1. */
	private static int leftmost(int rgb, int top, int bottom) {
		// Columns are scanned left to right, each over the whole band, so the first match gives
		// the smallest x.
		for (int x = 0; x < 640; x++)
			for (int y = top; y < bottom; y++)
				if (pixel(x, y) == rgb)
					return x;
		return -1;
	}

	@Test
	public void dialogsGrowTheirWindowAndNamesSlideIn() {
		assertSame(UI_Mainmenu.getDialogBlock(UI_Mainmenu.DLG_TYPE_LEFT),
				UI_Mainmenu.getDialogBlock(UI_Mainmenu.DLG_TYPE_OP_2));
		assertEquals(450, UI_Mainmenu.getDialogBlock(UI_Mainmenu.DLG_TYPE_RIGHT)[0][3]);
		assertEquals(640, UI_Mainmenu.getDialogBlock(UI_Mainmenu.DLG_TYPE_OP_3)[0][3]);
		assertEquals(78, UI_Mainmenu.getDialogBlock(UI_Mainmenu.DLG_TYPE_PROMPT)[0][4]);
		assertNull(UI_Mainmenu.getDialogBlock(7));

		Graphics g = CMIDlet.display.frame.getGraphics();
		// With the counter at 8, five prompt calls must leave it at 39 and the layout 54 window
		// drawn.
		UI_Mainmenu.DialogDrawFrameCount = 8;
		for (int i = 0; i < 5; i++)
			UI_Mainmenu.showDialog(g, UI_Mainmenu.DLG_TYPE_PROMPT);
		assertEquals(39, UI_Mainmenu.DialogDrawFrameCount);
		assertTrue(shows(0x2A1A0A, 20, 280)); // layout 54's window

		CGame.dlgName = "赵云";
		int[] from = { UI_Mainmenu.DLG_TYPE_LEFT, UI_Mainmenu.DLG_TYPE_RIGHT };
		int[][] xs = { { 130, 180, 230, 230 }, { 330, 280, 230, 230 } };
		for (int side = 0; side < 2; side++) {
			// Each side restarts the slide; the name's blue must start within 4 px of 130 from the
			// left or 330 from the right, move 50 a step and settle at 230.
			UI_Mainmenu.dlgNameFrameCount = UI_Mainmenu.dlgNameNeedInit;
			for (int step = 0; step < 4; step++) {
				CGame.cls(g, 0);
				UI_Mainmenu.ShowdlgName(g, from[side]);
				int x = leftmost(0x0066FF, 240, 260);
				assertTrue(x >= xs[side][step] && x < xs[side][step] + 4);
			}
		}
	}

	@Test
	public void keysSetTheirBitsForOneFrameAndStepMenus() {
		int[][] keys = { { KeyEvent.KEYCODE_DPAD_LEFT, 1 }, { KeyEvent.KEYCODE_DPAD_RIGHT, 2 },
				{ KeyEvent.KEYCODE_DPAD_UP, 4 }, { KeyEvent.KEYCODE_DPAD_DOWN, 8 },
				{ KeyEvent.KEYCODE_DPAD_CENTER, 16 }, { KeyEvent.KEYCODE_BACK, 131072 } };
		for (int[] k : keys) {
			key(k[0]);
			assertTrue(Key.IsKeyPressed(k[1]));
			// No other bit is set by the same press.
			assertFalse(Key.IsKeyPressed(~k[1]));
			frames(1);
			assertFalse(Key.IsKeyPressed(k[1]));
		}
		// A code the key switch does not handle sets no bit.
		CMIDlet.display.keyPressed(7);
		assertFalse(Key.IsKeyPressed(-1));

		String[] menu = { "a", "", null, "d" };
		key(KeyEvent.KEYCODE_DPAD_RIGHT);
		// Blank and null entries are skipped and stepping wraps, so with two selectable entries
		// right goes 0 to 3 and 3 to 0.
		assertEquals(3, UI_Mainmenu.navigateMenu(menu, 0));
		assertEquals(0, UI_Mainmenu.navigateMenu(menu, 3));
		// Clearing the right press makes the next steps answer to up alone; with only two
		// selectable entries they land on the same indexes.
		Key.initKey();
		key(KeyEvent.KEYCODE_DPAD_UP);
		assertEquals(3, UI_Mainmenu.navigateMenu(menu, 0));
		assertEquals(0, UI_Mainmenu.navigateMenu(menu, 3));
	}

	@Test
	public void helpTextIsPagedByUpAndDownAndLeftWithBack() {
		// Enough characters for 12 full lines of 620 px plus one more, which must wrap to 13
		// lines.
		int perLine = 620 / dConfig.F_SMALL_DEFAULT.stringWidth("帮");
		StringBuilder text = new StringBuilder();
		for (int i = 0; i < perLine * 12 + 1; i++)
			text.append('帮');
		UI_System.ishelp = true;
		UI_Mainmenu.initHelpAbout(text.toString());
		assertEquals(13, CGame.helpLines.length);
		int[] path = { KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_DOWN,
				KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_DPAD_UP };
		int[] pages = { 1, 1, 1, 0 }; // 13 lines are 2 pages
		for (int i = 0; i < path.length; i++) {
			key(path[i]);
			UI_Mainmenu.doHelpAbout();
			// Clearing keys after each step makes every press count once; the third down stays on
			// the last page.
			Key.initKey();
			assertEquals(pages[i], UI_Mainmenu.curIndex);
		}
		// Back must leave help and drop its lines.
		key(KeyEvent.KEYCODE_BACK);
		UI_Mainmenu.doHelpAbout();
		assertFalse(UI_System.ishelp);
		assertNull(CGame.helpLines);
	}

	@Test
	public void storeListsAddToMatchingEntries() {
		UI_Mainmenu.store_ItemList.clear();
		UI_Mainmenu.addAItem(CGoods.createGoods((short) 0, (short) 1, null), 3);
		// A second add of the same type and id adds to the first entry's count: 3 + 2 gives 5.
		UI_Mainmenu.addAItem(CGoods.createGoods((short) 0, (short) 1, null), 2);
		UI_Mainmenu.addAItem(CGoods.createGoods((short) 0, (short) 2, null), 1);
		assertEquals(2, UI_Mainmenu.store_ItemList.size());
		short[] counts = new short[3];
		for (Object goods : UI_Mainmenu.store_ItemList.values())
			counts[((CGoods) goods).property[1]] = ((CGoods) goods).property[2];
		// counts is indexed by id, so the expected array reads id 1 at 5 and id 2 at 1.
		assertArrayEquals(new short[] { 0, 5, 1 }, counts);

		UI_Mainmenu.store_EquipList.clear();
		CGoods later = CGoods.createGoods((short) 1, (short) 6, null);
		UI_Mainmenu.addAEquip(CGoods.createGoods((short) 1, (short) 6, null));
		// Equipment with an equal key replaces the earlier entry under the key's string, "1006"
		// here.
		UI_Mainmenu.addAEquip(later);
		UI_Mainmenu.addAEquip(CGoods.createGoods((short) 1, (short) 7, null));
		assertEquals(2, UI_Mainmenu.store_EquipList.size());
		assertSame(later, UI_Mainmenu.store_EquipList.get(later.getKey() + ""));
	}
}
