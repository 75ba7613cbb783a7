/*
 * Starts each test in a new game and buys through MessageSMS.sendMessage(type, index): type 0
 * sells the shop's weapons, 1 its armour, 2 single items and 3 the chests. The Purchase stub
 * leaves SMS orders unpaid unless a test calls setTestPaid(true), while gold-priced goods and the
 * chests are granted either way here. Checks look at the hero's bag, money, tips and
 * AchievementRecord.
 */
package yc.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

import mm.purchasesdk.Purchase;
import yc.game.AchievementRecord;
import yc.game.CGame;
import yc.game.CGoods;
import yc.game.GameTest;
import yc.game.UI_System;
import yc.game.XHero;

/** The shop's purchases, as its screen makes them during play. */
public class ShopTest extends GameTest {

	@Before
	public void play() {
		CGame.initLoad_newGame(0);
	}

	/** A purchase and the frame that takes its result. */
	private static int buy(int type, int index) {
		int answer = MessageSMS.sendMessage(type, index);
		frames(1);
		return answer;
	}

	private static boolean holds(int type, int id) {
		return CGame.curHero.holds(CGoods.createGoods((short) type, (short) id, null));
	}

	/**
	 * Returns the count of the first type-0 bag entry with this id, or 0 when there is none;
	 * entries 0, 1 and 2 of property are type, id and count.
	 */
	private static int count(int id) {
		for (Object goods : CGame.curHero.bag)
			if (((CGoods) goods).property[0] == 0 && ((CGoods) goods).property[1] == id)
				return ((CGoods) goods).property[2];
		return 0;
	}

	@Test
	public void armourAndTheFirstWeaponAreBoughtWithGold() {
		CGame.totalMoney = 25000;
		assertEquals(MessageSMS.TIP_SUCCESS, buy(1, 0));
		// Armour 0 costs 10000, so 25000 becomes 15000; weapon 0 takes another 10000, and the 5000
		// left cannot pay for armour 4, which is then neither charged nor given.
		assertEquals(15000, CGame.totalMoney);
		assertTrue(CGame.curHero.holds(UI_System.shangchengGood[1][0]));
		assertEquals("腾龙甲购买成功", CGame.tipToShow);
		assertTrue(shows(0x402010, 130, 150)); // the tip box, until a tap
		// The tip box stays up until a tap, here one near the top of the screen.
		tap(320, 20);
		assertFalse(CGame.isShowTip);
		assertEquals(MessageSMS.TIP_SUCCESS, buy(0, 0));
		assertTrue(CGame.curHero.holds(UI_System.shangchengGood[0][0]));
		assertEquals(MessageSMS.TIP_NOMONEY, buy(1, 4));
		assertEquals(5000, CGame.totalMoney);
		assertFalse(CGame.curHero.holds(UI_System.shangchengGood[1][4]));
	}

	@Test
	public void unpaidOrdersGrantNothing() {
		// Weapon 1 is paid by SMS, so an unpaid order grants nothing.
		buy(0, 1);
		assertFalse(CGame.curHero.holds(UI_System.shangchengGood[0][1]));
		assertFalse(MessageSMS.hasBuy[0][1]);
		buy(2, 1);
		assertEquals(0, CGame.totalMoney);
		assertEquals(0, CGame.systemVariates[82]);
		// Item 7 sets systemVariates[82] even when unpaid, while baseInfo[8] stays 0.
		buy(2, 7);
		assertEquals(1, CGame.systemVariates[82]);
		assertEquals(0, CGame.curHero.baseInfo[8]);
	}

	@Test
	public void paidOrdersGrantWhatEachItemGives() {
		Purchase.getInstance().setTestPaid(true);
		buy(0, 1);
		assertTrue(CGame.curHero.holds(UI_System.shangchengGood[0][1]));
		buy(2, 0);
		assertEquals(500, CGame.totalMojin);
		buy(2, 1);
		assertEquals(5000, CGame.totalMoney);
		buy(2, 2);
		assertEquals(6, CGame.curHero.level);
		buy(2, 3);
		assertTrue(XHero.autoPick);
		assertEquals(MessageSMS.TIP_HASBUY, buy(2, 3));
		assertEquals("已经购买", CGame.tips.lastElement());
		buy(2, 4);
		assertTrue(MessageSMS.hasBuyMohua());
		CGame.curHero.property[2] = 1;
		buy(2, 5);
		assertEquals(17, CGame.curHero.state);
		assertEquals(CGame.curHero.property[3], CGame.curHero.property[2]);
		assertEquals("复活成功", CGame.tips.lastElement());
		buy(2, 6);
		assertEquals(10, count(4));
		buy(2, 7);
		assertEquals(520, CGame.curHero.baseInfo[8]);
		assertTrue(MessageSMS.hasBuyGame());
		// 5000 from item 1 plus 500 from item 7.
		assertEquals(5500, CGame.totalMoney);
		CGame.curHero.level = XHero.MAX_LEVEL;
		assertEquals(MessageSMS.TIP_MAXLEV, buy(2, 2));
		assertEquals("等级已满", CGame.tips.lastElement());
	}

	@Test
	public void eachChestGrantsItsGoods() {
		// All five chests are granted with no setTestPaid call; the checks below are their
		// combined goods.
		for (int chest = 0; chest < 5; chest++)
			buy(3, chest);
		assertEquals(6000, CGame.totalMoney);
		assertEquals(300, CGame.totalMojin);
		assertEquals(10, count(0));
		assertEquals(10, count(6));
		assertEquals(5, count(1));
		assertEquals(3, count(4));
		assertEquals(3, count(5));
		for (int id : new int[] { 13, 25, 6, 18, 10, 22, 42, 32 })
			assertTrue(holds(1, id));
		for (boolean bought : MessageSMS.hasBuy[3])
			assertTrue(bought);
	}

	@Test
	public void aPurchaseCountsRecordsAndIsSaved() {
		Purchase.getInstance().setTestPaid(true);
		CGame.totalMoney = 4000;
		buy(2, 0);
		assertTrue(AchievementRecord.achieved[4]); // 1000 gold
		assertFalse(AchievementRecord.achieved[5]); // 5000 gold
		// Gold is raised so the gold-priced pieces can be paid; the others go through paid SMS
		// orders.
		CGame.totalMoney = 70000;
		for (int i = 0; i < 5; i++) {
			buy(0, i);
			buy(1, i);
		}
		assertEquals(12, MessageSMS.consumption); // 2 + 2 + 2 + 2 + 4 yuan by SMS
		assertTrue(AchievementRecord.achieved[23]); // every shop weapon
		assertTrue(AchievementRecord.achieved[24]); // every shop armour

		// The purchases are read back on continue after a restart, with no save call in this test.
		restart();
		CGame.curHero = null;
		MessageSMS.consumption = 0;
		Arrays.fill(MessageSMS.hasBuy[0], false);
		tapBlock(3, 2);
		assertEquals(CGame.GS_PLAYING, CGame.gameState);
		assertTrue(holds(1, 10));
		assertTrue(MessageSMS.hasBuy[0][4]);
		assertEquals(12, MessageSMS.consumption);
	}
}
