/*
 * Reports a successful channel logout to the game as COMMON_SUCCESS and ignores a failed one. It
 * does not clear the manager's uid, token or loggedIn flag.
 */
package com.melvetro.unisdk.channel.quickimpl;

import android.util.Log;

import com.melvetro.unisdk.platform.UniListenerManager;
import com.melvetro.unisdk.utils.UniErrCode;
import com.lcatxiaomi.notifier.LogoutNotifier;

final class SdkLogoutListener implements LogoutNotifier {
	final QuickSdkManager manager;
	SdkLogoutListener(QuickSdkManager manager) {
		this.manager = manager;
	}

	@Override
	public final void onFailed(String message, String trace) {

	}

	@Override
	public final void onSuccess() {
		Log.i(manager.tag, "doSdkLogout()--onLogoutFailed()");
		UniListenerManager.getInstance().CallLogoutResult("注销成功", UniErrCode.COMMON_SUCCESS);
	}
}
