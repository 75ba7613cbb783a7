/*
 * Wraps the purchase SDK behind static state. initBilling builds an IAPHandler and an IAPListener,
 * reads the stored pay code and product count from the "data" preferences, then configures and
 * initialises the shared Purchase instance. sendMessage places orders through that instance with
 * the same listener, so initBilling must run first. The listener reports each order's outcome by
 * writing sms_value, which callers read through getResult.
 */
package yc.message;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.yc.framework.core.YiCaiGameActivity;

import mm.purchasesdk.Purchase;

public class Billing {
	public static Purchase purchase;
	private static int productNum;
	private static String paycode;
	private static IAPListener listener;
	/**
	 * Holds one of INITIAL, SUCCEED or FAIL. It is written by IAPListener.onBillingFinish and by
	 * MessageSMS, and reset to INITIAL by MessageSMS.checkReslut once it has acted.
	 */
	public static byte sms_value = 0;// 成功失败标记
	public static final byte INITIAL = 0;
	public static final byte DEALWITH = 50;
	public static final byte SUCCEED = 100;
	public static final byte FAIL = -1;

	public static void doMoreGame() {
		String more = "http://wapgame.189.cn/hd/yx?CAF=20110041";
		Uri web_addr = Uri.parse(more);
		Intent intent = new Intent("android.intent.action.VIEW", web_addr);
		YiCaiGameActivity.hostActivity.startActivity(intent);
	}

	public static byte getResult() {
		return sms_value;
	}

	public static void initBilling(Activity mainActivity) {
		IAPHandler iapHandler = new IAPHandler(mainActivity);
		paycode = YiCaiGameActivity.hostActivity.getSharedPreferences("data",
				Context.MODE_PRIVATE).getString("Paycode", "000000000000");
		productNum = YiCaiGameActivity.hostActivity.getSharedPreferences("data",
				Context.MODE_PRIVATE).getInt("ProductNUM", 1);
		listener = new IAPListener(mainActivity, iapHandler);
		purchase = Purchase.getInstance();
		// Each SDK call has its own try, so a failure in setAppInfo is printed and init still
		// runs.
		try {
			purchase.setAppInfo("YOUR_APP_ID", "YOUR_APP_KEY");
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			purchase.init(mainActivity, listener);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void sendMessage(Context context, String consumeCode,
			int quantity) {
		try {
			// If initBilling has not run, purchase is null; the resulting exception is caught here
			// and only printed.
			purchase.order(context, consumeCode, quantity, listener);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
