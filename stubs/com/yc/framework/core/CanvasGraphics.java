/*
 * Part of the stand-in for the maker's game framework (not served): MIDP Graphics drawing on an
 * android Canvas, text in the small font.
 */
package com.yc.framework.core;

import android.graphics.Paint;
import android.graphics.Rect;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class CanvasGraphics extends Graphics {
	private final android.graphics.Canvas canvas;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final int base;

	public CanvasGraphics(android.graphics.Canvas canvas) {
		this.canvas = canvas;
		base = canvas.save();
		paint.setTextSize(Font.SMALL_PIXELS);
	}

	public void setColor(int rgb) {
		paint.setColor(0xFF000000 | rgb);
	}

	public void fillRect(int x, int y, int w, int h) {
		canvas.drawRect(x, y, x + w, y + h, paint);
	}

	public void setClip(int x, int y, int w, int h) {
		canvas.restoreToCount(base);
		canvas.save();
		canvas.clipRect(x, y, x + w, y + h);
	}

	public void drawString(String text, int x, int y, int anchor) {
		Paint.FontMetricsInt m = paint.getFontMetricsInt();
		canvas.drawText(text, anchorX(x, (int) paint.measureText(text), anchor),
				anchorY(y, m.descent - m.ascent, anchor) - m.ascent, paint);
	}

	public void drawRegion(Image img, int sx, int sy, int w, int h, int transform, int x, int y,
			int anchor) {
		x = anchorX(x, w, anchor);
		y = anchorY(y, h, anchor);
		canvas.save();
		// Only bits 1 and 2 are read, so MIDP's quarter-turn transforms 4 to 7 draw here without
		// their rotation.
		canvas.scale((transform & 2) != 0 ? -1 : 1, (transform & 1) != 0 ? -1 : 1, x + w / 2f,
				y + h / 2f);
		canvas.drawBitmap(((BitmapImage) img).bitmap, new Rect(sx, sy, sx + w, sy + h),
				new Rect(x, y, x + w, y + h), null);
		canvas.restore();
	}
}
