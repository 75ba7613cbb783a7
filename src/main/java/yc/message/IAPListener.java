/*
 * Receives Purchase SDK callbacks and turns them into game state. onBillingFinish writes
 * Billing.sms_value, which MessageSMS.checkReslut reads later to grant or skip the reward.
 * onInitFinish posts message 10000 to the IAPHandler, carrying the SDK's reason text for the
 * status code. onQueryFinish builds a result string, prints it and dismisses the host's progress
 * dialog. The context passed in must be a CHCQAPP, because the constructor casts it.
 */
package yc.message;

import android.content.Context;
import android.os.Message;
import android.util.Log;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

import yc.chcqydmmds.app.CHCQAPP;

public class IAPListener implements OnPurchaseListener {

	private final String tag = "IAPListener";
	private IAPHandler handler;
	private CHCQAPP activity;

	public IAPListener(Context context, IAPHandler iapHandler) {
		// Any other Context type throws ClassCastException here, before the listener exists.
		activity = (CHCQAPP) context;
		handler = iapHandler;

	}

	@Override
	public void onAfterApply() {

	}

	@Override
	public void onAfterDownload() {

	}

	@Override
	public void onBeforeApply() {

	}

	@Override
	public void onBeforeDownload() {

	}

	/**
	 * Only the flag matters to the caller: codes 102 and 104 give SUCCEED and every other code
	 * gives FAIL. For example, code 102 with a null info map still yields SUCCEED.
	 */
	@Override
	public void onBillingFinish(int code, HashMap info) {
		Log.d(tag, "billing finish, status code = " + code);
		String result = "订购结果：订购成功";
		handler.obtainMessage(10001);
		// 只有 102 和 104 算订购成功
		if (code != 102 && code != 104) {
			Billing.sms_value = Billing.FAIL;
		} else {
			// The info fields are optional; each one is appended only when it is present and not
			// blank after trimming.
			if (info != null) {
				String leftday = (String) info.get("LeftDay");
				if (leftday != null && leftday.trim().length() != 0)
					result += ",剩余时间 " + "： " + leftday;

				String orderID = (String) info.get("OrderId");
				if (orderID != null && orderID.trim().length() != 0)
					result += ",OrderID " + "： " + orderID;

				String paycode = (String) info.get("Paycode");
				if (paycode != null && paycode.trim().length() != 0)
					result += ",Paycode:" + paycode;

				String transactionID = (String) info.get("TradeID");
				if (transactionID != null && transactionID.trim().length() != 0)
					result += ",tradeID:" + transactionID;

				String orderType = (String) info.get("OrderType");
				if (transactionID != null && transactionID.trim().length() != 0)
					result += ",ORDERTYPE:" + orderType;
			}
			Billing.sms_value = Billing.SUCCEED;
		}
	}

	@Override
	public void onInitFinish(int code) {
		Log.d(tag, "Init finish, status code = " + code);
		String result2 = "初始化结果：" + Purchase.getReason(code);
		// The message is sent to the handler given at construction, so the init result is handled
		// on that handler's thread.
		Message msg = handler.obtainMessage(10000);
		msg.obj = result2;
		msg.sendToTarget();
	}

	@Override
	public void onQueryFinish(int code, HashMap info) {
		Log.d(tag, "license finish, status code = " + code);
		handler.obtainMessage(10002);
		String result = "查询成功,该商品已购买";
		// 101 表示查询成功
		if (code != 101)
			result = "查询结果：" + Purchase.getReason(code);
		else {
			String leftday = (String) info.get("LeftDay");
			if (leftday != null && leftday.trim().length() != 0)
				result += ",剩余时间 " + "： " + leftday;

			String orderID = (String) info.get("OrderId");
			if (orderID != null && orderID.trim().length() != 0)
				result += ",OrderID " + "： " + orderID;

			String paycode = (String) info.get("Paycode");
			if (paycode != null && paycode.trim().length() != 0)
				result += ",Paycode:" + paycode;

		}
		System.out.println(result);
		// The dialog is dismissed on every query outcome, success or not.
		activity.dismissProgressDialog();

	}

	@Override
	public void onUnsubscribeFinish(int code) {
	}

}
