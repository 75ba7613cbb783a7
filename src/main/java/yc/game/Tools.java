/*
 * Loads images from resources and provides drawing helpers: a translucent rectangle fill cached as
 * one image, and greedy line wrapping by pixel width.
 */
package yc.game;

import java.util.Arrays;
import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Tools {

	/** The translucent fill that fillPolygon draws; MIDP has no alpha fill. */
	public static Image PolygonImage;
	private static int polygonColour;

	public static Image loadImage(String name) {
		return Image.createImage("/" + name + ".png");
	}

	/** img, or the image name when img is not loaded. */
	public static Image loadImage(String name, Image img) {
		return img != null ? img : loadImage(name);
	}

	public static Image loadImageJpg(String name, Image img) {
		return img != null ? img : Image.createImage("/" + name + ".jpg");
	}

	/** Fills the rectangle with an ARGB colour. */
	public static void fillPolygon(Graphics g, int x, int y, int w, int h, int argb) {
		// The image is rebuilt only when the size or colour changes; alternating two colours or
		// sizes rebuilds it on every call.
		if (PolygonImage == null || PolygonImage.getWidth() != w || PolygonImage.getHeight() != h
				|| polygonColour != argb) {
			int[] rgb = new int[w * h];
			Arrays.fill(rgb, argb);
			PolygonImage = Image.createRGBImage(rgb, w, h, true);
			polygonColour = argb;
		}
		g.drawImage(PolygonImage, x, y, 20);
	}

	/** The lines of text that fit width. */
	public static String[] breakLongMsg(String text, Font font, int width) {
		Vector lines = new Vector();
		int start = 0;
		for (int end = 1; end <= text.length(); end++) {
			// Example: if three characters fit, "abcdefg" breaks as "abc", "def", "g"; the
			// character that overflows starts the next line.
			if (font.stringWidth(text.substring(start, end)) > width) {
				lines.addElement(text.substring(start, end - 1));
				start = end - 1;
			}
		}
		// The remainder is always added, so empty text gives one empty line.
		lines.addElement(text.substring(start));
		String[] result = new String[lines.size()];
		lines.copyInto(result);
		return result;
	}
}
