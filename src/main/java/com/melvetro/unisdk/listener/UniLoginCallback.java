/*
 * Gets login results, including refusals passed on by handleLoginFail.
 */
package com.melvetro.unisdk.listener;

public interface UniLoginCallback {
	void OnLoginCallback(String msg, int resultCode);
}
