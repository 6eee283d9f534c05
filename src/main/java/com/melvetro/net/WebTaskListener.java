package com.melvetro.net;

public interface WebTaskListener {
	/** result is the server's reply, or null when err is not COMMON_SUCCESS. */
	void onWebTaskFinish(int taskId, String result, int err);
}
