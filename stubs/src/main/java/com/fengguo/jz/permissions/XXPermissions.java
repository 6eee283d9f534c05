/*
 * Stand-in for the permission library (a third-party library not to be had here): when all the
 * listed permissions are granted it says so; else it asks the activity for the missing ones and
 * reports them as not granted.
 */
package com.fengguo.jz.permissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Process;

import java.util.ArrayList;
import java.util.List;

public class XXPermissions {
	private static final int REQUEST_CODE = 1025;
	private final Activity activity;
	private final List<String> permissions = new ArrayList<String>();

	private XXPermissions(Activity activity) {
		this.activity = activity;
	}

	public static XXPermissions with(Activity activity) {
		return new XXPermissions(activity);
	}

	public XXPermissions permission(String permission) {
		permissions.add(permission);
		return this;
	}

	public void request(OnPermission callback) {
		List<String> missing = new ArrayList<String>();
		for (String permission : permissions) {
			if (activity.checkPermission(permission, Process.myPid(), Process.myUid()) != PackageManager.PERMISSION_GRANTED) {
				missing.add(permission);
			}
		}
		if (missing.isEmpty()) {
			callback.hasPermission(permissions, true);
		} else {
			activity.requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
			callback.noPermission(missing, false);
		}
	}
}
