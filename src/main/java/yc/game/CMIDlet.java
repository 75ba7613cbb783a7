/*
 * Holds the game canvas that the frame loop and the tests treat as current.
 */
package yc.game;

public class CMIDlet {
	/** The game canvas that is shown. */
	public static CGame display;
}
