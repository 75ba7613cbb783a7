/*
 * Base for the game's Robolectric tests: before each test it resets the static game state, then
 * launches the activity so onCreate runs as on a real start. Helpers drive time by idling the main
 * looper frame by frame, send touches and keys in frame coordinates, and read pixels back from the
 * canvas's frame bitmap.
 */
package yc.game;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.yc.framework.core.BitmapImage;

import java.time.Duration;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import mm.purchasesdk.Purchase;
import yc.chcqydmmds.app.CHCQAPP;
import yc.message.Billing;
import yc.message.MessageSMS;
import yc.soundmanager.SoundManage;

/** Launches the game as the program starts it, with the static state of a fresh process. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {

	protected ActivityController<CHCQAPP> controller;

	@Before
	public void launch() {
		// Statics outlive an activity, so without these resets one test's hero, money, purchases
		// or menu state would leak into the next.
		CGame.gameState = -1;
		CGame.curHero = null;
		CGame.totalMoney = CGame.totalMojin = 0;
		java.util.Arrays.fill(CGame.systemVariates, 0);
		CGame.tips.removeAllElements();
		CGame.isShowTip = false;
		UI_Mainmenu.MM_State = UI_Mainmenu.MENU_STATE_PAGE;
		UI_Mainmenu.isDeleteRMS = false;
		SoundManage.isSoundON = true;
		for (boolean[] row : MessageSMS.hasBuy)
			java.util.Arrays.fill(row, false);
		MessageSMS.consumption = 0;
		Billing.sms_value = 0;
		Purchase.getInstance().setTestPaid(false);
		CGame.initGameBattle();
		restart();
	}

	/** Launches CHCQAPP again, as after the process was restarted. */
	protected void restart() {
		// The old activity is torn down before the new one; the new onCreate replaces
		// CMIDlet.display, so the old canvas's frame loop stops.
		if (controller != null)
			controller.pause().stop().destroy();
		controller = Robolectric.buildActivity(CHCQAPP.class).setup();
	}

	protected static void frames(int count) {
		// Idling for count frame times runs the posted frame callbacks due in that span.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) count * CGame.FPS_RATE));
	}

	/** Touches the game view at a frame point: down, a frame, then up. */
	protected void tap(int x, int y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		// One frame with the pointer held lets the selection state be drawn before the release.
		frames(1);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	protected void touch(int action, int x, int y) {
		View view = view();
		long now = SystemClock.uptimeMillis();
		// Frame point to view pixels, aiming at the point's centre: on a 1280 by 768 view, x 14
		// becomes 29 px, which maps back to 14.5.
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, action,
				(x + 0.5f) * view.getWidth() / 640, (y + 0.5f) * view.getHeight() / 384, 0));
	}

	/** Taps the middle of a layout's block. */
	protected void tapBlock(int layout, int block) {
		short[] b = UIdata.getBlock(layout, block);
		tap(b[1] + b[3] / 2, b[2] + b[4] / 2);
	}

	/** The game view. */
	protected View view() {
		return ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0);
	}

	protected void key(int keyCode) {
		view().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
	}

	/** The frame's colour at a point, without alpha. */
	protected static int pixel(int x, int y) {
		return frame().getPixel(x, y) & 0xFFFFFF;
	}

	/** Whether the frame shows about that colour at a point (JPEG shifts colours a little). */
	protected static boolean shows(int rgb, int x, int y) {
		int p = pixel(x, y);
		// Each RGB channel may differ by at most 6: 0x2D1A0A still shows 0x2A1A0A.
		for (int shift = 0; shift < 24; shift += 8)
			if (Math.abs((p >> shift & 0xFF) - (rgb >> shift & 0xFF)) > 6)
				return false;
		return true;
	}

	protected static Bitmap frame() {
		return ((BitmapImage) CMIDlet.display.frame).bitmap;
	}
}
