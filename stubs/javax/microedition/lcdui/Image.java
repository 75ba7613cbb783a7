/*
 * Stand-in for MIDP's javax.microedition.lcdui.Image: plain Java like MIDP's own API; the host's
 * platform makes the images ("/name.png" from the app's assets). Only the members that the game
 * calls.
 */
package javax.microedition.lcdui;

public abstract class Image {

	/** What the host gives: images and the width of text. */
	public interface Platform {
		Image createImage(String name);

		Image createRGBImage(int[] argb, int width, int height);

		int stringWidth(String text, int pixels);
	}

	/** Set by the host that shows the game. */
	public static Platform platform;

	public static Image createImage(String name) {
		return platform.createImage(name);
	}

	public static Image createRGBImage(int[] argb, int width, int height, boolean processAlpha) {
		// processAlpha is ignored and alpha is always kept, while MIDP makes every pixel opaque
		// when it is false.
		return platform.createRGBImage(argb, width, height);
	}

	public abstract int getWidth();

	public abstract int getHeight();

	public abstract Graphics getGraphics();
}
