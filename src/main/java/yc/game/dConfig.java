/*
 * Provides the small plain system font that text wrapping measures with.
 */
package yc.game;

import javax.microedition.lcdui.Font;

public class dConfig {
	public static final Font F_SMALL_DEFAULT = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN,
			Font.SIZE_SMALL);
}
