/*
 * Stand-in for the channel SDK's entry point (the SDK is the channel's own, not to be had here).
 * init succeeds when it has both an app id and a product key; lifecycle calls only log their
 * name; exit reports success.
 */
package com.lcatxiaomi;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

public class Sdk {
	private static final String TAG = "Sdk";
	private static final Sdk instance = new Sdk();

	public static Sdk getInstance() {
		return instance;
	}

	public void init(Activity activity, String appId, String productKey) {
		if (appId == null || appId.isEmpty() || productKey == null || productKey.isEmpty()) {
			Platform.getInstance().getInitNotifier().onFailed("appid and product key are required", "");
		} else {
			Log.i(TAG, "init " + appId);
			Platform.getInstance().getInitNotifier().onSuccess();
		}
	}

	public void exit(Activity activity) {
		Platform.getInstance().getExitNotifier().onSuccess();
	}

	public void onCreate(Activity activity) { Log.d(TAG, "onCreate"); }
	public void onStart(Activity activity) { Log.d(TAG, "onStart"); }
	public void onRestart(Activity activity) { Log.d(TAG, "onRestart"); }
	public void onResume(Activity activity) { Log.d(TAG, "onResume"); }
	public void onPause(Activity activity) { Log.d(TAG, "onPause"); }
	public void onStop(Activity activity) { Log.d(TAG, "onStop"); }
	public void onDestroy(Activity activity) { Log.d(TAG, "onDestroy"); }

	public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
		Log.d(TAG, "onActivityResult " + requestCode + " " + resultCode);
	}

	public void onNewIntent(Intent intent) {
		Log.d(TAG, "onNewIntent " + intent);
	}
}
