/*
 * Receives billing messages on the main looper, so a toast can be shown whatever thread posts;
 * only the init result is shown, as a long toast.
 */
package yc.message;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

public class IAPHandler extends Handler {

	private final Activity activity;

	public IAPHandler(Activity activity) {
		super(Looper.getMainLooper());
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		// 10000: the billing init result, shown to the player
		if (msg.what == 10000)
			Toast.makeText(activity, (String) msg.obj, Toast.LENGTH_LONG).show();
	}
}
