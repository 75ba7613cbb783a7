/*
 * Part of the stand-in for the maker's game framework (not served): a MIDP Image over an android
 * Bitmap.
 */
package com.yc.framework.core;

import android.graphics.Bitmap;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class BitmapImage extends Image {
	public final Bitmap bitmap;

	public BitmapImage(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	public int getWidth() {
		return bitmap.getWidth();
	}

	public int getHeight() {
		return bitmap.getHeight();
	}

	public Graphics getGraphics() {
		return new CanvasGraphics(new android.graphics.Canvas(bitmap));
	}
}
