/*
 * The phone's details for the game core: an id made once per install, the model and the Android
 * version.
 */
package com.zenlaren.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.util.UUID;

public class zbGetPhoneInfo {
	private static Activity activity;

	public static void setActivity(Activity a) {
		activity = a;
	}

	public static UUID getUuid() {
		SharedPreferences prefs = activity.getSharedPreferences("zbPhoneInfo", Context.MODE_PRIVATE);
		String uuid = prefs.getString("uuid", null);
		if (uuid == null) {
			uuid = UUID.randomUUID().toString();
			prefs.edit().putString("uuid", uuid).commit();
		}
		return UUID.fromString(uuid);
	}

	public static String getModel() {
		return Build.MODEL;
	}

	public static String getVersion() {
		return Build.VERSION.RELEASE;
	}
}
