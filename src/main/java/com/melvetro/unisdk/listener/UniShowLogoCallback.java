/*
 * Called once ShowLogo closes, with an empty message and COMMON_SUCCESS.
 */
package com.melvetro.unisdk.listener;

public interface UniShowLogoCallback {
	void onShowLogoCallback(String msg, int code);
}
