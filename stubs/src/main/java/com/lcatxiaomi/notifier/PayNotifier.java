/*
 * Stand-in for the channel SDK's payment callback (the SDK is the channel's own, not to be had here).
 */
package com.lcatxiaomi.notifier;

public interface PayNotifier {
	void onSuccess(String sdkOrderId, String cpOrderId, String extrasParams);

	void onCancel(String cpOrderId);

	void onFailed(String cpOrderId, String message, String trace);
}
