/*
 * Checks how the billing listener turns result codes into the game's billing result, and that a
 * query result closes the activity's progress dialog.
 */
package yc.chcqydmmds.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.ProgressDialog;

import java.util.HashMap;

import org.junit.Test;

import yc.game.GameTest;
import yc.message.Billing;
import yc.message.IAPHandler;
import yc.message.IAPListener;

/** The billing results that the operator's SDK hands to the game. */
public class BillingTest extends GameTest {

	@Test
	public void onlyCodes102And104AreSuccesses() {
		CHCQAPP app = controller.get();
		IAPListener listener = new IAPListener(app, new IAPHandler(app));
		int[][] codes = { { 102, Billing.SUCCEED }, { 104, Billing.SUCCEED }, { 101, Billing.FAIL },
				{ 401, Billing.FAIL } };
		for (int[] code : codes) {
			// Reset before each code so every result comes from that call alone.
			Billing.sms_value = Billing.INITIAL;
			listener.onBillingFinish(code[0], new HashMap());
			assertEquals(code[1], Billing.getResult());
		}
	}

	@Test
	public void aQueryResultClosesTheProgressDialog() {
		CHCQAPP app = controller.get();
		// Sharing CHCQAPP's package lets the test reach its package-private field.
		app.progressDialog = new ProgressDialog(app);
		app.progressDialog.show();
		new IAPListener(app, new IAPHandler(app)).onQueryFinish(101, new HashMap());
		assertFalse(app.progressDialog.isShowing());
	}
}
