/*
 * Runs the main menu of a J2ME game, its help, about, setup and delete-save pages, the animated
 * title screen and the new-game story intro, all through static state shared by the draw and input
 * methods. MM_State picks the page that drawMainMenu paints and the hit blocks that doPointer
 * tests. Pointer handlers change MM_State and load or drop page images, and the exit methods put
 * it back to MENU_STATE_PAGE. drawGameStory counts frames to fade two story pictures in and out
 * and then starts a new-game load. The class also holds the shop item and equipment tables, dialog
 * window geometry and a wrapping menu-index helper.
 */
package yc.game;

import java.util.Enumeration;
import java.util.Hashtable;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import yc.message.MessageSMS;
import yc.resource.ResName;
import yc.soundmanager.SfxID;
import yc.soundmanager.SoundManage;

public class UI_Mainmenu {

	/**
	 * Story phase: 0 while the pictures play. drawGameStory sets it to 1 once the frame limit
	 * passes, and doGameStory increments it on key 16, which starts the new-game load.
	 */
	private static byte storyState;

	/**
	 * Frame counter for story phase 0, checked against the scripted frames in drawGameStory.
	 */
	private static int storyFrame;

	public static final int DLG_BLOCK_BACK_COLOR = 0;

	/**
	 * Dialog type ids are offsets from 320 << 10 (327680). LEFT and OP_2 share that value, so
	 * getDialogBlock maps both to the left-side block.
	 */
	public static final int DLG_TYPE_LEFT = 320 << 10;

	public static final int DLG_TYPE_OP_2 = 320 << 10;

	public static final int DLG_TYPE_OP_3 = (320 << 10) + 2;

	public static final int DLG_TYPE_PROMPT = (320 << 10) + 3;

	public static final int DLG_TYPE_RIGHT = (320 << 10) + 1;

	public static boolean DialogKeyControl;

	/**
	 * 1 runs the full-screen fade in drawGameStory, and -1 marks it finished once fadeOutAlpha
	 * drops below zero.
	 */
	private static byte fadeState;

	/**
	 * Set to 250 by initGameStory, and the story ends 40 frames past it.
	 */
	private static int storyFrameLimit;

	public static final int HERO_MAX_LOAD_PROCESS = 4;

	public static final int MAX_SELECT_HERO_NUM = 3;

	public static final byte MENU_STATE_ABOUT_PAGE = 3;

	public static final byte MENU_STATE_DELETERMS = 5;

	public static final byte MENU_STATE_HELP_PAGE = 4;

	public static final byte MENU_STATE_PAGE = 0;

	public static final byte MENU_STATE_SETUP_PAGE = 2;

	public static final byte MENU_STATE_START_GAME = 1; // startGame?continue,

    /**
     * Active page, one of the MENU_STATE_* values. It selects both what drawMainMenu paints and
     * which blocks doPointer tests.
     */
    public static byte MM_State;

	public static final byte OPTIONS_MM_ABOUT = 3;

	public static final byte OPTIONS_MM_HELP = 2;

	public static final byte OPTIONS_MM_MOREGAME = 5;
	
	public static final byte OPTIONS_MM_RESUME_GAME = 1;

	public static final byte OPTIONS_MM_SETUP = 4;
	
	public static final byte OPTIONS_MM_START_GAME = 0;

	public static boolean bInRoleLoading;

	public static Image back;

	public static int curIndex;

	public static Image img_help;

	public static Image img_help2;

	public static Image img_mainmen;

	public static Image img_moreGame;
	public static Image img_renwu;

	public static boolean isDeleteRMS;

	public static int[] loadAniID;

	public static byte loadRoleProcess;

	public static byte loadRoleShowProcess;

	public static int preIndex;

	public static Image renyi;
	private static int helpPage;

    /**
     * navigateMenu skips null or empty entries in arrays like this one.
     */
    public static String[] options_MainMenu = { "开始游戏", "继续游戏", "设置",
							"帮助", "关于" };

	/**
	 * A value of 1 to 3 makes drawMainMenu highlight that block of panel 3 for MMwaitTime frames
	 * and then send key 7 to the display.
	 */
	public static int MMWaitType = 0;

	public static int MMwaitTime = 0;
	private static Image[] loadedImages = new Image[2];

	public static boolean ReFromBattle = false;

	public static boolean gotoQQCenter = false;

	static int spareIntA = 0;

	static int spareIntB = 0;

	static int spareIntC = 0;

	static int spareIntD = 0;

	static int spareIntE = 0;

	static int spareIntF = 0;

	static boolean spareFlagG = true;

	static int spareIntH = 0;

	private static int spareCounter = 21;

	public static boolean showMMchar = false;

	static byte spareByteI = 0;

	public static int offset_dis = 0;
	
	private static final String[] soundLabels = { "声音开启", "声音关闭" };

	private static int helpPageCount = 0; // 帮助页数

	/** 当前Cg动作索引 */
	public static short actionID = 0;

	static boolean spareFlagJ = true;

	/** Cg物品动画帧 */
	static int cgFrame = 0;

	/** Cg物品动画 */
	static short[] cgSeqMain = new short[2];

	static short[] cgSeqFar = new short[2];

	static short[] cgSeqNear = new short[2];

	static short[][] cgSeqTable = new short[4][2];

	public static boolean hasRecoerd = false;

	static int renwuX = -533;

	static int cgY = -130;

	static boolean renwuShown = false;

	static boolean cgToggle = false;

	public static byte start_continue = 0;

	/**
	 * Grows by 8 in each showWindow call until it reaches half the window height.
	 */
	public static int DialogDrawFrameCount = 8;

	/**
	 * ARGB value whose top byte 0xAF makes the window body partly transparent.
	 */
	public static int COLOR_WIN_BODY = 0xAF0D002C;

	public static int COLOR_WIN_BODER1 = 0x00FFFFFF;

	public static int COLOR_WIN_BODER2 = 0x00252437;

	/**
	 * Slide step of the speaker name. The value dlgNameNeedInit (100) marks it to restart at -2 or
	 * 2 on the next ShowdlgName call.
	 */
	public static byte dlgNameFrameCount = 0;

	public static byte dlgNameNeedInit = 100;

	/** 开始时的对话框位置定义数据 */
	private static int[][][] dialogBlocks = {
	// 屏幕左边的文本框
			{ { -1, 225, 265, 400, 50 },
					{ -1, 2, 318, 103, 16 } },
			// 屏幕右边的文本框
			{ { -1, 10, 265, 450, 60 },
					{ -1, 523, 318, 103, 16 } },
			// 选项1、2对话框
			{ { -1, 0, 326, 640, 58 },
					{ -1, 0, 310, 16, 16 } },
			// 提示对话框
			{ { -1, 8, 128, 624, 78 } } };

	static short[] spareShorts = new short[2];

	/**
	 * Alpha of the black full-screen fade. It starts at 0xFF and drawGameStory lowers it by 5 per
	 * frame.
	 */
	private static short fadeOutAlpha = 0xFF;

	/**
	 * Alpha of the black overlay on the story picture. storyFadeStep is subtracted each frame, so
	 * a positive step reveals the picture and a negative step covers it again.
	 */
	private static short storyFadeAlpha = 0xFF;
	private static byte storyFadeStep = 0;

    /**
     * Keyed by the string form of CGoods.getKey(). addAItem merges matching goods into one stack
     * instead of adding a second entry.
     */
    public static Hashtable store_ItemList = new Hashtable();

	public static Hashtable store_EquipList = new Hashtable();

	/**
	 * For DLG_TYPE_LEFT the count restarts at -2 and steps -2, -1, 0, then stays at 0. For
	 * DLG_TYPE_RIGHT it restarts at 2 and steps down to 0. Any other type leaves the count
	 * unchanged, so the name stays where it is.
	 */
	public static void ShowdlgName(Graphics g, int state) {
		short[] nameBlock = UIdata.getBlock(4, 4);

		switch (state) {
		case UI_Mainmenu.DLG_TYPE_LEFT:
			dlgNameFrameCount = (dlgNameFrameCount == dlgNameNeedInit) ? -2 : (++dlgNameFrameCount < 0 ? dlgNameFrameCount : 0);
			break;
		case UI_Mainmenu.DLG_TYPE_RIGHT:
			dlgNameFrameCount = (dlgNameFrameCount == dlgNameNeedInit) ? 2 : (--dlgNameFrameCount > 0 ? dlgNameFrameCount : 0);
			break;
		}

		// The name moves half a name-block width per step. With w = 50 and count -2,
		// x = nameBlock[1] - 50 + 7 - 150; at count 0, x = nameBlock[1] + 50 + 7 - 150.
		int w = nameBlock[3] >> 1;

		FontDrawer.drawString(	g, CGame.dlgName+"",
								w * dlgNameFrameCount + nameBlock[1] + w + 7 - 150,
								nameBlock[2] - 18 + 140, 20, 0x66ff);
	}

	/**
	 * Block 4 of panel 52 confirms and blocks 3 and 5 cancel. On confirm, each save record of the
	 * current slot is read first only to test that it exists and is then deleted. The SMS record
	 * is kept but rewritten after its purchase flags and money are cleared.
	 */
	private static void onDeletePointer(int x, int y) {
		if (UIUtil.isPointerInBlock(52, 4, x, y)) {
			Record.readRecordInfo();
			if (Record.readFromRMS("RMS_SJL_ROL_HD2", Record.RECORD_CUR_ID))
				Record.deleteRMS("RMS_SJL_ROL_HD2", Record.RECORD_CUR_ID);
			if (Record.readFromRMS("RMS_SJL_PUB_HD2", Record.RECORD_CUR_ID))
				Record.deleteRMS("RMS_SJL_PUB_HD2", Record.RECORD_CUR_ID);
			if (Record.readFromRMS("RMS_SJF_PEIYANG",
					Record.RECORD_CUR_ID)) {
				Record.deleteRMS("RMS_SJF_PEIYANG", Record.RECORD_CUR_ID);
				// Deleting the training record also resets the in-memory training values, so a new
				// game does not keep them.
				XHero.peiyangChange = new int[4];
			}
			if (Record.readFromRMS("RMS_SJF_BATTLE", Record.RECORD_CUR_ID)) {
				Record.deleteRMS("RMS_SJF_BATTLE", Record.RECORD_CUR_ID);
				CGame.initGameBattle();
				GameData.initGameDate();
			}
			if (Record.readFromRMS("RMS_SJF_SMS", Record.RECORD_CUR_ID)) {

				// The outer loop stops before the last row of hasBuy, so that row keeps its flags.
				// Row 2 is then fixed by hand, with entry 7 taken from hasBuyGame().
				for (int i = 0; i < MessageSMS.hasBuy.length - 1; i++) {
					for (int j = 0; j < MessageSMS.hasBuy[i].length; j++) {
						MessageSMS.hasBuy[i][j] = false;
					}
				}
				MessageSMS.hasBuy[2][4] = false;
				MessageSMS.hasBuy[2][3] = false;
				MessageSMS.hasBuy[2][7]=MessageSMS.hasBuyGame();
				CGame.totalMoney = 0;
				CGame.totalMojin = 0;
				Record.saveToRMS("RMS_SJF_SMS", Record.RECORD_CUR_ID);
			}

			// Re-read so that the New Game option in doPointer skips the confirm once the role
			// record is gone.
			hasRecoerd = Record.readFromRMS("RMS_SJL_ROL_HD2",
					Record.RECORD_CUR_ID);
			MM_State = MENU_STATE_PAGE;
			CGame.addTips("已删除存档！");
			isDeleteRMS = false;
		} else if (UIUtil.isPointerInBlock(52, 5, x, y)
				|| UIUtil.isPointerInBlock(52, 3, x, y)) {
			MM_State = UI_Mainmenu.MENU_STATE_PAGE;
			isDeleteRMS = false;
		}
	}

	private static void drawDeleteConfirm(Graphics g) {
		UI_System.drawFrame(g, 52);
		UI_System.drawSelectUI(g, 52);

		UIdata.drawTxt(	g, "开始新的征程，游戏内金币及其他已购买项目将全部重置，是否开始新的征程？",
						52, 6, 17, 0xFFF600, 0, 0);
	}

	/**
	 * Equipment is never stacked. An equal key replaces the earlier entry, and the result is
	 * always true.
	 */
	public static boolean addAEquip(CGoods equip) {
		store_EquipList.put(equip.getKey() + "", equip);
		return true;
	}

	/**
	 * Searches the table in a line with CGoods.isTheSame. A match has item_style added to
	 * property[2]; for example, a stack of 3 plus 2 gives 5. Otherwise the goods start with
	 * item_style as their count and are stored under their key. The result is always true.
	 */
	public static boolean addAItem(CGoods goods, int item_style) {
		String key = "";
		boolean isHas = false;

		Enumeration keys = store_ItemList.keys();
		while (keys.hasMoreElements()) {
			key = (String) keys.nextElement();

			CGoods thisGood = (CGoods) store_ItemList.get(key);

			if (CGoods.isTheSame(thisGood, goods)) {
				thisGood.property[2] += item_style;
				isHas = true;
				break;
			}
		}

		if (!isHas) {
			goods.property[2] = (short) item_style;
			store_ItemList.put(goods.getKey() + "", goods);
			isHas = true;
		}
		return isHas;
	}

	/**
	 * Key 16 skips the story. It restarts the fade and moves to the load phase, and from then on
	 * every call loads the level in CGame.curLevelID.
	 */
	public static void doGameStory() {
		if (Key.IsKeyPressed(16)) {
			fadeOutAlpha = 0xFF;
			fadeState = 1;
			storyFrame = 0;
			storyState++;
		}
		if (storyState > 0) {
			CGame.initLoad_newGame(CGame.curLevelID);
		}

	}

	public static void doHelpAbout() {
		if (Key.IsKeyPressed(131072)) {
			Key.initKey();
			exitHelpAbout();
			UI_System.ishelp = false;
		}

		if (Key.IsKeyPressed(8)) { // Down
            // With helpPageCount at 0 or 1, curIndex stays at 0.
            if (curIndex < helpPageCount - 1) {
                curIndex += 1;
            }
		} else if (Key.IsKeyPressed(4)) { // Up
            if (curIndex > 0) {
                curIndex -= 1;
            }
		}
	}

	public static void doPointer(CGame game, int x, int y) {

		switch (MM_State) {
		case MENU_STATE_PAGE:
			// Taps are ignored while CGame.isFirstTime is set. initMainMenu clears it.
			if (!CGame.isFirstTime) {
				if (isDeleteRMS) {
					onDeletePointer(x, y);
				} else {
					// Tests blocks 1 to 5 of panel 3. Slot 2 opens help, slot 3 opens about and
					// slot 4 toggles sound, so the OPTIONS_MM_* numbers do not match these slots.
					for (int i = 0; i < 5; i++) {
						if (UIUtil.isPointerInBlock(3, i + 1, x, y)) {
							switch (i) {
							case 0:

								// With no save, the game starts at level 0 with no money, after
								// reloading the public and SMS records, and goes to the story at
								// 50 FPS. With a save, only the confirm overlay is raised and
								// MM_State stays the same.
								if (!hasRecoerd) {
									exitStart_Continue();
									CGame.curLevelID = 0;
									start_continue = 0;
									CGame.totalMoney = 0;
									Record.readFromRMS(	"RMS_SJL_PUB_HD2",
														Record.RECORD_CUR_ID);
									Record.readFromRMS(	"RMS_SJF_SMS",
														Record.RECORD_CUR_ID);
									CGame.FPS_RATE = 50;
									CGame.setState(CGame.GS_STORY);
								} else {
									isDeleteRMS = true;
								}
								MessageSMS.hasBuyGame();

								break;
							case 1:
								option_resumeGame();
								break;
							case 2:
								MM_State = MENU_STATE_HELP_PAGE;
								img_help = Tools.loadImageJpg("help", img_help);
								img_help2 = Tools.loadImageJpg("help2",
										img_help2);
								helpPage = 1;
								break;
							case 3:

								MM_State = MENU_STATE_ABOUT_PAGE;
								break;

							case 4:
								doSetUp();
								break;
							case 5:
								MessageSMS.doMoregame();
								break;
							}

							SoundManage.sfxpool.playSfx(SfxID.effect_click, 1);
							// Only the first block hit is handled, so the click sound plays once.
							break;
						}
					}
				}
			}
			break;
		case MENU_STATE_HELP_PAGE:

			if (UIUtil.isPointerInBlock(7, 1, x, y)) {
				exitHelpAbout();
				MM_State = MENU_STATE_PAGE;
				SoundManage.sfxpool.playSfx(SfxID.effect_click, 1);
			}
			if (UIUtil.isPointerInBlock(7, 2, x, y)) {
				// helpPage picks which of the two help images drawMainMenu paints.
				if (helpPage != 1) {
					helpPage = 1;
				}
			}
			if (UIUtil.isPointerInBlock(7, 3, x, y)) {
				if (helpPage != 2) {
					helpPage = 2;
				}
			}

			break;
		case MENU_STATE_SETUP_PAGE:
			for (int i = 0; i < 2; i++) {
				// Leaving setup drops back, so drawSetUp or drawAbout reloads its own background
				// next time.
				if (UIUtil.isPointerInBlock(7, 1, x, y)) {
					MM_State = MENU_STATE_PAGE;
					SoundManage.sfxpool.playSfx(SfxID.effect_click, 1);
					back = null;
				}
			}
			break;
		case MENU_STATE_ABOUT_PAGE:
			if (UIUtil.isPointerInBlock(7, 1, x, y)) {
				exitHelpAbout();
				MM_State = MENU_STATE_PAGE;
				SoundManage.sfxpool.playSfx(SfxID.effect_click, 1);
			}
			break;
		case MENU_STATE_DELETERMS:
			// Uses the same handler as the delete overlay on the menu page.
			onDeletePointer(x, y);
			break;
		}

	}

	/**
	 * Toggles sound. drawCG then highlights block 5 while sound is off.
	 */
	public static void doSetUp() {
		SoundManage.setSoundEnable(!SoundManage.isSoundON);
	}

	public static void drawAbout(Graphics g) {
		CGame.cls(g, 0);
		// Loaded once and cached in back. exitHelpAbout clears it so other pages can load their
		// own image.
		if (back == null)
			back = Tools.loadImage("mainmenu");

		g.drawImage(back, 0, 0, 0);

		UI_System.drawFrameAbout(g, 7);

		String about = "游戏：三国赵云传&游戏类型：动作角色&公司名称：示例互动娱乐工作室&客服QQ：100000000&客服邮箱：support@studio.example&游戏玩家QQ群： 100000001&免责声明：本游戏的版权归示例互动娱乐工作室所有，游戏中的文字、图片等内容均为游戏版权所有者的个人态度或立场";
		UITools.drawVScrollString(g, about, -1, 92, 85, 447, 299,
									17, 0xFFCE78, 0);
	}

	/**
	 * Each call moves the portrait 50 px from -533. It reaches -83 on the 9th call and is clamped
	 * to -110, and then the near animation starts. initMainMenu does not reset renwuX or
	 * renwuShown, so a later visit shows the portrait already in place.
	 */
	public static void drawCG(Graphics g) {
		CGame.cls(g, 0);
		Animation.setImgs(CGame.CGaniImgs);
		g.drawImage(img_mainmen, 0, 0, 0);
		// Actions are chosen relative to 1: 3 is the far layer, 1 the main layer, and 0 or 2 the
		// near layer.
		actionID = 1;
		renwuX += 50;
		cgY = 97;
		CGame.CGAnimations[0].drawFrame(g, actionID + 2, cgSeqFar[0], 450,
										cgY + 30, false, false);
		CGame.CGAnimations[0].drawFrame(g, actionID, cgSeqMain[0], 280, cgY,
										false, false);

		CGame.CGAnimations[0].updateActionSquenceController(actionID + 2,
															cgSeqFar);
		CGame.CGAnimations[0].updateActionSquenceController(actionID, cgSeqMain);
		if (renwuX > -110) {
			renwuX = -110;
			renwuShown = true;
		}
		g.drawImage(img_renwu, renwuX, 7, 0);
		if (renwuShown) {
			if (cgToggle) {
				CGame.CGAnimations[0].drawFrame(g, actionID + 1, cgSeqNear[0], 490,
												190, false, false);
				CGame.CGAnimations[0].updateActionSquenceController(
																	actionID + 1,
																	cgSeqNear);
			} else {
				CGame.CGAnimations[0].drawFrame(g, actionID - 1, cgSeqNear[0], 490,
												190, false, false);
				CGame.CGAnimations[0].updateActionSquenceController(
																	actionID - 1,
																	cgSeqNear);
				// Action 0 runs until the sequence update leaves both values at zero. Then
				// cgToggle flips and action 2 plays from then on, because that branch never flips
				// it back.
				if (cgSeqNear[0] == 0 && cgSeqNear[1] == 0) {
					cgToggle = !cgToggle;
				}
			}

		}
		// Hover highlight for the five menu blocks, hidden while the delete confirm is shown.
		if (UI_System.isPoint && !isDeleteRMS) {
			for (int i = 1; i <= 5; i++) {
				if (UIUtil.isPointerInBlock(	3, i, UI_System.pointX,
										UI_System.pointY))
					UIdata.drawSLAni(g, 3, i);
			}
		}
		UI_System.drawFrame(g, 3);
		if (!(SoundManage.isSoundON)) {
			UIdata.drawSLAni(g, 3, 5);
		}
	}

	public static void drawGameStory(Graphics g) {
		CGame.cls(g, 0);
		switch (storyState) {
		case 0:
			// Anchor 17 is TOP|HCENTER and 33 is BOTTOM|HCENTER. Transform 3 is a 180-degree
			// rotation, so the band frames the picture above and below.
			g.drawImage(CGame.storyBand, 320, 130, 17);
			g.drawRegion(	CGame.storyBand, 0, 0, CGame.storyBand.getWidth(),
							CGame.storyBand.getHeight(),
							3, 640 - 320, 514 - 140, 33);

			// Timeline: frame 5 loads the first picture with step 20, so the overlay clears in 13
			// frames (255 - 260 is clamped to 0). Frame 80 covers it again at 10 per frame. Frame
			// 155 drops it. Frame 160 loads the second picture with step 40, and frame 250 covers
			// it.
			switch (storyFrame) {
			case 5:
				if (CGame.storyPicture == null) {
					storyFadeAlpha = 0xFF;
					CGame.storyPicture = Tools.loadImage("gushi1");
					storyFadeStep = 20;
				}
				break;
			case 80:
				storyFadeStep = -10;
				break;
			case 155:
				CGame.storyPicture = null;
				
				break;
			case 160:
				// The picture was dropped at frame 155, so the alpha reset here always runs on
				// this frame.
				if (CGame.storyPicture == null) {
					storyFadeAlpha = 0xFF;
					CGame.storyPicture = Tools.loadImage("gushi2");
				}
				storyFadeStep = 40;
				
				break;
			case 250:
				storyFadeStep = -10;
				break;

			}
			if (CGame.storyPicture != null) {
				g.drawImage(CGame.storyPicture, 320, 4, 17);
				storyFadeAlpha = (short)(storyFadeAlpha - storyFadeStep);
				if (storyFadeAlpha < 0)
					storyFadeAlpha = 0;
				if (storyFadeAlpha > 0xFF)
					storyFadeAlpha = 0xFF;
				// Shifting alpha into the top byte gives a black ARGB fill of that opacity.
				Tools.fillPolygon(g, 0, 0, 640, 130, storyFadeAlpha << 24);
			}
			storyFrame++;
			// storyFrame has already been incremented, so phase 0 ends when it reaches 290.
			if (storyFrame - 8 * 5 >= storyFrameLimit) {
				storyFrame = 0;
				storyState = 1;
				fadeState = 1;
			}

			break;
		case 1:

			CGame.initLoad_newGame(0);
			break;

		}

		switch (fadeState) {
		case 1:
			// From 255 in steps of 5, alpha reaches 0 after 51 frames. The next step goes negative
			// and ends the fade.
			fadeOutAlpha-= 5;
			if (fadeOutAlpha>=0) {
				Tools.fillPolygon(g, 0, 0, 640, 384, fadeOutAlpha << 24);
			}else{
				fadeState = -1;
			}
			break;
		}

	}

	public static void drawMainMenu(Graphics g) {
		switch (MM_State) {
		case MENU_STATE_PAGE:
			drawMenuPage(g);
			break;
		case MENU_STATE_SETUP_PAGE:
			drawSetUp(g);
			break;
		case MENU_STATE_ABOUT_PAGE:
			drawAbout(g);
			break;
		case MENU_STATE_HELP_PAGE:

			if (img_help != null && img_help2 != null) {

				if (helpPage == 1)
					g.drawImage(img_help, 0, 0, 0);
				if (helpPage == 2)
					g.drawImage(img_help2, 0, 0, 0);

			}

			UI_System.drawFrame(g, 7);
			break;
		case MENU_STATE_DELETERMS:
			drawDeleteConfirm(g);
			break;
		}
		if (MMWaitType != 0) {
			switch (MMWaitType) {
			case 1:
				UIdata.drawSLAni(g, 3, 1);
				break;
			case 2:
				UIdata.drawSLAni(g, 3, 2);
				break;
			case 3:
				UIdata.drawSLAni(g, 3, 3);
				break;
			}
			// When the countdown runs out, the highlight is cleared and key 7 is sent to the
			// display as if pressed.
			MMwaitTime--;
			if (MMwaitTime <= 0) {
				MMWaitType = 0;
				MMwaitTime = 0;
				CMIDlet.display.keyPressed(7);
			}
		}
	}

	public static void drawMenuPage(Graphics g) {
		drawCG(g);
		if (isDeleteRMS) {
			drawDeleteConfirm(g);
		}
	}

	public static void drawSetUp(Graphics g) {
		CGame.cls(g, 0);
		if (back == null)
			back = Tools.loadImage("pauseback");
		g.drawImage(back, 0, 0, 0);
	}

	public static void exitCG() {
		cgFrame = 0;
		Tools.PolygonImage = null;
		// The animation data is released only when both the animations and their images exist.
		if (CGame.CGAnimations != null) {
			if (CGame.CGaniImgs != null) {
				CGame.releaseAni(new int[1], CGame.CGAnimations, CGame.CGaniImgs);
			}
		}
	}

	public static void exitGameExit() {
		MM_State = MENU_STATE_PAGE;
		curIndex = preIndex;
	}

	public static void exitGameStory() {
		storyState = 0;

	}

	public static void exitHelpAbout() {
		MM_State = MENU_STATE_PAGE;
		CGame.helpLines = null;
		curIndex = preIndex;
		if (img_help != null) {
			img_help = null;
		}
		if (img_help2 != null)
			img_help2 = null;
		back = null;
	}

	/**
	 * Drops the title images and animations, so initMainMenu must run again before drawCG.
	 */
	public static void exitMainMenu() {
		img_mainmen = null;
		img_moreGame = null;
		img_renwu = null;

		curIndex = 0;
		CGame.initFireFly = false;
		exitCG();
	}

	public static void exitSetUp() {
		curIndex = preIndex;
		back = null;
		MM_State = MENU_STATE_PAGE;
	}

	public static void exitStart_Continue() {
		curIndex = preIndex;

		MM_State = MENU_STATE_PAGE;
	}

	/**
	 * Returns null for any type other than the four listed, and showDialog indexes the result with
	 * no check, so callers must pass one of the DLG_TYPE_* values.
	 */
	public static final int[][] getDialogBlock(int type) {
		int[][] blocks = null;

		switch (type) {
		case DLG_TYPE_LEFT:
			blocks = dialogBlocks[0];
			break;
		case DLG_TYPE_RIGHT:
			blocks = dialogBlocks[1];
			break;
		case DLG_TYPE_OP_3:
			blocks = dialogBlocks[2];
			break;
		case DLG_TYPE_PROMPT:
			blocks = dialogBlocks[3];
			break;
		default:
			blocks = null;
		}

		return blocks;
	}

	// //////////////////////////////////////////mainmenu
	public static void initCG() {

		CGame.loadAnimation(ResName.FN_CG, new int[1], CGame.CGAnimations,
				CGame.CGaniImgs);

	}

	public static void initGameExit() {
	}

	/**
	 * Must run before drawGameStory, which draws storyBand without a null check.
	 */
	public static void initGameStory() {
		storyState = 0;
		storyFrame = 0;
		fadeState = 0;
		CGame.storyPicture = null;
		CGame.storyBand = Tools.loadImage("storyband");
		// the last scripted frame: the second picture starts to fade out
		storyFrameLimit = 250;
	}

	// //////////////////////////////////////////about&&help
	public static void initHelpAbout(String helpmsg) {
		CGame.helpLines = null;
		// Help text is wrapped to 620 px. Lines after the first are split into pages of 6. For
		// example, 7 lines give 1 page, 8 give 2 and 13 give 2.
		CGame.helpLines = Tools.breakLongMsg(helpmsg,dConfig.F_SMALL_DEFAULT, 640 - 20);

		if ((CGame.helpLines.length - 1) % 6 == 0) {
			helpPageCount = (CGame.helpLines.length - 1) / 6;
		} else {
			helpPageCount = (CGame.helpLines.length - 1) / 6 + 1;
		}

		// Help paging starts again at the first page.
		curIndex = 0;
	}

	public static void initMainMenu() {
		CGame.tips.removeAllElements();
		curIndex = 0;
		Record.isCheck = true;

		cgFrame = 0;

		// Animations are loaded first. The hasRecoerd read below decides whether New Game starts
		// at once or asks to delete the save.
		initCG();
		CGame.systemVariates[44] = 0;
		img_mainmen = Tools.loadImageJpg("mainmenu", img_mainmen);

		img_moreGame = Tools.loadImage("moregame", img_moreGame);
		img_renwu = Tools.loadImage("fmrenwu", img_renwu);

		hasRecoerd = Record.readFromRMS("RMS_SJL_ROL_HD2",Record.RECORD_CUR_ID);
		Record.readFromRMS("RMS_SJF_SMS",Record.RECORD_CUR_ID);
		CGame.isFirstTime = false;

	}

	public static void initSetUp() {
		// Index 0 means sound on and 1 means off, in the order of soundLabels.
		curIndex = SoundManage.isSoundON ? 0 : 1;
	}

	public static void initStart_Continue() {
		CGame.init_GAME_DoUI();

		Record.readRecordInfo();
	}

	/**
	 * Key 10 steps forward and key 5 steps back, wrapping at both ends and skipping null or empty
	 * entries. For example, {a, "", c} from index 0 forward gives 2. The menu needs at least one
	 * non-empty entry, or the skip loop never ends.
	 */
	public static int navigateMenu(String[] menu, int index) {
		if (Key.IsKeyPressed(10)) {
			index = (index + 1) % menu.length;
			while (menu[index] == null || menu[index].equals("")) {
				index = (index + 1) % menu.length;
			}
		} else if (Key.IsKeyPressed(5)) {
			index--;

			if (index < 0)
				index = menu.length - 1;

			while (menu[index] == null || menu[index].equals("")) {
				index--;

				// wrap around when stepping past the first entry
				if (index < 0)
					index = menu.length - 1;
			}
		}
		return index;
	}

	/**
	 * RECORD_CUR_ID is 1-based, hence the -1. The slot's play time and played flag are cleared and
	 * saved before the role record is checked. With no role record only a tip is shown. Otherwise
	 * every record of the slot is read and level curLevelID is loaded.
	 */
	public static void option_resumeGame() {
		CGame.init_GAME_DoUI();
		Record.readRecordInfo();
		CGame.totalMoney = 0;

		Record.play_timer_totle[Record.RECORD_CUR_ID-1]=0;
		CGame.played[Record.RECORD_CUR_ID-1]=false;
		Record.saveToRMS("RMS_SJL_PUB_HD2", Record.RECORD_CUR_ID);

		if (!(hasRecoerd = Record.readFromRMS("RMS_SJL_ROL_HD2",
				Record.RECORD_CUR_ID))) {
			CGame.addTips("存档为空");

		} else {
			exitStart_Continue();
			start_continue = 1;
			Record.readFromRMS("RMS_SJL_SEN_HD2", Record.RECORD_CUR_ID);
			Record.readFromRMS("RMS_SJL_ROL_HD2", Record.RECORD_CUR_ID);
			Record.readFromRMS("RMS_SJL_PUB_HD2", Record.RECORD_CUR_ID);
			Record.readFromRMS("RMS_SJF_PEIYANG", Record.RECORD_CUR_ID);
			Record.readFromRMS("RMS_SJF_BATTLE", Record.RECORD_CUR_ID);
			Record.readFromRMS("RMS_SJF_SMS", Record.RECORD_CUR_ID);
			Record.readFromRMS("RMS_SJF_HEROSMS", Record.RECORD_CUR_ID);
			CGame.initLoad_continue(CGame.curLevelID);
		}
	}

	public static final void showDialog(Graphics g, int type) {
		final int[][] blocks = getDialogBlock(type);
		showWindow(g, blocks[0]);
	}

	/**
	 * Grows by 8 per call and then clamps to half the height. For height 50 the value goes 8, 16,
	 * 24, 32, then 25. Panel 54 is drawn whatever params hold.
	 */
	public static final void showWindow(Graphics g, int[] params) {
		if (DialogDrawFrameCount < (params[4] >> 1)) {
			DialogDrawFrameCount += 8;
		} else {
			DialogDrawFrameCount = params[4] >> 1;
		}
		DialogKeyControl = true;

		UI_System.drawFrame(g, 54);
	}
}
