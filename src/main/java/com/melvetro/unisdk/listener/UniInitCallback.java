/*
 * Gets the init message and code from UniListenerManager.CallInitResult.
 */
package com.melvetro.unisdk.listener;

public interface UniInitCallback {
	void OnInitCallback(String msg, int resultCode);
}
