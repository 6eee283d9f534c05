/*
 * Permission callback that starts SDK init whether the requested permissions were granted or
 * denied, so the prompt's outcome never blocks init.
 */
package com.melvetro.unisdk.channel.quickimpl;

import com.fengguo.jz.permissions.OnPermission;

import java.util.List;

final class PermissionCallback implements OnPermission {
	final QuickSdkManager manager;
	PermissionCallback(QuickSdkManager manager) {
		this.manager = manager;
	}

	@Override
	public final void hasPermission(List<String> permissions, boolean all) {
		manager.initSdk();
	}

	@Override
	public final void noPermission(List<String> permissions, boolean never) {
		manager.initSdk();
	}
}
