/*
 * Receives the channel login result. Cancel and failure go to the game at once as LOGIN_FAILED. A
 * success only stores the account values on the manager and starts server verification, so the
 * game hears of it only from the verification reply.
 */
package com.melvetro.unisdk.channel.quickimpl;

import android.util.Log;

import com.melvetro.unisdk.platform.UniListenerManager;
import com.melvetro.unisdk.utils.UniErrCode;
import com.lcatxiaomi.entity.UserInfo;
import com.lcatxiaomi.notifier.LoginNotifier;

final class SdkLoginListener implements LoginNotifier {
	final QuickSdkManager manager;
	SdkLoginListener(QuickSdkManager manager) {
		this.manager = manager;
	}

	@Override
	public final void onCancel() {
		Log.i(manager.tag, "doSdkLogin()--onLoginCancell()");
		UniListenerManager.getInstance().CallLoginResult("SDK登录取消", UniErrCode.LOGIN_FAILED);
	}

	@Override
	public final void onFailed(String message, String trace) {
		Log.i(manager.tag, "doSdkLogin()--onLoginFailed()");
		UniListenerManager.getInstance().CallLoginResult("SDK登录失败"+message, UniErrCode.LOGIN_FAILED);
	}

	@Override
	public final void onSuccess(UserInfo userInfo) {
		// These fields must be set before verifyLogin, which copies them into the request.
		manager.token = userInfo.getToken();
		manager.uid = userInfo.getUID();
		manager.username = userInfo.getUserName();
		QuickSdkManager.verifyLogin(manager);
	}

}
