/*
 * Runs the in-game shop. sendMessage takes a shop category and index and does one of three things:
 * it takes in-game money, it marks free gifts as done by setting Billing.sms_value to SUCCEED
 * itself, or it passes a pay code to Billing.sendMessage and waits for IAPListener to set the
 * flag. checkReslut reads that flag. On success it calls doSMSReslut with the category and index
 * remembered in SMS_TYPE and SHOP_INDEX, which grants the goods, updates spending and purchase
 * flags, shows a tip and saves records. The parallel tables are indexed [category][index], with
 * categories 0 weapon, 1 armour, 2 function and 3 gifts.
 */
package yc.message;

import yc.chcqydmmds.app.CHCQAPP;
import yc.game.AchievementRecord;
import yc.game.CGame;
import yc.game.CGoods;
import yc.game.Key;
import yc.game.Record;
import yc.game.UI_System;
import yc.game.XHero;
import yc.game.dText;
import yc.soundmanager.SoundManage;

public class MessageSMS {

	// 装备 金钱 复位 幕画 商城

	public static int allConsume = 0;
	/**
	 * Sum of the real-money prices of non-gift purchases; doSMSReslut adds a price only when it is
	 * under 1000.
	 */
	public static int consumption;
	// 要发送的短信类型
	public static final int TYPE_WEAPON1 = 0;
	public static final int TYPE_WEAPON2 = 1;
	public static final int TYPE_WEAPON3 = 2;
	public static final int TYPE_WEAPON4 = 3;
	public static final int TYPE_WEAPON5 = 4;
	public static final int TYPE_LORICAE1 = 0;
	public static final int TYPE_LORICAE2 = 1;
	public static final int TYPE_LORICAE3 = 2;
	public static final int TYPE_LORICAE4 = 3;
	public static final int TYPE_LORICAE5 = 4;
	public static final int TYPE_MONEY = 1;
	public static final int TYPRE_GIFTS1 = 0;
	public static final int TYPRE_GIFTS2 = 1;
	public static final int TYPRE_GIFTS3 = 2;
	public static final int TYPRE_GIFTS4 = 3;
	public static final int TYPRE_GIFTS5 = 4;
	public static final int TYPE_LEVELUP = 2;
	public static final int TYPE_FUHUO = 5;
	public static final int TYPE_FUHUO1 = 8;// 复活翎
	public static final int TYPE_MOHUA = 4;
	public static final int TYPE_BUYITEM = 6;// 商城购买物品
	public static final int TYPE_BUYGAME = 7;// 购买游戏
	public static final int TYPE_RESUME = 3;
	public static final int TYPE_ITEMS = 9;
	public static final int TYPE_XUANTIE = 0;
	public static int shangchengType;
	/**
	 * These values are the first index of every table below and the shangchengType argument of
	 * sendMessage and doSMSReslut.
	 */
	public static final int shangchengType_weapon = 0;
	public static final int shangchengType_loricae = 1;
	public static final int shangchengType_function = 2;
	public static final int shangchengType_gifts = 3;

	/**
	 * Description text per category and index; the function row has eight entries.
	 */
	public static final String[][] STR_SMSTIPShow = {
			{ "真龙骑尖。攻击100，暴击10，特效眩晕。",
					"霹雳锐锋枪。攻击120，暴击12。", "煌刃获加武。攻击150，暴击15。",
					"炎枪素戋鸣。攻击180，暴击20，特效眩晕。", "泣界屠龙枪。攻击210，暴击25，特效燃烧。" },
			{ "腾龙甲。防御30，生命加成150。。", "雷霆甲。防御40，回避10，生命加成150。",
					"麒麟甲。防御50，回避15，生命加成200。", "狮蛮甲。防御50，生命加成300。",
					"天狼涿月甲。防御50，回避20，生命加成450。", },
			{ "立即获得游戏中500玄铁晶石。", "立即获得游戏中5000金币。", "立即连升5级。",
					"自动拾取。自动拾取地上的金钱和装备物品。", "一骑当千。无限召唤战马，不消耗体力槽。", "立即复活项羽，仅需2元",
					"立即获得10瓶天仙玉露（生命+500）。",
					"只需4元购买正版，开启魔王变身，经历垓下之战等著名战役，体验一代霸王项羽传奇一生，我们将会赠送您500金钱以感谢您的支持，您的支持将是我们最大的动力。" },
			{

			"消费满2元即可免费领取该宝箱。宝箱内包含：止血草（小）*10 ，体力药剂*10，金币1000",
					"消费满5元即可免费领取该宝箱。宝箱内包含：活络散（中）*5， 锁子甲*1，锁子靴*1",
					"消费满10元即可免费领取该宝箱。宝箱内包含：玄铁晶石*300，金币5000，天仙玉露*3",
					"消费满15元即可免费领取该宝箱。宝箱内包含：真龙骑尖*1，腾龙甲*1，九转再造丹*3",
					"消费满20元即可免费领取该宝箱。宝箱内包含：泣界屠龙枪*1，天狼逐月甲*1，武魂吊坠*1，龙魂靴*1" } };

	/**
	 * True marks an item that can be bought repeatedly. doSMSReslut never sets hasBuy for such an
	 * item, and sendMessage never refuses it. The function row has ten entries, so index 9
	 * (TYPE_ITEMS) is covered.
	 */
	public static final boolean[][] CouldBugAgian = {
			{ false, false, false, false, false },// 武器
			{ false, false, false, false, false },// 防具
			{ true, true, true, false, false, true, true, false, true, true },// 功能
			{ false, false, false, false, false } };// 礼包
	/**
	 * Set by doSMSReslut for one-off items; sendMessage then answers TIP_HASBUY. The row lengths
	 * match CouldBugAgian.
	 */
	public static boolean[][] hasBuy = { { false, false, false, false, false },
			{ false, false, false, false, false },
			{ false, false, false, false, false, false, false, false, false, false },
			{ false, false, false, false, false } };

	/**
	 * There is no gifts row, which is why doSMSReslut skips the price lookup for category 3.
	 * Prices of 1000 or more are in-game money, taken from totalMoney by sendMessage: for example,
	 * weapon 0 costs 2*5000 = 10000. Smaller values count toward consumption.
	 */
	public static final int[][] smsPrice = { { 2 * 5000, 2, 2, 2, 4 },
			{ 5000 * 2, 5000 * 2, 5000 * 2, 5000 * 2, 20000 },
			{ 2, 2, 2, 2, 4, 2, 0, 0 } };
	/**
	 * Pay codes handed to Billing.sendMessage. The armour row is empty because sendMessage never
	 * bills armour through the SDK; weapon 0 is likewise paid with in-game money.
	 */
	private static final String[][] orderCodes = {
			{ "", "YOUR_PAYCODE_06", "YOUR_PAYCODE_07", "YOUR_PAYCODE_08",
					"YOUR_PAYCODE_09" },
			{},
			{ "YOUR_PAYCODE_01", "YOUR_PAYCODE_02", "YOUR_PAYCODE_03",
					"YOUR_PAYCODE_04", "YOUR_PAYCODE_05", "YOUR_PAYCODE_10",
					"YOUR_PAYCODE_01", "YOUR_PAYCODE_01" } };
	/**
	 * Category and index of the pending order. Both are -1 until sendMessage records an order, and
	 * checkReslut reads them when the result arrives.
	 */
	public static int SMS_TYPE = -1;
	public static int SHOP_INDEX = -1;
	/**
	 * Return codes of sendMessage.
	 */
	public static int TIP_NOMONEY = 1;
	public static int TIP_SUCCESS = 2;
	public static int TIP_MAXLEV = 3;
	public static int TIP_HASBUY = 4;

	public static void callBuyGame() {

	}

	public static void checkReslut() {

		if (Billing.getResult() == Billing.SUCCEED) {
			// The flag is reset before the reward is granted, so a second check does not grant it
			// twice.
			Billing.sms_value = Billing.INITIAL;
			doSMSReslut(SMS_TYPE, SHOP_INDEX);
		}
		if (Billing.getResult() == Billing.FAIL) {
			Billing.sms_value = Billing.INITIAL;
			// Only a failed full-game purchase (function index 7) has a failure effect.
			if (SHOP_INDEX == TYPE_BUYGAME && SMS_TYPE == shangchengType_function) {
				CGame.systemVariates[82] = 1;// 显示幕画
			}
		}
	}

	public static void doMoregame() {
		Billing.doMoreGame();
	}

	/**
	 * Each category and index test is a separate if, so exactly one reward block runs for a valid
	 * pair. The bookkeeping after it runs for every purchase.
	 */
	public static void doSMSReslut(int shangchengType, int shangchengIndex) {
		if (shangchengType == shangchengType_weapon) {
			CGame.curHero.addAEquip(
					UI_System.shangchengGood[shangchengType][shangchengIndex],
					false, null);
		}
		if (shangchengType == shangchengType_loricae) {
			CGame.curHero.addAEquip(
					UI_System.shangchengGood[shangchengType][shangchengIndex],
					false, null);
		}
		if (shangchengType == shangchengType_function) {
			if (shangchengIndex == TYPE_XUANTIE)
				CGame.totalMojin += 500;
			if (shangchengIndex == TYPE_MONEY)
				CGame.totalMoney += 5000;
			if (shangchengIndex == TYPE_ITEMS) {
				CGoods goods = CGoods.createGoods((short) 0, (short) 0, null);
				CGame.curHero.addItem(goods, 3, false);
				CGoods goods1 = CGoods.createGoods((short) 0, (short) 1, null);
				CGame.curHero.addItem(goods1, 3, false);
			}
			if (shangchengIndex == TYPE_LEVELUP) {
				CGame.curHero.LevelUp(5);
			}
			// Index 3 is the auto-pick item, which hasBuyAutoPick reads back through hasBuy[2][3].
			if (shangchengIndex == 3) {
				XHero.autoPick = true;
			}
			if (shangchengIndex == TYPE_FUHUO) {
				// Revival resets keys and clears hero flags 16384 and 8192. It then copies
				// property[5] into property[4] and property[3] into property[2], sets hero state
				// 17, and returns the game to playing with music resumed.
				Key.initKey();
				CGame.curHero.clearFlag(16384);
				CGame.curHero.clearFlag(8192);
				// 复活时属性回满
				CGame.curHero.property[4] = CGame.curHero.property[5];
				CGame.curHero.property[2] = CGame.curHero.property[3];
				CGame.curHero.setState((short) 17);
				CGame.setState(CGame.GS_PLAYING);
				SoundManage.resumeMusic();
			}
			if (shangchengIndex == TYPE_BUYITEM) {
				CGoods goods = CGoods.createGoods((short) 0, (short) 4, null);
				CGame.curHero.addItem(goods, 10, false);
				// 购买一瓶青丝均可返回
				CGame.setState(CGame.GS_PLAYING);
			}
			if (shangchengIndex == TYPE_BUYGAME) {
				CGame.curHero.baseInfo[8] = 520;
				// This is also set by the general hasBuy update below, since CouldBugAgian[2][7]
				// is false.
				hasBuy[2][7] = true;
				CGame.systemVariates[51] = 2;
				CGame.totalMoney += 500;
				XHero.autoPick = false;
				CGame.setState(CGame.GS_PLAYING);
			}
		}
		if (shangchengType == shangchengType_gifts) {
			if (shangchengIndex == TYPRE_GIFTS1) {
				CGame.totalMoney += 1000;
				CGoods goods = CGoods.createGoods((short) 0, (short) 0,
						null);
				CGame.curHero.addItem(goods, 10, false);
				CGoods goods1 = CGoods.createGoods((short) 0, (short) 6,
						null);
				CGame.curHero.addItem(goods1, 10, false);
			}
			if (shangchengIndex == TYPRE_GIFTS2) {
				CGoods goods = CGoods.createGoods((short) 0, (short) 1,
						null);
				CGame.curHero.addItem(goods, 5, false);
				CGoods goods1 = CGoods.createGoods((short) 1, (short) 13,
						null);
				CGame.curHero.addAEquip(goods1, false, null);
				CGoods goods2 = CGoods.createGoods((short) 1, (short) 25,
						null);
				CGame.curHero.addAEquip(goods2, false, null);
			}
			if (shangchengIndex == TYPRE_GIFTS3) {
				CGame.totalMoney += 5000;
				CGame.totalMojin += 300;
				CGoods goods = CGoods.createGoods((short) 0, (short) 4,
						null);
				CGame.curHero.addItem(goods, 3, false);
			}
			if (shangchengIndex == TYPRE_GIFTS4) {
				CGoods goods = CGoods.createGoods((short) 0, (short) 5,
						null);
				CGame.curHero.addItem(goods, 3, false);
				CGoods goods1 = CGoods.createGoods((short) 1, (short) 6,
						null);
				CGame.curHero.addAEquip(goods1, false, null);
				CGoods goods2 = CGoods.createGoods((short) 1, (short) 18,
						null);
				CGame.curHero.addAEquip(goods2, false, null);
			}
			if (shangchengIndex == TYPRE_GIFTS5) {
				CGoods goods = CGoods.createGoods((short) 1, (short) 10,
						null);
				CGame.curHero.addAEquip(goods, false, null);
				CGoods goods1 = CGoods.createGoods((short) 1, (short) 22,
						null);
				CGame.curHero.addAEquip(goods1, false, null);
				CGoods goods2 = CGoods.createGoods((short) 1, (short) 42,
						null);
				CGame.curHero.addAEquip(goods2, false, null);
				CGoods goods3 = CGoods.createGoods((short) 1, (short) 32,
						null);
				CGame.curHero.addAEquip(goods3, false, null);
			}
		}

		if (shangchengType != shangchengType_gifts) {
			// Example: function index 4 has price 4, so consumption grows by 4; weapon 0 has price
			// 10000 and is not counted.
			if (smsPrice[shangchengType][shangchengIndex] < 1000)// 大于1000的算按次数购买
				consumption += smsPrice[shangchengType][shangchengIndex];
			if (CGame.curHero.baseInfo[3] == 19) {
				UI_System.hasBuyAnything = true;
			}
		}
		// Only one-off items are recorded, which blocks them from being bought again through
		// sendMessage.
		if (!CouldBugAgian[shangchengType][shangchengIndex])
			hasBuy[shangchengType][shangchengIndex] = true;
		CGame.tipToShow = dText.STR_SUCCESS[shangchengType][shangchengIndex];
		// A revival adds its tip to the queue directly; every other purchase sets isShowTip so the
		// tip in tipToShow is shown.
		if (shangchengIndex == TYPE_FUHUO && shangchengType_function == shangchengType)// 复活时直接加入提示
		{
			CGame.addTips(CGame.tipToShow);
		} else {
			CGame.isShowTip = true;
		}
		// 更新成就记录

		AchievementRecord
				.updatePersonalRecord((byte) 8);

		AchievementRecord
				.updatePersonalRecord((byte) 3);
		Record.saveToRMS("RMS_SJF_SMS",
				Record.RECORD_CUR_ID);

		// The RMS_SJL_ROL_HD2 save is skipped only after a revival.
		if (shangchengIndex != TYPE_FUHUO || shangchengType_function != shangchengType) {
			Record.saveToRMS("RMS_SJL_ROL_HD2", Record.RECORD_CUR_ID);
		}
	}

	/**
	 * Function indices: 3 is auto-pick, 7 is the full game, 4 is mohua.
	 */
	public static boolean hasBuyAutoPick() {
		return hasBuy[2][3];
	}

	public static boolean hasBuyGame() {
		return hasBuy[2][7];
	}

	public static boolean hasBuyMohua() {
		return hasBuy[2][4];
	}

	// 商城类型 商城物品种类 短信 类型 物品编号
	public static int sendMessage(int shangchengType, int shangchengIndex) {
		// At max level the level-up is refused before SMS_TYPE and SHOP_INDEX change, so an
		// earlier pending order is kept.
		if (shangchengType == shangchengType_function && shangchengIndex == TYPE_LEVELUP
				&& CGame.curHero.isMaxLevel()) {
			CGame.addTips("等级已满");
			return TIP_MAXLEV;
		}

		SMS_TYPE = shangchengType;
		SHOP_INDEX = shangchengIndex;
		// Function items always go through the SDK; the two branches differ only in whether hasBuy
		// is checked.
		if (shangchengType == shangchengType_function) {
			if (CouldBugAgian[shangchengType][shangchengIndex]) {
				Billing.sendMessage(CHCQAPP.hostActivity,
						orderCodes[shangchengType][shangchengIndex], 1);
				return TIP_SUCCESS;
			} else {
				if (!CouldBugAgian[shangchengType][shangchengIndex]
						&& !hasBuy[shangchengType][shangchengIndex]) {
					Billing.sendMessage(CHCQAPP.hostActivity,
							orderCodes[shangchengType][shangchengIndex], 1);
					return TIP_SUCCESS;
				} else {
					CGame.addTips("已经购买");
					return TIP_HASBUY;
				}
			}
		} else {
			if (shangchengType == shangchengType_gifts) {
				// Gifts cost nothing here, so setting the flag lets the next checkReslut grant
				// them at once.
				Billing.sms_value = Billing.SUCCEED;
			} else if (shangchengType == shangchengType_loricae) {
				// Example: armour 4 costs 20000. With 15000 in totalMoney, TIP_NOMONEY is returned
				// and nothing is deducted or recorded as paid.
				if (CGame.totalMoney >= smsPrice[shangchengType][shangchengIndex]) {
					CGame.totalMoney -= smsPrice[shangchengType][shangchengIndex];
					Billing.sms_value = Billing.SUCCEED;
				} else {
					return TIP_NOMONEY;
				}
			} else if (shangchengType == shangchengType_weapon && shangchengIndex == TYPE_WEAPON1) {
				if (CGame.totalMoney >= smsPrice[shangchengType][shangchengIndex]) {
					CGame.totalMoney -= smsPrice[shangchengType][shangchengIndex];
					Billing.sms_value = Billing.SUCCEED;
				} else {
					return TIP_NOMONEY;
				}
			} else {

				// Weapons 1 to 4 are billed through the SDK. None of them is repeatable, so hasBuy
				// decides whether the order is sent.
				if (CouldBugAgian[shangchengType][shangchengIndex]) {
					Billing.sendMessage(CHCQAPP.hostActivity,
							orderCodes[shangchengType][shangchengIndex], 1);
					return TIP_SUCCESS;
				} else {
					if (!CouldBugAgian[shangchengType][shangchengIndex]
							&& !hasBuy[shangchengType][shangchengIndex]) {
						Billing.sendMessage(CHCQAPP.hostActivity,
								orderCodes[shangchengType][shangchengIndex], 1);
						return TIP_SUCCESS;
					} else {
						CGame.addTips("已经购买");
						return TIP_HASBUY;
					}
				}
			}
		}

		// Reached only by the money and gift paths; the reward itself is applied when checkReslut
		// next sees SUCCEED.
		return TIP_SUCCESS;
	}
}
