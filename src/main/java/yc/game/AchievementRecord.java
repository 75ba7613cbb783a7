/*
 * Sets achievement flags from the player's figures; callers pass the kind of figure that changed,
 * and kinds other than 3 and 8 do nothing.
 */
package yc.game;

public class AchievementRecord {

	/** The figure of each kind: 3 gold, 8 shop equipment held. */
	public static int[] personalRecord = new int[9];
	/** Reached, by entry of dText.ACHIEVEMENT_DESC. */
	public static boolean[] achieved = new boolean[dText.ACHIEVEMENT_DESC.length];

	private static final int[] GOLD = { 1000, 5000, 10000 };

	public static void updatePersonalRecord(byte kind) {
		switch (kind) {
		case 3:
			personalRecord[3] = CGame.totalMoney;
			// Example: 5500 gold sets entries 4 and 5 but not 6; flags are only set here, never
			// cleared, so spending gold keeps them.
			for (int i = 0; i < GOLD.length; i++)
				if (CGame.totalMoney >= GOLD[i])
					achieved[4 + i] = true;
			break;
		case 8:
			personalRecord[8] = 0;
			for (int row = 0; row < 2; row++) {
				int held = 0;
				for (int i = 0; i < 5; i++)
					if (CGame.curHero.holds(UI_System.shangchengGood[row][i]))
						held++;
				personalRecord[8] += held;
				// 23: every shop weapon, 24: every shop armour
				if (held == 5)
					achieved[23 + row] = true;
			}
			break;
		}
	}
}
