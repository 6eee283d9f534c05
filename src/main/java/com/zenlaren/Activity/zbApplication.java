/*
 * Application class that adds nothing to UniApplication's own startup.
 */
package com.zenlaren.Activity;

import com.melvetro.unisdk.UniApplication;

public class zbApplication extends UniApplication {
	
	@Override
	public void onCreate() {
		super.onCreate();
	}

}
