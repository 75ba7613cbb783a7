/*
 * Collects key presses as bits until initKey clears them at the end of each frame; several keys in
 * one frame combine, and key codes not listed are ignored. 131072 is 1 << 17.
 */
package yc.game;

import android.view.KeyEvent;

public class Key {

	/** The keys pressed this frame, as masks: 1 left, 2 right, 4 up, 8 down, 16 fire, 131072 back. */
	private static int pressed;

	public static void initKey() {
		pressed = 0;
	}

	public static boolean IsKeyPressed(int mask) {
		return (pressed & mask) != 0;
	}

	public static void keyPressed(int keyCode) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_DPAD_LEFT:
			pressed |= 1;
			break;
		case KeyEvent.KEYCODE_DPAD_RIGHT:
			pressed |= 2;
			break;
		case KeyEvent.KEYCODE_DPAD_UP:
			pressed |= 4;
			break;
		case KeyEvent.KEYCODE_DPAD_DOWN:
			pressed |= 8;
			break;
		case KeyEvent.KEYCODE_DPAD_CENTER:
		case KeyEvent.KEYCODE_ENTER:
			pressed |= 16;
			break;
		case KeyEvent.KEYCODE_BACK:
			pressed |= 131072;
			break;
		}
	}
}
