/*
 * Receives the play-time heartbeat replies. When the server says the time is used up, it stops the
 * heartbeat, marks the manager logged out and hands the reply to the game's login callback.
 */
package com.melvetro.unisdk.channel.quickimpl;

import com.melvetro.net.WebTaskListener;
import com.melvetro.unisdk.platform.UniListenerManager;
import com.melvetro.unisdk.platform.UniSdkOnlineManager;
import com.melvetro.unisdk.utils.UniErrCode;

import org.json.JSONException;
import org.json.JSONObject;

final class OnlineStateListener implements WebTaskListener {
	final QuickSdkManager manager;
	OnlineStateListener(QuickSdkManager manager) {
		this.manager = manager;
	}

	@Override
	public final void onWebTaskFinish(int taskId, String result, int err) {
		// A heartbeat that did not reach the server is sent again at the next interval.
		if (err != UniErrCode.COMMON_SUCCESS) {
			return;
		}
		try {
			JSONObject reply = new JSONObject(result);
			if (reply.getInt("ret") != UniErrCode.COMMON_SUCCESS) {
				UniSdkOnlineManager.getInstance().stop();
				manager.loggedIn = false;
				UniListenerManager.getInstance().handleLoginFail(result, reply.getString("msg"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
