/*
 * Positive-button handler of the game's own exit dialog. It asks the SDK to exit with the saved
 * activity, and a successful exit then reaches SdkExitListener.
 */
package com.melvetro.unisdk.channel.quickimpl;

import android.content.DialogInterface;

import com.lcatxiaomi.Sdk;

final class ExitDialogClickListener implements DialogInterface.OnClickListener {
	final QuickSdkManager manager;
	ExitDialogClickListener(QuickSdkManager manager) {
		this.manager = manager;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		Sdk.getInstance().exit(QuickSdkManager.activity);
	}
}
