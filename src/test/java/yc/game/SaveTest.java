/*
 * Checks the menu's new-game and continue blocks against the record stores, and that stores
 * written with Record.saveToRMS read back after restart(). Tests write a store, restart, clear the
 * in-memory fields, and then read or continue, so any value seen afterwards must have come from a
 * store.
 */
package yc.game;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import java.util.Arrays;

import org.junit.Test;

import yc.message.MessageSMS;

/** New game, the reset box, continue; and the stores. */
public class SaveTest extends GameTest {

	/** A save in slot 1 as a played game leaves it, then a restart. */
	private void makeSave() {
		CGame.curHero = new XHero();
		CGame.curHero.level = 7;
		CGame.curHero.addItem(CGoods.createGoods((short) 0, (short) 4, null), 3, false);
		CGame.curLevelID = 3;
		CGame.totalMoney = 1234;
		MessageSMS.hasBuy[0][1] = true;
		MessageSMS.hasBuy[3][0] = true;
		Record.saveToRMS("RMS_SJL_ROL_HD2", 1);
		Record.saveToRMS("RMS_SJF_SMS", 1);
		restart();
		CGame.curHero = null;
		CGame.curLevelID = 0;
		CGame.totalMoney = 0;
		Arrays.fill(MessageSMS.hasBuy[0], false);
		Arrays.fill(MessageSMS.hasBuy[3], false);
	}

	@Test
	public void aNewGameWithNoSavePlaysTheStoryThenStarts() {
		tapBlock(3, 1);
		assertEquals(CGame.GS_STORY, CGame.gameState);
		frames(3);
		assertTrue(shows(0xB8860B, 320, 140)); // the band
		// The frame counts add up: the first picture is checked at frame 33, the second at 193,
		// and play has begun by frame 303.
		frames(30);
		assertTrue(shows(0x8A5A2B, 320, 60)); // the first picture, faded in
		frames(160);
		assertTrue(shows(0x5A7A2B, 320, 60)); // the second
		frames(110);
		assertEquals(CGame.GS_PLAYING, CGame.gameState);
		assertNotNull(CGame.curHero);
		assertEquals(0, CGame.curLevelID);
	}

	@Test
	public void theFireKeyEndsTheStory() {
		tapBlock(3, 1);
		frames(2);
		// Two frames into the story, the fire key ends it within one frame.
		key(KeyEvent.KEYCODE_DPAD_CENTER);
		frames(1);
		assertEquals(CGame.GS_PLAYING, CGame.gameState);
	}

	@Test
	public void theResetBoxCancelsClosesOrDeletesTheSave() {
		makeSave();
		tapBlock(3, 1);
		frames(1);
		// With a save present, new game first asks about deleting it instead of playing the story.
		assertTrue(UI_Mainmenu.isDeleteRMS);
		assertTrue(shows(0x2A1A0A, 130, 100)); // the box
		tapBlock(52, 5);
		tapBlock(3, 1);
		// Blocks 5 and 3 of layout 52 both leave the save in place; after block 3 the box is gone
		// and the menu remains.
		tapBlock(52, 3);
		assertFalse(UI_Mainmenu.isDeleteRMS);
		assertEquals(CGame.GS_MAINMENU, CGame.gameState);

		tapBlock(3, 1);
		tapBlock(52, 4);
		assertEquals("已删除存档！", CGame.tips.lastElement());
		assertFalse(Record.readFromRMS("RMS_SJL_ROL_HD2", 1));
		// Money is set first so that the 0 below proves the read wrote it.
		CGame.totalMoney = 99;
		assertTrue(Record.readFromRMS("RMS_SJF_SMS", 1));
		assertEquals(0, CGame.totalMoney);
		// Deleting clears the SMS store's money and hasBuy[0] but keeps the chest flags in
		// hasBuy[3].
		assertFalse(MessageSMS.hasBuy[0][1]);
		assertTrue(MessageSMS.hasBuy[3][0]); // the chests stay
		tapBlock(3, 1);
		// With the role store gone, new game goes straight to the story.
		assertEquals(CGame.GS_STORY, CGame.gameState);
	}

	@Test
	public void continueWithNoSaveSaysSoForAWhile() {
		tapBlock(3, 2);
		frames(1);
		assertEquals(CGame.GS_MAINMENU, CGame.gameState);
		assertTrue(CGame.tips.contains("存档为空"));
		// The pixel at (5, 5) is black while the tip's band is up; 40 frames later the tips are
		// gone and the menu colour is back.
		assertEquals(0, pixel(5, 5)); // the tip's band
		frames(40);
		assertTrue(CGame.tips.isEmpty());
		assertTrue(shows(0x1E4D5C, 5, 5));
	}

	@Test
	public void continueLoadsTheSave() {
		makeSave();
		tapBlock(3, 2);
		assertEquals(CGame.GS_PLAYING, CGame.gameState);
		assertEquals(7, CGame.curHero.level);
		assertEquals(3, CGame.curLevelID);
		assertEquals(1234, CGame.totalMoney);
		assertTrue(MessageSMS.hasBuy[0][1]);
		CGoods item = (CGoods) CGame.curHero.bag.elementAt(0);
		assertEquals(4, item.property[1]);
		// Entry 1 is the goods id and entry 2 the count given to addItem in makeSave.
		assertEquals(3, item.property[2]);
	}

	@Test
	public void everyStoreIsReadBackWholeAfterARestart() {
		CGame.played[0] = true;
		Record.play_timer_totle[0] = 321;
		CGame.systemVariates[82] = 1;
		XHero.peiyangChange[2] = 5;
		AchievementRecord.personalRecord[3] = 1000;
		AchievementRecord.achieved[4] = true;
		XHero.autoPick = true;
		String[] stores = { "RMS_SJL_PUB_HD2", "RMS_SJL_SEN_HD2", "RMS_SJF_PEIYANG", "RMS_SJF_BATTLE",
				"RMS_SJF_HEROSMS" };
		for (String store : stores)
			Record.saveToRMS(store, 1);
		restart();
		CGame.played[0] = false;
		Record.play_timer_totle[0] = 0;
		CGame.systemVariates[82] = 0;
		XHero.peiyangChange = new int[4];
		CGame.initGameBattle();
		XHero.autoPick = false;
		// Every value was cleared again, so the asserts below pass only if readFromRMS restores
		// it.
		for (String store : stores)
			assertTrue(Record.readFromRMS(store, 1));
		// Slot 2 of the SMS store is not written here, and reading it returns false.
		assertFalse(Record.readFromRMS("RMS_SJF_SMS", 2));
		assertTrue(CGame.played[0]);
		assertEquals(321, Record.play_timer_totle[0]);
		assertEquals(1, CGame.systemVariates[82]);
		assertArrayEquals(new int[] { 0, 0, 5, 0 }, XHero.peiyangChange);
		assertEquals(1000, AchievementRecord.personalRecord[3]);
		assertTrue(AchievementRecord.achieved[4]);
		assertTrue(XHero.autoPick);
	}
}
