/*
 * Drives the main menu with taps, raw touches and frame steps, then checks UI_Mainmenu's static
 * state and pixel colours of the drawn frame. Blocks are picked as (layout, block) pairs of
 * UIdata.getBlock, whose entries 1, 2 and 3 serve as a block's left, top and width. Some tests set
 * UI_Mainmenu's fields directly to reach a state without tapping there.
 */
package yc.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;

import org.junit.Test;

import yc.message.MessageSMS;

/** The main menu's pages and looks. */
public class MenuTest extends GameTest {

	/** Whether the selected look's ring shows above the block. */
	private static boolean ringed(int layout, int block) {
		short[] b = UIdata.getBlock(layout, block);
		// Samples two pixels above the block's top, at its horizontal middle: a block with left
		// 100, top 300 and width 60 is sampled at (130, 298).
		int p = pixel(b[1] + b[3] / 2, b[2] - 2);
		// A full red channel with no blue accepts both 0xFFFF00 and 0xFFA000 but rejects white.
		return (p >> 16) == 0xFF && (p & 0xFF) == 0;
	}

	@Test
	public void helpShowsTwoPicturesAndGoesBack() {
		tapBlock(3, 3);
		frames(1);
		assertTrue(shows(0x2E5E2E, 320, 150));
		// Block 3 of layout 7 turns to the second picture and block 2 turns back; block 1 leaves
		// and also drops img_help.
		tapBlock(7, 3);
		frames(1);
		assertTrue(shows(0x22336E, 320, 150));
		tapBlock(7, 2);
		frames(1);
		assertTrue(shows(0x2E5E2E, 320, 150));
		tapBlock(7, 1);
		frames(1);
		assertEquals(UI_Mainmenu.MENU_STATE_PAGE, UI_Mainmenu.MM_State);
		assertNull(UI_Mainmenu.img_help);
		assertTrue(shows(0x7A2E12, 16, 324));
	}

	@Test
	public void aboutDrawsItsTextInsideTheBox() {
		tapBlock(3, 4);
		frames(1);
		assertTrue(shows(0x3A2750, 20, 20));
		int inside = 0;
		// Every text-coloured pixel must lie left of x 539, and there must be over 200 of them, so
		// the text is both drawn and kept inside the box.
		for (int x = 84; x < 547; x++)
			for (int y = 77; y < 376; y++)
				if (pixel(x, y) == 0xFFCE78) {
					assertTrue(x < 92 + 447);
					inside++;
				}
		assertTrue(inside > 200);
		tapBlock(7, 1);
		// No frame runs before this check, so the tap itself switches the state.
		assertEquals(UI_Mainmenu.MENU_STATE_PAGE, UI_Mainmenu.MM_State);
	}

	@Test
	public void aButtonLooksPressedWhileTheFingerIsDownAndActsOnRelease() {
		short[] help = UIdata.getBlock(3, 3);
		touch(MotionEvent.ACTION_DOWN, help[1] + 5, help[2] + 5);
		frames(1);
		assertTrue(ringed(3, 3));
		assertFalse(ringed(3, 2));
		// Pressing only draws the ring; the state changes on release.
		assertEquals(UI_Mainmenu.MENU_STATE_PAGE, UI_Mainmenu.MM_State);
		touch(MotionEvent.ACTION_UP, help[1] + 5, help[2] + 5);
		assertEquals(UI_Mainmenu.MENU_STATE_HELP_PAGE, UI_Mainmenu.MM_State);
	}

	@Test
	public void moreGamesOpensTheGamesPage() {
		MessageSMS.doMoregame();
		Intent intent = shadowOf(controller.get()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("wapgame.189.cn", intent.getData().getHost());
	}

	@Test
	public void aWaitingButtonIsHighlightedUntilItsTimeRunsOut() {
		UI_Mainmenu.MMWaitType = 2;
		UI_Mainmenu.MMwaitTime = 5;
		frames(1);
		assertTrue(ringed(3, 2));
		// Five frames after the first one bring both wait fields to 0 and remove the ring.
		frames(5);
		assertEquals(0, UI_Mainmenu.MMWaitType);
		assertEquals(0, UI_Mainmenu.MMwaitTime);
		assertFalse(ringed(3, 2));
	}

	@Test
	public void theSetupPageShowsItsPictureAndLeaves() {
		UI_Mainmenu.MM_State = UI_Mainmenu.MENU_STATE_SETUP_PAGE;
		frames(1);
		assertTrue(shows(0x505860, 320, 150));
		tapBlock(7, 1);
		assertEquals(UI_Mainmenu.MENU_STATE_PAGE, UI_Mainmenu.MM_State);
		assertNull(UI_Mainmenu.back);
		yc.soundmanager.SoundManage.isSoundON = false;
		UI_Mainmenu.initSetUp();
		// With sound off, initSetUp selects index 1.
		assertEquals(1, UI_Mainmenu.curIndex);
		UI_Mainmenu.MM_State = UI_Mainmenu.MENU_STATE_SETUP_PAGE;
		UI_Mainmenu.exitSetUp();
		assertEquals(UI_Mainmenu.MENU_STATE_PAGE, UI_Mainmenu.MM_State);
	}
}
