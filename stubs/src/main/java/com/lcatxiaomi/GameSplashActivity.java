/*
 * Stand-in for the channel SDK's splash screen (the SDK is the channel's own, not to be had here):
 * shows getBackgroundColor() for about a second, then calls onSplashStop().
 */
package com.lcatxiaomi;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public abstract class GameSplashActivity extends Activity {
	private static final long SPLASH_MS = 1000;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View splash = new View(this);
		splash.setBackgroundColor(getBackgroundColor());
		setContentView(splash);
		new Handler(Looper.getMainLooper()).postDelayed(this::onSplashStop, SPLASH_MS);
	}

	public abstract int getBackgroundColor();

	public abstract void onSplashStop();
}
