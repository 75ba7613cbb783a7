/*
 * Builds the shop's goods, all of type 1: weapon ids 6 to 10 and armour ids 18 to 22.
 */
package yc.game;

public class GameData {

	/** The game's data: the shop's weapons (row 0) and armours (row 1). */
	public static void initGameDate() {
		UI_System.shangchengGood = new CGoods[2][5];
		for (int i = 0; i < 5; i++) {
			UI_System.shangchengGood[0][i] = CGoods.createGoods((short) 1, (short) (6 + i), null);
			UI_System.shangchengGood[1][i] = CGoods.createGoods((short) 1, (short) (18 + i), null);
		}
	}
}
