/*
 * Play-time tracking for minors: while started, posts a heartbeat with the uni user id to the
 * server every interval; each reply goes to the given listener. stop() ends it.
 */
package com.melvetro.unisdk.platform;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.melvetro.net.WebTask;
import com.melvetro.net.WebTaskListener;
import com.melvetro.unisdk.utils.UniSdkStaticContent;

import java.io.UnsupportedEncodingException;
import java.util.Collections;

public class UniSdkOnlineManager {
	private static final UniSdkOnlineManager instance = new UniSdkOnlineManager();
	private Handler handler;
	private Runnable heartbeat;

	public static UniSdkOnlineManager getInstance() {
		return instance;
	}

	public void start(final Activity activity, final String uniUserId, final long intervalMs, final WebTaskListener listener) {
		stop();
		handler = new Handler(Looper.getMainLooper());
		heartbeat = new Runnable() {
			@Override
			public void run() {
				WebTask task = new WebTask(activity, listener, UniSdkStaticContent.TASK_ID_ONLINE);
				try {
					task.addPart(Collections.singletonMap("uni_user_id", uniUserId));
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
				task.execute(UniSdkStaticContent.ONLINE_URL);
				handler.postDelayed(this, intervalMs);
			}
		};
		handler.postDelayed(heartbeat, intervalMs);
	}

	public void stop() {
		if (heartbeat != null) {
			handler.removeCallbacks(heartbeat);
			heartbeat = null;
		}
	}
}
