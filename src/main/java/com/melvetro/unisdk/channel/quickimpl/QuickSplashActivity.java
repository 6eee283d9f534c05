/*
 * Splash screen with a white background. When the splash ends, it starts the activity whose class
 * name is stored in the "first_activity_name" string resource, then closes itself.
 */
package com.melvetro.unisdk.channel.quickimpl;

import android.content.Intent;
import android.graphics.Color;

import com.melvetro.unisdk.utils.UniResourceUtil;
import com.lcatxiaomi.GameSplashActivity;

public class QuickSplashActivity extends GameSplashActivity{

	@Override
	public int getBackgroundColor() {
		return Color.WHITE;
	}

	@Override
	public void onSplashStop() {
		try {
			// If the resource or class is missing, the exception is only printed, so nothing is
			// launched and the splash stays open.
			Class<?> firstActivity = Class.forName(getResources().getString(UniResourceUtil.getStringId(this, "first_activity_name")));
			
			Intent intent = new Intent(this, firstActivity);
			startActivity(intent);
			finish();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
