/*
 * Handles channel account switches. On success it overwrites the manager's token, uid and username
 * and reports a logout to the game, without starting a new server verification; cancel and failure
 * are ignored.
 */
package com.melvetro.unisdk.channel.quickimpl;

import com.melvetro.unisdk.platform.UniListenerManager;
import com.melvetro.unisdk.utils.UniErrCode;
import com.lcatxiaomi.entity.UserInfo;
import com.lcatxiaomi.notifier.SwitchAccountNotifier;

final class SdkSwitchAccountListener implements SwitchAccountNotifier {
	final QuickSdkManager manager;
	SdkSwitchAccountListener(QuickSdkManager manager) {
		this.manager = manager;
	}

	@Override
	public final void onCancel() {

	}

	@Override
	public final void onFailed(String message, String trace) {

	}

	@Override
	public final void onSuccess(UserInfo userInfo) {
		manager.token = userInfo.getToken();
		manager.uid = userInfo.getUID();
		manager.username = userInfo.getUserName();
		// Reported as a logout with COMMON_SUCCESS; loggedIn and the stored uni user id keep their
		// old values.
		UniListenerManager.getInstance().CallLogoutResult("切换账号", UniErrCode.COMMON_SUCCESS);
	}
}
