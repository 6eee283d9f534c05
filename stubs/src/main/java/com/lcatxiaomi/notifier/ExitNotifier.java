/*
 * Stand-in for the channel SDK's exit callback (the SDK is the channel's own, not to be had here).
 */
package com.lcatxiaomi.notifier;

public interface ExitNotifier {
	void onSuccess();

	void onFailed(String message, String trace);
}
