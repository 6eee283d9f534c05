/*
 * Stand-in for the channel SDK's init callback (the SDK is the channel's own, not to be had here).
 */
package com.lcatxiaomi.notifier;

public interface InitNotifier {
	void onSuccess();

	void onFailed(String message, String trace);
}
