/*
 * Stand-in for MIDP's javax.microedition.lcdui.Canvas: repaint() paints the frame at once into the
 * off-screen image that the host shows. Only the members that the game calls.
 */
package javax.microedition.lcdui;

public abstract class Canvas {
	/** The frame that paint draws into; set by the host that shows this canvas. */
	public Image frame;
	/** The host's call that shows a painted frame. */
	public Runnable shown;

	protected abstract void paint(Graphics g);

	public void keyPressed(int keyCode) {
	}

	public void pointerPressed(int x, int y) {
	}

	public void pointerReleased(int x, int y) {
	}

	public void repaint() {
		// Before a host sets frame and shown, this throws NullPointerException, while MIDP ignores
		// repaint on a canvas that is not shown.
		paint(frame.getGraphics());
		shown.run();
	}
}
