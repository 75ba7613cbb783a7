/*
 * Models the player's hero: level capped at 60, stats and a bag of goods, plus two static settings
 * that the stores save.
 */
package yc.game;

import java.util.Vector;

public class XHero {

	public static final int MAX_LEVEL = 60;

	public static boolean autoPick;
	public static int[] peiyangChange = new int[4];

	public short level = 1;
	public short[] baseInfo = new short[10];
	/** [2]/[3] and [4]/[5] are current/max pairs. */
	public short[] property = { 0, 0, 500, 500, 100, 100 };
	/** The goods the hero holds. */
	public Vector bag = new Vector();
	public int flags;
	public short state;

	public boolean isMaxLevel() {
		return level >= MAX_LEVEL;
	}

	public void LevelUp(int levels) {
		// Example: level 58 raised by 5 stops at 60.
		level = (short) Math.min(level + levels, MAX_LEVEL);
	}

	public void addItem(CGoods goods, int count, boolean show) {
		for (int i = 0; i < bag.size(); i++) {
			CGoods held = (CGoods) bag.elementAt(i);
			// Items merge by type and id: the held entry's count grows and goods itself is not
			// kept.
			if (CGoods.isTheSame(held, goods)) {
				held.property[2] += count;
				return;
			}
		}
		// A new entry keeps the caller's object, its count set to count.
		goods.property[2] = (short) count;
		bag.addElement(goods);
	}

	public void addAEquip(CGoods equip, boolean show, Object data) {
		// Equipment never merges; each piece is its own entry.
		bag.addElement(equip);
	}

	public boolean holds(CGoods goods) {
		for (int i = 0; i < bag.size(); i++)
			if (CGoods.isTheSame((CGoods) bag.elementAt(i), goods))
				return true;
		return false;
	}

	public void clearFlag(int flag) {
		flags &= ~flag;
	}

	public void setState(short state) {
		this.state = state;
	}
}
