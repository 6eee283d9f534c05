/*
 * Runs while the game is in the background: sends zbLocalReceiver a broadcast every minute, so
 * that it can post the reminders that are due. Stopping the service ends the broadcasts.
 */
package com.zenlaren;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

public class zbLocalSendService extends Service {
	private static final long INTERVAL_MS = 60 * 1000;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Runnable tick = new Runnable() {
		@Override
		public void run() {
			sendBroadcast(new Intent(zbLocalSendService.this, zbLocalReceiver.class));
			handler.postDelayed(this, INTERVAL_MS);
		}
	};

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		handler.removeCallbacks(tick);
		handler.postDelayed(tick, INTERVAL_MS);
		return START_STICKY;
	}

	@Override
	public void onDestroy() {
		handler.removeCallbacks(tick);
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
