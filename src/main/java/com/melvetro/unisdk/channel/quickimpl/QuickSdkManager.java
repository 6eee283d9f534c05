/*
 * Drives the channel SDK: permission check, init, channel login followed by server-side
 * verification, server order creation followed by channel payment, and role reporting. SDK
 * callbacks arrive through the Sdk*Listener classes, which write uid, token and username into this
 * singleton and call verifyLogin. Both server requests are WebTasks whose replies come back to
 * onWebTaskFinish, told apart by task id. checkPermissionsAndInit must run before login, pay or
 * exit, because it sets the static activity that every SDK call uses. requestOrder saves gameData,
 * which the order reply handler reads later.
 */
package com.melvetro.unisdk.channel.quickimpl;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import com.melvetro.net.WebTask;
import com.melvetro.net.WebTaskListener;
import com.melvetro.unisdk.BuyingQuantity.UniBuyingQuantityReport;
import com.melvetro.unisdk.data.ChannelPayDataResult;
import com.melvetro.unisdk.data.LoginSdkConfig;
import com.melvetro.unisdk.data.PlatformConfig;
import com.melvetro.unisdk.data.UniGameData;
import com.melvetro.unisdk.platform.UniListenerManager;
import com.melvetro.unisdk.platform.UniSdkManager;
import com.melvetro.unisdk.platform.UniSdkOnlineManager;
import com.melvetro.unisdk.utils.UniErrCode;
import com.melvetro.unisdk.utils.UniSdkLog;
import com.melvetro.unisdk.utils.UniSdkStaticContent;
import com.fengguo.deviceid.DeviceID;
import com.fengguo.jz.permissions.XXPermissions;
import com.lcatxiaomi.Extend;
import com.lcatxiaomi.Payment;
import com.lcatxiaomi.Platform;
import com.lcatxiaomi.Sdk;
import com.lcatxiaomi.User;
import com.lcatxiaomi.entity.GameRoleInfo;
import com.lcatxiaomi.entity.OrderInfo;

import java.io.UnsupportedEncodingException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * SDK初始化、登录、支付管理
 */
public final class QuickSdkManager implements WebTaskListener{
	/** 单例 */
	private static QuickSdkManager instance = null;
	// 当前游戏Activity
	public static Activity activity = null;
	private static String configUrl = "http://sdk.game.example/json.php?_c=Cfg&_f=get";
	
	String tag = "QuickSdk";
	/**
	 * Millisecond time of the last verifyLogin call; it is only logged.
	 */
	long startTime = 0;
	long endTime = 0;
	boolean inited = false;
	
	/**
	 * Game data from the latest requestOrder. The order reply handler reads it, so a second order
	 * sent before the first reply overwrites it.
	 */
	private UniGameData gameData = null;

	/**
	 * Server-issued user id, empty until a login verification succeeds; it is sent with every
	 * order request.
	 */
	private String uniUserId = "";
	public boolean loggedIn = false;
	/**
	 * The login and switch-account listeners fill uid, token and username, and verifyLogin sends
	 * them. No shown code changes age, so it is always sent with its initial value.
	 */
	String uid = "0";
	String token = "";
	String age = "199";
	String username = "";

	private QuickSdkManager() {
	}

	public static QuickSdkManager getInstance() {
		if (null == instance) {
			instance = new QuickSdkManager();
		}

		return instance;
	}

	/**
	 * 检查运行时权限，并根据确认权限结果执行登录初始化
	 */
	@SuppressLint("NewApi")
	public final void checkPermissionsAndInit(Activity ac) {
		// Saved first, because initSdk and all later SDK calls read this static field.
		activity = ac;
		PackageInfo info = null;
		try {
			// If the lookup fails, targetSdkVersion stays 0, so the permission request is skipped
			// and init runs at once.
			info = ac.getPackageManager().getPackageInfo(ac.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		int targetSdkVersion = 0;
		if (info != null) {
			targetSdkVersion = info.applicationInfo.targetSdkVersion;
		}
		// Android 6以后的动态权限申请
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && targetSdkVersion >= Build.VERSION_CODES.M) {
			// 申请存储权限和手机状态权限
			XXPermissions.with(ac)
					.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
					.permission(Manifest.permission.READ_PHONE_STATE).request(new PermissionCallback(this));
		} else {
			// Below Android 6, or for a target SDK under 23, there is no runtime prompt, so init
			// starts immediately.
			initSdk();
		}
	}
	
	/**
	 * Runs either directly or from PermissionCallback after the prompt closes, whatever the user
	 * chose.
	 */
	final void initSdk() {
		// 注册各种回调。
		registerNotifiers();

		// Missing config keys yield empty strings, which are passed to Sdk init unchanged.
		String app_id = LoginSdkConfig.getInstance().getData("appid", "");
		String product_key = LoginSdkConfig.getInstance().getData("ProductKey", "");
		// 调用Sdk的初始化接口
		Sdk.getInstance().init(activity, app_id, product_key);

		Sdk.getInstance().onCreate(activity);
	}

	/**
	 * 注册SDK的各种回调监听
	 */
	private void registerNotifiers() {
		/** 设置sdk初始化回调 */
		Platform.getInstance().setInitNotifier(new SdkInitListener(this));
		/** 设置sdk登录回调 */
		Platform.getInstance().setLoginNotifier(new SdkLoginListener(this));
		/** 设置登出回调 */
		Platform.getInstance().setLogoutNotifier(new SdkLogoutListener(this));
		/** 设置切换账号回调 */
		Platform.getInstance().setSwitchAccountNotifier(new SdkSwitchAccountListener(this));
		/** 设置支付回调 */
		Platform.getInstance().setPayNotifier(new SdkPayListener(this));
		/** 设置SDK关闭回调 */
		Platform.getInstance().setExitNotifier(new SdkExitListener(this));
	}

	/**
	 * These static helpers use the saved activity, so checkPermissionsAndInit must have run before
	 * them.
	 */
	public static void login() {
		User.getInstance().login(activity);
	}

	public static void logout() {
		User.getInstance().logout(activity);
	}

	/**
	 * 向联运服务器校验渠道登录结果
	 */
	static void verifyLogin(QuickSdkManager manager) {
		manager.startTime = new Date().getTime();
		UniSdkLog.i(manager.tag, "verifyLogin startTime: " + manager.startTime);

		// Passing the manager as listener sends the reply to onWebTaskFinish under TASK_ID_LOGIN.
		WebTask task = new WebTask(activity, manager, UniSdkStaticContent.TASK_ID_LOGIN);
		Map<String,String> params = new HashMap<String, String>();

		// A missing game or channel id is sent as "0".
		params.put("game_id", PlatformConfig.getInstance().getData(UniSdkStaticContent.GAME_ID_KEY, "0"));
		params.put("channel_id", PlatformConfig.getInstance().getData(UniSdkStaticContent.CHANNEL_ID_KEY, "0"));

		params.put("uid", manager.uid);
		params.put("token", manager.token);
		params.put("username", manager.username);
		// The channel type is an int, and concatenating "" turns it into a string for the map.
		params.put("channel_code", Extend.getInstance().getChannelType() + "");
		params.put("age", manager.age);
		try {
			// An encoding failure is only printed, and the request below is still sent.
			task.addPart(params);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		task.execute(UniSdkStaticContent.LOGIN_URL);
	}

	public static void onStart(Activity activity) {
		Sdk.getInstance().onStart(activity);
	}

	public static void onResume(Activity activity) {
		Sdk.getInstance().onResume(activity);
	}

	public static void onPause(Activity activity) {
		Sdk.getInstance().onPause(activity);
	}

	public static void onStop(Activity activity) {
		Sdk.getInstance().onStop(activity);
	}

	public static void onRestart(Activity activity) {
		Sdk.getInstance().onRestart(activity);
	}

	public static void onDestroy(Activity activity) {
		Sdk.getInstance().onDestroy(activity);
	}
	
	/**
	 * Forwards the activity result unchanged to the SDK.
	 */
	public static void handleActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
		Sdk.getInstance().onActivityResult(activity, requestCode, resultCode, data);
	}

	public static void handleNewIntent(Intent intent) {
		Sdk.getInstance().onNewIntent(intent);
	}

	public void onCreateGame() {
		Log.i(tag, "onCreateGame()--onCreateGame()");
	}

	/**
	 * Saves data for the reply handler, then posts the order. The amount is sent as its decimal
	 * string, for example 6 becomes "6", and the reply arrives in onWebTaskFinish under
	 * TASK_ID_ORDER.
	 */
	public final void requestOrder(int amount, String productId, String productName, String extrasParam, UniGameData data) {
		gameData = data;
		
		WebTask task = new WebTask(activity, this, UniSdkStaticContent.TASK_ID_ORDER);
		Map<String,String> params = new HashMap<String, String>();
		
		params.put("game_id", PlatformConfig.getInstance().getData(UniSdkStaticContent.GAME_ID_KEY, "0"));
		Log.i("UniSdk", "game_id == " +PlatformConfig.getInstance().getData(UniSdkStaticContent.GAME_ID_KEY, "0"));
		
		params.put("channel_id", PlatformConfig.getInstance().getData(UniSdkStaticContent.CHANNEL_ID_KEY, "0"));
		Log.i("UniSdk", "channel_id == " +PlatformConfig.getInstance().getData(UniSdkStaticContent.CHANNEL_ID_KEY, "0"));
		
		// Empty until a login verification has succeeded.
		params.put("uni_user_id", this.uniUserId);
		params.put("game_role_id", data.getRoleId());
		params.put("server_id", data.getServerId());
		params.put("amount",String.valueOf(amount));
		params.put("product_id", productId);
		params.put("product_name", productName);
		params.put("custom_data", extrasParam);
		
		params.put("device_id", DeviceID.getInstance().readDeviceID());
		try {
			task.addPart(params);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		task.execute(UniSdkStaticContent.ORDER_URL);
	}
	
	/**
	 * Copies the role fields, plus the extra keys balance, vip, party, gender, power, profession
	 * and friend list, from the game data into a GameRoleInfo for User. isCreate separates role
	 * creation from later updates.
	 */
	public final void reportRoleInfo(UniGameData uniGameData, Boolean isCreate){
		UniSdkLog.d(tag, "logEvent");
		uniGameData.toStringGameData();
		// 设置角色信息
		GameRoleInfo info = new GameRoleInfo();
		info.setServerID(uniGameData.getServerId());
		info.setServerName(uniGameData.getServerName());
		info.setGameRoleName(uniGameData.getRoleName());
		info.setGameRoleID(uniGameData.getRoleId());
		info.setGameBalance(uniGameData.getData("balance"));
		info.setVipLevel(uniGameData.getData("vip"));
		info.setGameUserLevel(uniGameData.getRoleLevel());
		info.setPartyName(uniGameData.getData("partyname"));
		info.setRoleCreateTime(uniGameData.getData("roleCTime"));
		info.setPartyId(uniGameData.getData("partyid"));
		info.setGameRoleGender(uniGameData.getData("gender"));
		info.setGameRolePower(uniGameData.getData("power"));
		info.setPartyRoleId(uniGameData.getData("partyroleid"));
		info.setPartyRoleName(uniGameData.getData("partyrolename"));
		info.setProfessionId(uniGameData.getData("professionid"));
		info.setProfession(uniGameData.getData("profession"));
		info.setFriendlist(uniGameData.getData("friendlist"));

		User.getInstance().setGameRoleInfo(activity, info, isCreate);
	}
	
	@Override
	public final void onWebTaskFinish(int taskId, String result,int err) {
		// Both logs carry the raw server reply and error code.
		UniSdkLog.i(tag, "result = "+result+"   err == "+err);
		Log.i(tag, "result = "+result+"   err == "+err);
		// For example, {"ret":0,"data":{"uni_user_id":"u1","age":20}} stores "u1", sets loggedIn
		// and reports success to the game. The same reply with age 16 also starts the online-time
		// tracker.
		if(taskId == UniSdkStaticContent.TASK_ID_LOGIN){
			try {
				JSONObject resultJsonObj = new JSONObject(result);
				// ret为返回码,0:成功
				// msg为返回信息，简单错误描述
				// data为返回数据,其中uni_user_id 联运平台唯一用户ID,age 用户年龄
				
				int ret = resultJsonObj.getInt("ret");
				if(ret == 0){
					JSONObject dataObj = resultJsonObj.optJSONObject("data");
					if(dataObj != null){
						//组装登陆信息
						this.uniUserId = dataObj.getString("uni_user_id");
						// Also stored in UniSdkManager, where QuickToUniSdkImpl.pay checks it
						// before ordering.
						UniSdkManager.getInstance().setUniUid(this.uniUserId);
						
						this.loggedIn = true;
						
						UniListenerManager.getInstance().CallLoginResult(dataObj.toString(), UniErrCode.COMMON_SUCCESS);
						// The success result has already been sent; a missing age throws into the
						// catch, which skips the tracker and reports the reply as unreadable.
						int age = dataObj.getInt("age");
						// Players under 18 start UniSdkOnlineManager for this user, with 60000
						// (1000 * 60) ms and OnlineStateListener.
						if(age<18){
							//防沉迷
							UniSdkOnlineManager.getInstance().start(activity, this.uniUserId,1000 * 60, new OnlineStateListener(QuickSdkManager.this));
						}
						
					}else {
						UniSdkLog.e(tag, "login result data is null");
						this.loggedIn = false;
						UniListenerManager.getInstance().CallLoginResult("",UniErrCode.LOGIN_RESULT_NULL);
					}
				}else {
					UniSdkLog.e(tag,"verifyLogin failed.");
					this.loggedIn = false;
					// A failure reply without msg throws into the catch, and then handleLoginFail
					// is not called; the catch reports NETWORK_ERR instead.
					String msg = resultJsonObj.getString("msg");
					UniListenerManager.getInstance().handleLoginFail(result, msg);
				}
			} catch (Exception e) {
				// No reply, or one that can't be read, reaches the game as NETWORK_ERR.
				e.printStackTrace();
				UniListenerManager.getInstance().CallLoginResult("", UniErrCode.NETWORK_ERR);
			}
		}else if(taskId == UniSdkStaticContent.TASK_ID_ORDER){
			try {
				JSONObject resultJsonObj = new JSONObject(result);
				// ret为返回码,0:成功
				// msg为返回信息，简单错误描述
				// data为返回数据,其中amount 交易金额,order_id 联运平台订单号
				int ret = resultJsonObj.getInt("ret");
				if(ret == 0){
					
					JSONObject dataObj = resultJsonObj.getJSONObject("data");
					// All five fields must be present; a missing one throws before the game is
					// told the order id.
					String orderId = dataObj.getString("order_id");
					String product_id = dataObj.getString("product_id");
					String amount = dataObj.getString("amount");
					String create_time = dataObj.getString("create_time");
					String product_name = dataObj.getString("product_name");
					// The game receives the order id and amount before the channel payment starts.
					UniListenerManager.getInstance().CallPayGetOrderId("get success", UniErrCode.COMMON_SUCCESS, orderId,amount);
					//通知订单
					ChannelPayDataResult payDataResult = new ChannelPayDataResult();
					payDataResult.setAccountId(this.gameData.getAccountId());
					payDataResult.setMoney(amount);
					payDataResult.setRoleId(this.gameData.getRoleId());
					payDataResult.setServerId(this.gameData.getServerId());
					payDataResult.setUniOrderId(orderId);
					// Reports the new order for purchase statistics before the payment is started.
					UniBuyingQuantityReport.getInstance().reportPayForUni(payDataResult, null);
					// 创建时间不是数字时抛出异常，不再发起支付
					Long.parseLong(create_time);
					
					//发起渠道支付
					UniSdkLog.i(tag, "invoke requestPay");
					// Only the basic role fields plus vip, balance, party name and create time go
					// with the payment, fewer than reportRoleInfo sends.
					GameRoleInfo info = new GameRoleInfo();
					info.setServerID(gameData.getServerId());
					info.setServerName(gameData.getServerName());
					info.setGameRoleName(gameData.getRoleName());
					info.setGameRoleID(gameData.getRoleId());
					info.setGameUserLevel(gameData.getRoleLevel());
					info.setVipLevel(gameData.getData("vip"));
					info.setGameBalance(gameData.getData("balance"));
					info.setPartyName(gameData.getData("partyname"));
					info.setRoleCreateTime(gameData.getData("roleCTime"));
					//订单信息
					OrderInfo orderInfo = new OrderInfo();
					// 联运平台订单号
					orderInfo.setCpOrderID(orderId);
					// 商品名称
					orderInfo.setGoodsName(product_name);
					// 购买数量
					orderInfo.setCount(1);
					// 价格
					orderInfo.setAmount(Double.parseDouble(amount));
					// 商品id
					orderInfo.setGoodsID(product_id);
					// 商品描述
					orderInfo.setGoodsDesc(product_name);
					// 透传参数
					orderInfo.setExtrasParams("");

					// A non-numeric create_time or amount, for example "6.00" parses to 6.0 but
					// "abc" throws, ends in the catch and skips this call. The payment outcome
					// returns through SdkPayListener.
					Payment.getInstance().pay(activity, orderInfo, info);
				}else {
					// The raw reply and its msg go to the game; a missing msg throws into the
					// catch instead.
					String msg = resultJsonObj.getString("msg");
					UniListenerManager.getInstance().handlePayFail(result, msg);
				}
					
			} catch (Exception e) {
				// Any exception here, including no reply and failed number parsing, reaches the
				// game as NETWORK_ERR.
				UniSdkLog.e(tag,"TASK_ID_ORDER result cast to jsonObject error");
				e.printStackTrace();
				UniListenerManager.getInstance().CallPayResult("", UniErrCode.NETWORK_ERR);
			}
			
		}
	}
}
