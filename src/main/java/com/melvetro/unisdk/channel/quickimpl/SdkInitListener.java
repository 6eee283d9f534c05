/*
 * Relays the SDK init result to the game listener. A failure appends the SDK message and uses
 * PLATFORM_INIT_ERR, a success uses COMMON_SUCCESS, and the trace is not passed on.
 */
package com.melvetro.unisdk.channel.quickimpl;

import com.melvetro.unisdk.platform.UniListenerManager;
import com.melvetro.unisdk.utils.UniErrCode;
import com.lcatxiaomi.notifier.InitNotifier;

final class SdkInitListener implements InitNotifier {
	final QuickSdkManager manager;
	SdkInitListener(QuickSdkManager manager) {
		this.manager = manager;
	}

	@Override
	public final void onFailed(String message, String trace) {
		UniListenerManager.getInstance().CallInitResult("SDK初始化失败"+message, UniErrCode.PLATFORM_INIT_ERR);
	}

	@Override
	public final void onSuccess() {
		UniListenerManager.getInstance().CallInitResult("SDK初始化成功", UniErrCode.COMMON_SUCCESS);
	}
}
