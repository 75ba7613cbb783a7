/*
 * Parses a frame animation from an assets text file into per-action frame tables, then draws one
 * frame at a time and steps a caller-owned two-slot counter through an action's frames. Drawing
 * uses the shared array given to setImgs, so that must be set before drawFrame, and each frame's
 * image index points into it.
 */
package yc.game;

import com.yc.framework.core.YiCaiGameActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * A frame animation, read from a plain-text file in assets: the first line names its images; each
 * further line is an action, its frames "image,dx,dy,time" apart by spaces.
 */
public class Animation {

	/** The images that animations draw with. */
	private static Image[] imgs;

	/** [action][frame] = {image, dx, dy, time}. */
	private final short[][][] actions;

	public Animation(String file, Image[] images) {
		Vector lines = new Vector();
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(
				YiCaiGameActivity.hostActivity.getAssets().open(file), "UTF-8"))) {
			String line;
			while ((line = reader.readLine()) != null)
				lines.addElement(line.trim().split(" +"));
		} catch (IOException e) {
			// A missing or unreadable file surfaces as an unchecked exception that carries the
			// file name.
			throw new IllegalArgumentException(file, e);
		}
		String[] names = (String[]) lines.elementAt(0);
		for (int i = 0; i < names.length; i++)
			images[i] = Tools.loadImage(names[i]);
		actions = new short[lines.size() - 1][][];
		for (int a = 0; a < actions.length; a++) {
			String[] frames = (String[]) lines.elementAt(a + 1);
			actions[a] = new short[frames.length][4];
			for (int f = 0; f < frames.length; f++) {
				String[] values = frames[f].split(",");
				for (int v = 0; v < 4; v++)
					actions[a][f][v] = Short.parseShort(values[v]);
			}
		}
	}

	public static void setImgs(Image[] images) {
		imgs = images;
	}

	public void drawFrame(Graphics g, int action, int frame, int x, int y, boolean flipX,
			boolean flipY) {
		short[] f = actions[action][frame];
		Image img = imgs[f[0]];
		// In MIDP terms transform 2 mirrors left to right and 1 top to bottom; both give 3, a half
		// turn, which is both flips at once; anchor 20 is TOP|LEFT.
		g.drawRegion(img, 0, 0, img.getWidth(), img.getHeight(), (flipX ? 2 : 0) | (flipY ? 1 : 0),
				x + f[1], y + f[2], 20);
	}

	/**
	 * seq[1] counts the frame's time; then seq[0] steps to the next frame, back to 0 after the
	 * action's last.
	 */
	public void updateActionSquenceController(int action, short[] seq) {
		// Example: a frame time of 3 keeps the frame for three calls (seq[1] 1, 2, 3), then resets
		// the count.
		if (++seq[1] >= actions[action][seq[0]][3]) {
			seq[1] = 0;
			seq[0] = (short) ((seq[0] + 1) % actions[action].length);
		}
	}
}
