/*
 * Stand-in for MIDP's javax.microedition.lcdui.Graphics: plain Java like MIDP's own API (the
 * test sandbox loads no javax class of its own); the host's platform draws. Only the members that
 * the game calls.
 */
package javax.microedition.lcdui;

public abstract class Graphics {
	public static final int HCENTER = 1;
	public static final int VCENTER = 2;
	public static final int RIGHT = 8;
	public static final int BOTTOM = 32;

	public abstract void setColor(int rgb);

	public abstract void fillRect(int x, int y, int w, int h);

	public abstract void setClip(int x, int y, int w, int h);

	public abstract void drawString(String text, int x, int y, int anchor);

	/** Transforms 0 to 3: none, mirror+ROT180 (flip vertically), mirror, ROT180. */
	public abstract void drawRegion(Image img, int sx, int sy, int w, int h, int transform, int x,
			int y, int anchor);

	public void drawImage(Image img, int x, int y, int anchor) {
		drawRegion(img, 0, 0, img.getWidth(), img.getHeight(), 0, x, y, anchor);
	}

	/** The left edge of something w wide, anchored at x. */
	protected static int anchorX(int x, int w, int anchor) {
		return (anchor & HCENTER) != 0 ? x - w / 2 : (anchor & RIGHT) != 0 ? x - w : x;
	}

	/** The top edge of something h high, anchored at y. */
	protected static int anchorY(int y, int h, int anchor) {
		// BASELINE, like any anchor without VCENTER or BOTTOM, makes y the top edge here; MIDP
		// puts a string's baseline there.
		return (anchor & VCENTER) != 0 ? y - h / 2 : (anchor & BOTTOM) != 0 ? y - h : y;
	}
}
