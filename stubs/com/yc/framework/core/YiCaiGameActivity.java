/*
 * Stand-in for the maker's game framework, which is not served: an Activity that hosts a MIDP-style
 * game. It is the platform of the lcdui stand-ins (images from the app's assets, text measured as
 * CanvasGraphics draws it) and shows one Canvas full screen: its 640x384 frame is stretched to the
 * view, touches reach the canvas in frame coordinates and key codes as they come.
 */
package com.yc.framework.core;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

public class YiCaiGameActivity extends Activity implements Image.Platform {
	public static final int FRAME_WIDTH = 640;
	public static final int FRAME_HEIGHT = 384;

	public static YiCaiGameActivity hostActivity;

	private final Paint textPaint = new Paint();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hostActivity = this;
		Image.platform = this;
	}

	/** Shows the canvas full screen. */
	public void setCurrent(final Canvas canvas) {
		final Bitmap frame = Bitmap.createBitmap(FRAME_WIDTH, FRAME_HEIGHT, Bitmap.Config.ARGB_8888);
		canvas.frame = new BitmapImage(frame);
		final View view = new View(this) {
			@Override
			protected void onDraw(android.graphics.Canvas screen) {
				screen.drawBitmap(frame, null, new Rect(0, 0, getWidth(), getHeight()), null);
			}

			@Override
			public boolean onTouchEvent(MotionEvent event) {
				int x = (int) event.getX() * FRAME_WIDTH / getWidth();
				int y = (int) event.getY() * FRAME_HEIGHT / getHeight();
				if (event.getAction() == MotionEvent.ACTION_DOWN)
					canvas.pointerPressed(x, y);
				else if (event.getAction() == MotionEvent.ACTION_UP)
					canvas.pointerReleased(x, y);
				return true;
			}

			@Override
			public boolean onKeyDown(int keyCode, KeyEvent event) {
				canvas.keyPressed(keyCode);
				return true;
			}
		};
		canvas.shown = view::invalidate;
		view.setFocusable(true);
		setContentView(view);
		view.requestFocus();
	}

	public Image createImage(String name) {
		try (InputStream in = getAssets().open(name.substring(1))) {
			return new BitmapImage(BitmapFactory.decodeStream(in));
		} catch (IOException e) {
			throw new IllegalArgumentException(name, e);
		}
	}

	public Image createRGBImage(int[] argb, int width, int height) {
		return new BitmapImage(Bitmap.createBitmap(argb, width, height, Bitmap.Config.ARGB_8888));
	}

	public int stringWidth(String text, int pixels) {
		textPaint.setTextSize(pixels);
		return (int) textPaint.measureText(text);
	}
}
