/*
 * The UniSdk layer's Application: loads the platform and channel SDK settings from assets.
 */
package com.melvetro.unisdk;

import android.app.Application;

import com.melvetro.unisdk.data.LoginSdkConfig;
import com.melvetro.unisdk.data.PlatformConfig;

public class UniApplication extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		PlatformConfig.getInstance().init(this);
		LoginSdkConfig.getInstance().init(this);
	}
}
