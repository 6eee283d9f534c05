/*
 * What a channel adapter implements for UniSdkOpenApi, which forwards the game's calls to it.
 */
package com.melvetro.unisdk.platform;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.melvetro.unisdk.data.UniGameData;

import java.util.List;

/**
 * Every method is abstract, so an adapter must implement all of them, including ones UniSdkOpenApi
 * never forwards, such as setMeanList, bingAccount and fastLogin.
 */
public abstract class UniSdkPlatformTemplate {
	/**
	 * Called after UniInit has stored the init and logout callbacks, so the adapter can report
	 * through UniListenerManager.CallInitResult and CallLogoutResult.
	 */
	public abstract void init(Activity context);

	/**
	 * UniSdkOpenApi.UniLogin calls this with null data, so implementations have to accept null.
	 */
	public abstract void login(UniGameData data);

	/**
	 * jumpToForum calls this with null data.
	 */
	public abstract void onOpenMainPage(UniGameData data);

	public abstract void setMeanList(List<Integer> list);

	public abstract void bingAccount();

	public abstract void setHeightRate(double heightRate);

	/**
	 * pointRate comes after customData here, unlike in UniSdkOpenApi.UniPay. The pay callback is
	 * already stored when this runs, so results can go through CallPayResult and
	 * CallPayGetOrderId.
	 */
	public abstract void pay(int amount, String productId, String productName, String productDesc, String pointName,
			String orderTitle, String channelId, String customData, int pointRate, UniGameData data);

	public abstract void exit(UniGameData data);

	public abstract void logout(UniGameData data);

	public abstract void logEvent();

	public abstract String getChannelId();

	public abstract void showFloatBtn();

	public abstract void hideFloatBtn();

	public abstract void setScreenDirction(int direction);

	public abstract void onEnterLoginViewEvent();

	public abstract void setLoginPlatform(int loginPlatForm);

	public abstract void checkVersion();

	/**
	 * Gets the game's UniGameData together with the activity result.
	 */
	public abstract void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data,
			UniGameData uniGameData);

	public abstract void onCreatRoleEvent(UniGameData data);

	public abstract void onEnterGameEvent(UniGameData data);

	public abstract void onLevelUpEvent(UniGameData data);

	public abstract void onConfigurationChanged(Configuration newConfig);

	public abstract void onCreateGame(Activity activity);

	public abstract void onDestroy(Activity activity);

	public abstract void onNewIntent(Activity activity, Intent intent);

	public abstract void onPauseGame(Activity activity);

	public abstract void onRestartGame(Activity activity);

	public abstract void onResumeGame(Activity activity);

	public abstract void onSaveInstanceState(Bundle outState);

	public abstract void onStartGame(Activity activity);

	public abstract void onStopGame(Activity activity);

	public abstract void onExitGame(UniGameData uniGameData);

	public abstract void setGameDataRoleName(String playerName);

	public abstract void onGameCheckVersionBegin();

	/**
	 * UniSdkOpenApi.onResUpdate always passes false.
	 */
	public abstract void onGameCheckVersionEnd(boolean bIsUpdate);

	public abstract void showRealNameAuth();

	public abstract void setGameDataRoleId(String playerId);

	public abstract void setGameDataRoleLevel(String roleLevel);

	public abstract void setGameDataServerName(String serverName);

	public abstract void setGameDataServerId(String serverId);

	public abstract void setGameDataRoleCreateTime(String roleCreateTime);

	public abstract void setGameDataAccountId(String uniAccountId);

	public abstract Boolean isGuest();

	public abstract boolean hasFastLogin();

	public abstract void fastLogin(UniGameData uniGameData);

	public abstract String getGameDataAccountId();
}
