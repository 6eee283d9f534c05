/*
 * Relays the channel payment outcome to the game: failure reports PAY_FAILED and success reports
 * COMMON_SUCCESS, and a cancel reports PAY_FAILED too. The order ids and extras that the SDK passes
 * are not used.
 */
package com.melvetro.unisdk.channel.quickimpl;

import android.util.Log;

import com.melvetro.unisdk.platform.UniListenerManager;
import com.melvetro.unisdk.utils.UniErrCode;
import com.lcatxiaomi.notifier.PayNotifier;

final class SdkPayListener implements PayNotifier {
	final QuickSdkManager manager;
	SdkPayListener(QuickSdkManager manager) {
		this.manager = manager;
	}

	@Override
	public final void onCancel(String cpOrderId) {
		Log.i(manager.tag, "pay()--取消");
		UniListenerManager.getInstance().CallPayResult("SDK支付取消", UniErrCode.PAY_FAILED);
	}

	@Override
	public final void onFailed(String cpOrderId, String message, String trace) {
		Log.i(manager.tag, "pay()--失败");
		UniListenerManager.getInstance().CallPayResult("SDK支付失败", UniErrCode.PAY_FAILED);
	}

	@Override
	public final void onSuccess(String sdkOrderId, String cpOrderId, String extrasParams) {
		Log.i(manager.tag, "pay()--成功");
		UniListenerManager.getInstance().CallPayResult("SDK支付成功", UniErrCode.COMMON_SUCCESS);
	}
}
