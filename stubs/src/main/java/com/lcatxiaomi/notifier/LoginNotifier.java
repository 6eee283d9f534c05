/*
 * Stand-in for the channel SDK's login callback (the SDK is the channel's own, not to be had here).
 */
package com.lcatxiaomi.notifier;

import com.lcatxiaomi.entity.UserInfo;

public interface LoginNotifier {
	void onSuccess(UserInfo userInfo);

	void onCancel();

	void onFailed(String message, String trace);
}
