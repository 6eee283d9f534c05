/*
 * Exit callback, which UniListenerManager stores through setExitListener.
 */
package com.melvetro.unisdk.listener;

public interface UniExitCallback {
	void onExitCallback();
}
