/*
 * Runs 25 frames from launch and checks the billing init toast, the main-menu state and sample
 * colours, then writes the frame to target/screen.png.
 */
package yc.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** CHCQAPP opens on the main menu; the README's start command runs this and keeps the screen. */
public class StartTest extends GameTest {

	@Test
	public void opensOnTheMainMenu() throws Exception {
		frames(25);
		// The Purchase stub always reports INIT_OK, so the toast carries its success reason.
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("初始化结果：初始化成功"));
		assertEquals(CGame.GS_MAINMENU, CGame.gameState);
		assertTrue(shows(0x1E4D5C, 600, 10)); // the menu picture
		assertTrue(shows(0xB02030, 100, 190)); // the portrait, slid in
		assertTrue(shows(0x7A2E12, 16, 324)); // a button
		assertTrue(shows(0x66CCFF, 280 + 36, 97 + 36)); // the CG animation's main figure
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			// PNG is lossless, so Android ignores the quality of 100.
			frame().compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
