/*
 * When the channel confirms exit, ends the app by killing its own process and then calling
 * System.exit; a failed exit is ignored.
 */
package com.melvetro.unisdk.channel.quickimpl;

import com.lcatxiaomi.notifier.ExitNotifier;

final class SdkExitListener implements ExitNotifier {
	final QuickSdkManager manager;
	SdkExitListener(QuickSdkManager manager) {
		this.manager = manager;
	}

	@Override
	public final void onFailed(String message, String trace) {

	}

	@Override
	public final void onSuccess() {
		android.os.Process.killProcess(android.os.Process.myPid());
		System.exit(0);
	}
}
