/*
 * Taps block 5 of layout 3 twice: the first tap turns SoundManage.isSoundON off without a click,
 * and the second turns it on and plays R.raw.click through the shadowed SoundPool.
 */
package yc.soundmanager;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.shadows.ShadowSoundPool;

import yc.chcqydmmds.app.R;
import yc.game.GameTest;

/** The fifth menu button turns sound off and on. */
public class SoundTest extends GameTest {

	@Test
	public void theSoundButtonTurnsTheClickOffAndOn() {
		ShadowSoundPool pool = shadowOf(SoundManage.sfxpool.pool);
		tapBlock(3, 5);
		assertFalse(SoundManage.isSoundON);
		assertFalse(pool.wasResourcePlayed(R.raw.click));
		frames(1);
		short[] b = yc.game.UIdata.getBlock(3, 5);
		// Either ring colour passes here.
		assertTrue(shows(0xFFFF00, b[1] + 20, b[2] - 2) || shows(0xFFA000, b[1] + 20, b[2] - 2));
		tapBlock(3, 5);
		assertTrue(SoundManage.isSoundON);
		assertTrue(pool.wasResourcePlayed(R.raw.click));
	}
}
