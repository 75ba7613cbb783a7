/*
 * Loads the sound effects into a four-stream SoundPool once and plays them by SfxID while sound is
 * on.
 */
package yc.soundmanager;

import android.content.Context;
import android.media.SoundPool;

import yc.chcqydmmds.app.R;

public class SoundManage {

	public static boolean isSoundON = true;

	/** The sound effects; CHCQAPP makes it when it starts. */
	public static SoundManage sfxpool;

	/** The effects' sounds, by SfxID. */
	private static final int[] SFX_RES = { R.raw.click };

	final SoundPool pool = new SoundPool.Builder().setMaxStreams(4).build();

	private final int[] sfx = new int[SFX_RES.length];

	public SoundManage(Context context) {
		// sfx[i] holds the pool's sample id for SFX_RES[i], so SfxID numbers index both.
		for (int i = 0; i < SFX_RES.length; i++)
			sfx[i] = pool.load(context, SFX_RES[i], 1);
	}

	/** Plays effect id (a SfxID) times times, while sound is on. */
	public void playSfx(int id, int times) {
		// The pool loops times - 1 extra times: times 1 plays once, 3 plays three times.
		if (isSoundON)
			pool.play(sfx[id], 1, 1, 1, times - 1, 1);
	}

	/**
	 * The game's music belongs to the level scenes, which this project does not hold: there is
	 * none to resume yet.
	 */
	public static void resumeMusic() {
	}

	public static void setSoundEnable(boolean on) {
		isSoundON = on;
	}
}
