/*
 * The game's entry to the UniSdk layer: keeps the game's callbacks in UniListenerManager and
 * forwards each call to the channel adapter.
 */
package com.melvetro.unisdk.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.melvetro.unisdk.BuyingQuantity.UniBuyingQuantityReport;
import com.melvetro.unisdk.channel.quickimpl.QuickToUniSdkImpl;
import com.melvetro.unisdk.data.PlatformConfig;
import com.melvetro.unisdk.data.UniGameData;
import com.melvetro.unisdk.listener.UniIScreenImageCapturer;
import com.melvetro.unisdk.listener.UniInitCallback;
import com.melvetro.unisdk.listener.UniLoginCallback;
import com.melvetro.unisdk.listener.UniLogoutCallback;
import com.melvetro.unisdk.listener.UniPayCallback;
import com.melvetro.unisdk.listener.UniShowLogoCallback;
import com.melvetro.unisdk.platform.UniListenerManager;
import com.melvetro.unisdk.platform.UniSdkPlatformTemplate;
import com.melvetro.unisdk.utils.UniErrCode;

/**
 * Every adapter call goes to the QuickToUniSdkImpl instance. Each callback is stored in
 * UniListenerManager before the matching platform call, so the adapter's result finds it there.
 */
public class UniSdkOpenApi {
	/**
	 * How long the logo shows, in milliseconds: 2000 is two seconds.
	 */
	private static final long LOGO_MS = 2000;
	private static final UniSdkOpenApi instance = new UniSdkOpenApi();
	private final UniSdkPlatformTemplate platform = QuickToUniSdkImpl.getInstance();
	private UniIScreenImageCapturer screenCapturer;

	public static UniSdkOpenApi GetInstance() {
		return instance;
	}

	/** The value of key in assets/platform_config.properties, empty when it has none. */
	public String getUniConfig(Context ctx, String key) {
		// ctx is not read. The value comes from the PlatformConfig singleton, so it is empty until
		// UniApplication has loaded the config.
		return PlatformConfig.getInstance().getData(key, "");
	}

	/** Shows the icon on white for about two seconds, then calls back. */
	public void ShowLogo(Activity activity, final UniShowLogoCallback callback) {
		// Uses the app's drawable named icon. getIdentifier gives 0 when there is none, and then
		// no image is set, leaving plain white.
		ImageView logo = new ImageView(activity);
		logo.setBackgroundColor(Color.WHITE);
		logo.setImageResource(activity.getResources().getIdentifier("icon", "drawable", activity.getPackageName()));
		final Dialog dialog = new Dialog(activity, android.R.style.Theme_NoTitleBar_Fullscreen);
		dialog.setContentView(logo);
		// Not cancelable, so Back cannot close the logo before the callback runs.
		dialog.setCancelable(false);
		dialog.show();
		// Posting on the main looper makes the dismiss and the callback run on the UI thread after
		// LOGO_MS.
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			@Override
			public void run() {
				dialog.dismiss();
				callback.onShowLogoCallback("", UniErrCode.COMMON_SUCCESS);
			}
		}, LOGO_MS);
	}

	/**
	 * Both callbacks are set before platform.init, so the init result and later logouts reach
	 * them. A second call replaces the earlier callbacks.
	 */
	public void UniInit(Activity activity, UniInitCallback initCallback, UniLogoutCallback logoutCallback) {
		UniListenerManager.getInstance().setInitListener(initCallback);
		UniListenerManager.getInstance().setLogoutListener(logoutCallback);
		platform.init(activity);
	}

	public void UniLogin(UniLoginCallback callback) {
		UniListenerManager.getInstance().setLoginListener(callback);
		// The login passes no game data.
		platform.login(null);
	}

	public void UniLogout(UniGameData data) {
		platform.logout(data);
	}

	public void UniExit(UniGameData data) {
		platform.exit(data);
	}

	/**
	 * The adapter takes pointName, orderTitle, channelId and customData before pointRate, which
	 * differs from this method's order. Keep the arguments matched by name when editing.
	 */
	public void UniPay(int amount, String productId, String productName, String productDesc, int pointRate,
			String pointName, String orderTitle, String customData, String channelId, UniPayCallback callback,
			UniGameData gameData) {
		UniListenerManager.getInstance().setPayListener(callback);
		platform.pay(amount, productId, productName, productDesc, pointName, orderTitle, channelId, customData,
				pointRate, gameData);
	}

	public void setScreenDirction(int direction) {
		platform.setScreenDirction(direction);
	}

	public void setScreenCapturer(UniIScreenImageCapturer capturer) {
		screenCapturer = capturer;
	}

	public void onCreatRole(UniGameData data) {
		platform.onCreatRoleEvent(data);
	}

	public void onLevelUp(UniGameData data) {
		platform.onLevelUpEvent(data);
	}

	public void onEnterGame(UniGameData data) {
		platform.onEnterGameEvent(data);
	}

	public void onExitGame(UniGameData data) {
		platform.onExitGame(data);
	}

	/**
	 * Not forwarded to the adapter. It only sends the registration report, with no listener for
	 * the reply.
	 */
	public void onRegisterFinish(UniGameData data) {
		UniBuyingQuantityReport.getInstance().reportRegisterForUni(data, null);
	}

	/** The resource check is done: nothing to update. */
	public void onResUpdate(UniGameData data) {
		// Always reports the version check as finished without an update; data is not read.
		platform.onGameCheckVersionEnd(false);
	}

	public void jumpToForum() {
		// Opens the adapter's main page with no game data.
		platform.onOpenMainPage(null);
	}

	public void onCreateGame(Activity activity) {
		platform.onCreateGame(activity);
	}

	public void onStartGame(Activity activity) {
		platform.onStartGame(activity);
	}

	public void onRestartGame(Activity activity) {
		platform.onRestartGame(activity);
	}

	public void onResumeGame(Activity activity) {
		platform.onResumeGame(activity);
	}

	public void onPauseGame(Activity activity) {
		platform.onPauseGame(activity);
	}

	public void onStopGame(Activity activity) {
		platform.onStopGame(activity);
	}

	public void onDestroy(Activity activity) {
		platform.onDestroy(activity);
	}

	public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data, UniGameData gameData) {
		platform.onActivityResult(activity, requestCode, resultCode, data, gameData);
	}

	public void onNewIntent(Activity activity, Intent intent) {
		platform.onNewIntent(activity, intent);
	}
}
