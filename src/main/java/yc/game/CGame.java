/*
 * Runs the game as a canvas: each frame it steps the story screen, polls billing results while a
 * hero exists, repaints and clears the keys, then posts itself again. Painting and pointer input
 * go to the screen of the current gameState, and setState tears down the old screen before setting
 * up the new one. The class also holds the shared game state (hero, level, money, tips) that the
 * stores, menus and achievements read and write.
 */
package yc.game;

import android.os.Handler;
import android.os.Looper;

import java.util.Arrays;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import yc.message.MessageSMS;

public class CGame extends Canvas implements Runnable {

	public static final byte GS_MAINMENU = 1;
	public static final byte GS_PLAYING = 4;
	public static final byte GS_STORY = 15;

	/** How many frames a tip stays at the top. */
	private static final int TIP_FRAMES = 40;

	public static byte gameState = -1;
	/** Frame time in ms. */
	public static int FPS_RATE = 80;

	public static XHero curHero;
	public static int curLevelID;
	public static int totalMoney;
	public static int totalMojin;
	public static int[] systemVariates = new int[100];
	public static boolean[] played = new boolean[3];

	public static Vector tips = new Vector();
	private static int tipFrame;
	public static String tipToShow;
	public static boolean isShowTip;

	public static boolean isFirstTime = true;
	public static boolean initFireFly;
	public static String dlgName;
	public static String[] helpLines;
	public static Image storyBand;
	public static Image storyPicture;

	public static Animation[] CGAnimations = new Animation[1];
	public static Image[] CGaniImgs = new Image[3];

	/**
	 * Posting to the main looper runs every frame on the main thread.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());

	public CGame() {
		GameData.initGameDate();
	}

	/** One frame; frames run only for the canvas that is shown. */
	public void run() {
		// When another CGame replaces CMIDlet.display, this one's frames stop here, ending its
		// loop.
		if (CMIDlet.display != this)
			return;
		if (gameState == GS_STORY)
			UI_Mainmenu.doGameStory();
		if (curHero != null)
			MessageSMS.checkReslut();
		repaint();
		// Keys are cleared after each frame, so a press is seen for one frame only.
		Key.initKey();
		handler.postDelayed(this, FPS_RATE);
	}

	protected void paint(Graphics g) {
		switch (gameState) {
		case GS_MAINMENU:
			UI_Mainmenu.drawMainMenu(g);
			break;
		case GS_STORY:
			UI_Mainmenu.drawGameStory(g);
			break;
		case GS_PLAYING:
			// the level scene is the game engine's, which this project does not hold
			cls(g, 0);
			break;
		}
		if (!tips.isEmpty()) {
			cls(g, 0, 24);
			FontDrawer.drawString(g, (String) tips.elementAt(0), 320, 4, 17, 0xFFFFFF);
			// tipFrame counts paints, so each queued tip stays 40 paints, about 3.2 s at one 80 ms
			// frame per paint, before the next one shows.
			if (++tipFrame >= TIP_FRAMES) {
				tips.removeElementAt(0);
				tipFrame = 0;
			}
		}
		if (isShowTip) {
			g.setColor(0x402010);
			g.fillRect(120, 140, 400, 100);
			FontDrawer.drawString(g, tipToShow, 320, 160, 17, 0xFFFFFF);
			FontDrawer.drawString(g, dText.STR_TOUCH, 320, 200, 17, 0xFFF600);
		}
	}

	public void keyPressed(int keyCode) {
		Key.keyPressed(keyCode);
	}

	public void pointerPressed(int x, int y) {
		UI_System.isPoint = true;
		UI_System.pointX = x;
		UI_System.pointY = y;
	}

	public void pointerReleased(int x, int y) {
		UI_System.isPoint = false;
		// Any release closes the modal tip box.
		isShowTip = false;
		if (gameState == GS_MAINMENU)
			UI_Mainmenu.doPointer(this, x, y);
	}

	public static void setState(byte state) {
		// Exiting the old screen first lets it free what it set up; setting the same state again
		// re-runs both its exit and its init. The starting -1 matches no screen, so the first call
		// only inits.
		if (gameState == GS_MAINMENU)
			UI_Mainmenu.exitMainMenu();
		else if (gameState == GS_STORY)
			UI_Mainmenu.exitGameStory();
		gameState = state;
		if (state == GS_MAINMENU)
			UI_Mainmenu.initMainMenu();
		else if (state == GS_STORY)
			UI_Mainmenu.initGameStory();
	}

	public static void cls(Graphics g, int colour) {
		cls(g, colour, 384);
	}

	private static void cls(Graphics g, int colour, int height) {
		g.setColor(colour);
		g.fillRect(0, 0, 640, height);
	}

	public static void addTips(String tip) {
		tips.addElement(tip);
	}

	public static void loadAnimation(String name, int[] ids, Animation[] anis, Image[] imgs) {
		// Each id gets its own parse of the same file, all loading into the same imgs.
		for (int i = 0; i < ids.length; i++)
			anis[ids[i]] = new Animation(name, imgs);
	}

	public static void releaseAni(int[] ids, Animation[] anis, Image[] imgs) {
		for (int i = 0; i < ids.length; i++)
			anis[ids[i]] = null;
		// All images are dropped, not only those the released ids used.
		Arrays.fill(imgs, null);
	}

	/** A new hero, at level level of the map. */
	public static void initLoad_newGame(int level) {
		curHero = new XHero();
		curLevelID = level;
		setState(GS_PLAYING);
	}

	/** The hero that the stores loaded, at level level of the map. */
	public static void initLoad_continue(int level) {
		// Unlike initLoad_newGame, this keeps curHero, which must already hold the loaded hero.
		curLevelID = level;
		setState(GS_PLAYING);
	}

	/** The hero that the stores load into. */
	public static void init_GAME_DoUI() {
		curHero = new XHero();
		// Later reads of the role store then load it in full instead of only checking that it
		// exists.
		Record.isCheck = false;
	}

	public static void initGameBattle() {
		Arrays.fill(AchievementRecord.personalRecord, 0);
		Arrays.fill(AchievementRecord.achieved, false);
	}
}
