/*
 * Starts the game when the activity is created: billing and the sound effects are set up first,
 * then the game canvas is made current, put on the main menu and given its first frame, after
 * which it keeps scheduling its own frames.
 */
package yc.chcqydmmds.app;

import android.app.ProgressDialog;
import android.os.Bundle;

import com.yc.framework.core.YiCaiGameActivity;

import yc.game.CGame;
import yc.game.CMIDlet;
import yc.message.Billing;
import yc.soundmanager.SoundManage;

public class CHCQAPP extends YiCaiGameActivity {

	/** A progress dialog while one shows; nothing in this part of the game shows one yet. */
	ProgressDialog progressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Billing.initBilling(this);
		SoundManage.sfxpool = new SoundManage(this);
		CMIDlet.display = new CGame();
		setCurrent(CMIDlet.display);
		CGame.setState(CGame.GS_MAINMENU);
		CMIDlet.display.run();
	}

	public void dismissProgressDialog() {
		if (progressDialog != null && progressDialog.isShowing())
			progressDialog.dismiss();
	}
}
