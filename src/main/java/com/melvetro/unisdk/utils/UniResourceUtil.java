package com.melvetro.unisdk.utils;

import android.content.Context;

public class UniResourceUtil {
	/** The id of the app's string resource with that name, or 0 when there is none. */
	public static int getStringId(Context ctx, String name) {
		return ctx.getResources().getIdentifier(name, "string", ctx.getPackageName());
	}
}
