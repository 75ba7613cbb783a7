/*
 * Stand-in for MIDP's javax.microedition.lcdui.Font: measures text as Graphics draws it, through
 * the host's platform. Only the members that the game calls.
 */
package javax.microedition.lcdui;

public class Font {
	public static final int FACE_SYSTEM = 0;
	public static final int STYLE_PLAIN = 0;
	public static final int SIZE_SMALL = 8;
	/** The pixel size of the small font, the one Graphics draws with. */
	public static final int SMALL_PIXELS = 16;

	private final int pixels;

	private Font(int pixels) {
		this.pixels = pixels;
	}

	public static Font getFont(int face, int style, int size) {
		// Face and style are ignored here, while MIDP picks the font by them.
		return new Font(size == SIZE_SMALL ? SMALL_PIXELS : 20);
	}

	public int stringWidth(String text) {
		return Image.platform.stringWidth(text, pixels);
	}
}
