/*
 * Names the asset files that the game loads by name.
 */
package yc.resource;

public class ResName {
	/** The main menu's CG animation, a plain-text file in assets. */
	public static final String FN_CG = "cg.txt";
}
