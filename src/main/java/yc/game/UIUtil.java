/*
 * Hit-tests a point against a layout block, its right and bottom edges excluded.
 */
package yc.game;

public class UIUtil {

	public static boolean isPointerInBlock(int layout, int block, int x, int y) {
		short[] b = UIdata.getBlock(layout, block);
		return x >= b[1] && x < b[1] + b[3] && y >= b[2] && y < b[2] + b[4];
	}
}
