/*
 * Stand-in for the operator's billing SDK (a billing service, not served). It takes no money:
 * every order is answered unpaid, with a failure code and no result. Only a test's own call to
 * setTestPaid makes it answer paid (102, with the order's OrderId, Paycode and TradeID).
 */
package mm.purchasesdk;

import android.content.Context;

import java.util.HashMap;

public class Purchase {
	public static final int INIT_OK = 100;
	public static final int ORDER_OK = 102;
	public static final int ORDER_UNPAID = 401;

	private static Purchase instance;
	private boolean paid;
	private int orders;

	public static Purchase getInstance() {
		if (instance == null)
			instance = new Purchase();
		return instance;
	}

	public static String getReason(int code) {
		switch (code) {
		case INIT_OK:
			return "初始化成功";
		case ORDER_OK:
			return "订购成功";
		case ORDER_UNPAID:
			return "未付款，订购失败";
		default:
			return "未知结果 " + code;
		}
	}

	public void setAppInfo(String appId, String appKey) {
	}

	public void init(Context context, OnPurchaseListener listener) {
		listener.onInitFinish(INIT_OK);
	}

	public void order(Context context, String paycode, int quantity, OnPurchaseListener listener) {
		if (!paid) {
			listener.onBillingFinish(ORDER_UNPAID, null);
			return;
		}
		orders++;
		HashMap<String, String> result = new HashMap<String, String>();
		result.put("OrderId", "ORDER" + orders);
		result.put("Paycode", paycode);
		result.put("TradeID", "TRADE" + orders + "x" + quantity);
		listener.onBillingFinish(ORDER_OK, result);
	}

	/** For tests only: nothing in the program calls it. */
	public void setTestPaid(boolean paid) {
		this.paid = paid;
	}
}
