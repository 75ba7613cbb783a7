/*
 * Describes one kind of goods by type, id and count; two goods match when their type and id match,
 * whatever their counts.
 */
package yc.game;

public class CGoods {

	/** [0] type (0 items, 1 equipment), [1] id, [2] count. */
	public short[] property = new short[3];

	public static CGoods createGoods(short type, short id, Object data) {
		CGoods goods = new CGoods();
		goods.property[0] = type;
		goods.property[1] = id;
		return goods;
	}

	/** The same for goods of the same type and id. */
	public int getKey() {
		// Example: type 1, id 6 gives 1006; keys stay distinct while ids stay in 0 to 999.
		return property[0] * 1000 + property[1];
	}

	public static boolean isTheSame(CGoods a, CGoods b) {
		return a.getKey() == b.getKey();
	}
}
