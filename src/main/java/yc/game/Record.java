/*
 * Saves and loads the game's stores as private app files named by store and slot. One transfer
 * routine serves both directions: the io helpers read while the input stream is open and write
 * otherwise, so each store's field order is its file format and must match for saving and loading.
 */
package yc.game;

import com.yc.framework.core.YiCaiGameActivity;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import android.content.Context;

import yc.message.MessageSMS;

/** The RMS stores: one private file per store and slot. */
public class Record {

	/** The save slot, 1-based. */
	public static int RECORD_CUR_ID = 1;
	public static int[] play_timer_totle = new int[3];
	/** While set, reading the role store only tells whether it exists. */
	public static boolean isCheck;

	/** One of them is open while a store is written or read. */
	private static DataOutputStream out;
	private static DataInputStream in;

	public static void saveToRMS(String name, int slot) {
		try {
			// Example: store "RMS_SJL_PUB_HD2" in slot 1 is the file "RMS_SJL_PUB_HD21".
			out = new DataOutputStream(YiCaiGameActivity.hostActivity.openFileOutput(name + slot,
					Context.MODE_PRIVATE));
			try {
				transfer(name);
			} finally {
				// Clearing out even after a failed transfer leaves no stream behind for the next
				// save or load.
				out.close();
				out = null;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/** False when the store is absent; else loads it and answers true. */
	public static boolean readFromRMS(String name, int slot) {
		try {
			in = new DataInputStream(YiCaiGameActivity.hostActivity.openFileInput(name + slot));
		} catch (IOException e) {
			// A missing file answers false and leaves in unset.
			return false;
		}
		try {
			// Opening the role store and closing it unread makes true mean only that the file
			// exists.
			if (!isCheck || !name.equals("RMS_SJL_ROL_HD2"))
				transfer(name);
			in.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		in = null;
		// Answered even when loading failed partway; in is cleared before this either way, so a
		// later save writes rather than reads.
		return true;
	}

	public static void deleteRMS(String name, int slot) {
		YiCaiGameActivity.hostActivity.deleteFile(name + slot);
	}

	/** Loads the public store's slot info. */
	public static void readRecordInfo() {
		readFromRMS("RMS_SJL_PUB_HD2", RECORD_CUR_ID);
	}

	/** Writes the store's data to out, or reads it from in. */
	private static void transfer(String name) throws IOException {
		if (name.equals("RMS_SJL_PUB_HD2")) {
			io(play_timer_totle);
			io(CGame.played);
		} else if (name.equals("RMS_SJL_ROL_HD2")) {
			XHero hero = CGame.curHero;
			CGame.curLevelID = io(CGame.curLevelID);
			hero.level = (short) io(hero.level);
			io(hero.baseInfo);
			io(hero.property);
			// Saving writes the bag's size and loading reads it; setSize then pads the bag with
			// null slots that the loop fills, or cuts it down.
			int count = io(hero.bag.size());
			hero.bag.setSize(count);
			for (int i = 0; i < count; i++) {
				// Only a load makes fresh goods for each slot; a save writes the goods already
				// held.
				if (in != null)
					hero.bag.setElementAt(new CGoods(), i);
				io(((CGoods) hero.bag.elementAt(i)).property);
			}
		} else if (name.equals("RMS_SJL_SEN_HD2")) {
			io(CGame.systemVariates);
		} else if (name.equals("RMS_SJF_PEIYANG")) {
			io(XHero.peiyangChange);
		} else if (name.equals("RMS_SJF_BATTLE")) {
			io(AchievementRecord.personalRecord);
			io(AchievementRecord.achieved);
		} else if (name.equals("RMS_SJF_SMS")) {
			for (int i = 0; i < MessageSMS.hasBuy.length; i++)
				io(MessageSMS.hasBuy[i]);
			MessageSMS.consumption = io(MessageSMS.consumption);
			CGame.totalMoney = io(CGame.totalMoney);
			CGame.totalMojin = io(CGame.totalMojin);
		} else if (name.equals("RMS_SJF_HEROSMS")) {
			// Booleans travel as ints, 1 for true.
			XHero.autoPick = io(XHero.autoPick ? 1 : 0) != 0;
		}
	}

	private static int io(int value) throws IOException {
		// in decides the direction: while a load has it open, value is ignored and the stored int
		// is returned.
		if (in != null)
			return in.readInt();
		out.writeInt(value);
		return value;
	}

	private static void io(int[] values) throws IOException {
		for (int i = 0; i < values.length; i++)
			values[i] = io(values[i]);
	}

	private static void io(short[] values) throws IOException {
		for (int i = 0; i < values.length; i++)
			values[i] = (short) io(values[i]);
	}

	private static void io(boolean[] values) throws IOException {
		for (int i = 0; i < values.length; i++)
			values[i] = io(values[i] ? 1 : 0) != 0;
	}
}
