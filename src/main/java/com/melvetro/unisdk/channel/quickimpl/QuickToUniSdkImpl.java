/*
 * Adapts the generic platform template to the channel SDK by forwarding each supported call to the
 * QuickSdkManager singleton; the remaining template methods are empty or return null or false.
 * init must run first, because it stores the context used for toasts and, through the manager, the
 * activity that login, pay and exit use. A payment is requested only once UniSdkManager holds a
 * non-empty user id, and the manager sets that id after the server has verified the channel login.
 */
package com.melvetro.unisdk.channel.quickimpl;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.Toast;

import com.melvetro.unisdk.data.UniGameData;
import com.melvetro.unisdk.platform.UniSdkManager;
import com.melvetro.unisdk.platform.UniSdkPlatformTemplate;
import com.lcatxiaomi.Platform;
import com.lcatxiaomi.Sdk;

import java.util.List;

/**
 * 渠道服务类，实现标准渠道接口
 * 
 */
public class QuickToUniSdkImpl extends UniSdkPlatformTemplate{
	/**
	 * Null until init runs; pay uses it only to show the not-logged-in toast.
	 */
	private Context _ctx = null;

	private static QuickToUniSdkImpl instance = null;

	/**
	 * Creates the single instance on the first call and returns that same object afterwards.
	 */
	public static QuickToUniSdkImpl getInstance() {
		if (instance == null)
			instance = new QuickToUniSdkImpl();
		return instance;
	}

	/** 渠道初始化 **/
	@Override
	public void init(Activity context) {
		_ctx = context;
		// Saves the activity in the manager and starts SDK init, possibly after a runtime
		// permission prompt. The init result arrives later through SdkInitListener.
		QuickSdkManager.getInstance().checkPermissionsAndInit(context);

	}

	/** 渠道登录 **/
	@Override
	public void login(UniGameData data) {
		// Only opens the channel login. The game gets its login result after SdkLoginListener has
		// the server verify the channel token.
		QuickSdkManager.login();

	}
	
	@Override
	public void onOpenMainPage(UniGameData data) {
	}
	
	@Override
	public void setMeanList(List<Integer> list) {
		
	}

	@Override
	public void bingAccount() {
		
	}

	@Override
	public void setHeightRate(double heightRate) {
		
	}

	@Override
	public void pay(int amount, String productId, String productName,
			String productDesc, String pointName, String orderTitle,
			String channelId, String customData, int pointRate,
			UniGameData data) {

		// The manager stores this id only after a successful login verification, so null or empty
		// here means no verified login yet.
		String uniUserId = UniSdkManager.getInstance().getUniUid();
		if(uniUserId != null && !uniUserId.equals("")){
			// Asks the server to create an order. The channel payment itself starts only when the
			// order reply reaches QuickSdkManager.onWebTaskFinish.
			QuickSdkManager.getInstance().requestOrder(amount,
					productId,
					productName, 
					customData, 
					data);
		}else {
			Toast.makeText(_ctx, "非登录状态,请先登录", Toast.LENGTH_SHORT).show();
		}
		
	}

	@Override
	public void exit(UniGameData data) {
		QuickSdkManager manager = QuickSdkManager.getInstance();
		// 渠道自带退出框时交给渠道处理，否则弹出游戏自己的确认框
		if(Platform.getInstance().isShowExitDialog()){
			// The SDK shows its own dialog, and a confirmed exit reaches SdkExitListener, which
			// kills the process.
			Sdk.getInstance().exit(QuickSdkManager.activity);
		}
		else{
			// Confirming calls Sdk exit through ExitDialogClickListener; cancelling only closes
			// the dialog.
			new AlertDialog.Builder(QuickSdkManager.activity)
				.setTitle("退出")
				.setMessage("是否退出游戏?")
				.setPositiveButton("确定", new ExitDialogClickListener(manager))
				.setNegativeButton("取消", null)
				.show();
		}
	}

	@Override
	public void logout(UniGameData data) {
		QuickSdkManager.logout();
	}

	@Override
	public void logEvent() {
		
	}

	@Override
	public String getChannelId() {
		return null;
	}

	@Override
	public void showFloatBtn() {
		// 仅确保管理器已创建
		QuickSdkManager.getInstance();

	}

	@Override
	public void hideFloatBtn() {
		// 仅确保管理器已创建
		QuickSdkManager.getInstance();

	}

	@Override
	public void setScreenDirction(int direction) {
		
	}

	@Override
	public void onEnterLoginViewEvent() {
		
	}

	@Override
	public void setLoginPlatform(int loginPlatForm) {
		
	}

	@Override
	public void checkVersion() {
		
	}

	@Override
	public void onActivityResult(Activity activity, int requestCode, int resultCode,
			Intent data, UniGameData uniGameData) {
		QuickSdkManager.handleActivityResult(activity, requestCode, resultCode, data);

	}

	@Override
	public void onCreatRoleEvent(UniGameData data) {
		// true marks the report as role creation; the enter-game and level-up events below send
		// the same data with false.
		QuickSdkManager.getInstance().reportRoleInfo(data, true);

	}

	@Override
	public void onEnterGameEvent(UniGameData data) {
		QuickSdkManager.getInstance().reportRoleInfo(data, false);

	}

	@Override
	public void onLevelUpEvent(UniGameData data) {
		QuickSdkManager.getInstance().reportRoleInfo(data, false);

	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		
	}

	@Override
	public void onCreateGame(Activity activity) {
		// Only logs a message; no SDK call is made for this event.
		QuickSdkManager.getInstance().onCreateGame();
	}

	@Override
	public void onDestroy(Activity activity) {
		// Every lifecycle callback in this group hands the activity to the matching Sdk method
		// through the manager's static helpers.
		QuickSdkManager.onDestroy(activity);

	}

	@Override
	public void onNewIntent(Activity activity, Intent intent) {
		// Only the intent is passed on; the activity argument is not used.
		QuickSdkManager.handleNewIntent(intent);

	}

	@Override
	public void onPauseGame(Activity activity) {
		QuickSdkManager.onPause(activity);

	}

	@Override
	public void onRestartGame(Activity activity) {
		QuickSdkManager.onRestart(activity);

	}

	@Override
	public void onResumeGame(Activity activity) {
		QuickSdkManager.onResume(activity);

	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		
	}

	@Override
	public void onStartGame(Activity activity) {
		QuickSdkManager.onStart(activity);

	}

	@Override
	public void onStopGame(Activity activity) {
		QuickSdkManager.onStop(activity);

	}

	@Override
	public void onExitGame(UniGameData uniGameData) {
		
	}

	@Override
	public void setGameDataRoleName(String playerName) {
		
	}

	@Override
	public void onGameCheckVersionBegin() {
		
	}

	@Override
	public void onGameCheckVersionEnd(boolean bIsUpdate) {
		
	}
	
	@Override
	public void showRealNameAuth(){
		
	}

	@Override
	public void setGameDataRoleId(String playerId) {
		
	}

	@Override
	public void setGameDataRoleLevel(String roleLevel) {
		
	}

	@Override
	public void setGameDataServerName(String serverName) {
		
	}

	@Override
	public void setGameDataServerId(String serverId) {
		
	}

	@Override
	public void setGameDataRoleCreateTime(String roleCreateTime) {
		
	}

	@Override
	public void setGameDataAccountId(String uniAccountId) {
		
	}

	@Override
	public Boolean isGuest() {
		return null;
	}
	
	@Override
	public boolean hasFastLogin() {
		return false;
	}

	@Override
	public void fastLogin(UniGameData uniGameData) {
		
	}

	@Override
	public String getGameDataAccountId() {
		return null;
	}
}
