/*
 * Numbers the sound effects, each an index into SoundManage's sound list.
 */
package yc.soundmanager;

public class SfxID {
	public static final int effect_click = 0;
}
