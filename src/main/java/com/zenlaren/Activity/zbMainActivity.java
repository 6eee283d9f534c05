/*
 * Hosts the game engine activity and bridges it to a game-platform SDK, native code and analytics.
 * onCreate loads the native library, records device info and the channel name, then runs sdkInit,
 * which registers login, logout, exit and screen-capture hooks. Engine code reaches the SDK
 * through the public methods login, payGame, submitGameData and gameoption, and results flow back
 * through zbNativeHelper calls. Lifecycle callbacks forward to the SDK and analytics, and start or
 * stop a local service as the app leaves or returns to the foreground. The shared fgSubGameData,
 * filled by submitGameData, is the game data sent with every logout, exit, pay and resource-update
 * call.
 */
package com.zenlaren.Activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import com.melvetro.unisdk.base.UniSdkOpenApi;
import com.melvetro.unisdk.data.UniGameData;
import com.melvetro.unisdk.listener.UniExitCallback;
import com.melvetro.unisdk.listener.UniIScreenImageCapturer;
import com.melvetro.unisdk.listener.UniInitCallback;
import com.melvetro.unisdk.listener.UniLoginCallback;
import com.melvetro.unisdk.listener.UniLogoutCallback;
import com.melvetro.unisdk.listener.UniPayCallback;
import com.melvetro.unisdk.listener.UniShowLogoCallback;
import com.melvetro.unisdk.platform.UniListenerManager;
import com.melvetro.unisdk.utils.UniErrCode;
import com.melvetro.unisdk.utils.UniSdkStaticContent;
import com.norvilia.android.R;
import com.zenlaren.util.zbGetPhoneInfo;
import com.zenlaren.zbNativeHelper;
import com.zenlaren.zbPayInfo;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.game.UMGameAgent;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Single activity instance; other code reaches it through msInstance, which is set in onCreate and
 * never cleared.
 */
public class zbMainActivity extends Cocos2dxActivity{
	// 单例
	public static zbMainActivity msInstance = null;
	/**
	 * Passed to the native side in doInit as the channel name.
	 */
	private static String channel_name = "fengguo";
	private static final int REQUEST_CODE_PERMISSION = 1;
	

	/**
	 * Returns null until onCreate has run.
	 */
	public static zbMainActivity getInstance() {
		return msInstance;
	}
	
	//子游戏数据
	UniGameData fgSubGameData = new UniGameData();

	//为区分换账号的情况，增加userid的比较
	private String lastUid = "";
	//init成功之后才进行login
	private boolean bsdkInit = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Keeps the screen on for the whole life of the activity window.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		//sdk初始化之前先加载so
		loadNativeLib();

		// The library is loaded before super.onCreate so it is already present when engine setup
		// and the helper calls below run.
		super.onCreate(savedInstanceState);
		//UNI统计游戏开始
		UniSdkOpenApi.GetInstance().onCreateGame(this);

		// Must be set before getPhoneIme, which hands msInstance to zbGetPhoneInfo.
		msInstance = this;
		zbNativeHelper.SetInitPhoneInfo(getPhoneIme(), "");

		doInit();
		// SDK setup comes after the channel name is set and navigation is hidden.
		sdkInit();
	}
	
	private void doInit(){ 
		zbNativeHelper.SetChannelName(channel_name);
		hideNagivation();			 
	}

	//初始化sdk
	private void sdkInit()
	{
		// The logo is shown for every channel id except 1020, and its callback result is ignored.
		if(!UniSdkOpenApi.GetInstance().getUniConfig(this, "channel_id").equals("1020")) {
			UniSdkOpenApi.GetInstance().ShowLogo(this, new UniShowLogoCallback() {
				@Override
				public void onShowLogoCallback(String msg, int code) {
				}
			});
		}
		//设置登录成功回调
		UniListenerManager.getInstance().setLoginListener(uniLoginCallback);
		//设置横竖屏标志
		UniSdkOpenApi.GetInstance().setScreenDirction(UniSdkStaticContent.SCREEN_DIRCTION_LANDSPACE);
		//init SDK
		UniSdkOpenApi.GetInstance().UniInit(msInstance, new UniInitCallback() {
			@Override
			public void OnInitCallback(String msg, int resultCode) {
				// Only result code 0 counts as success; loginGame refuses to log in while this is
				// false, and the permission path in gameoption re-runs sdkInit in that case.
				bsdkInit = resultCode == 0;
			}
		}, new UniLogoutCallback() {
			@Override
			public void OnLogoutCallback(String msg, int resultCode) {
				// On SDK logout the native side is told the user is logged out and
				// FinishPackageUpgrade(0) is signalled, the same pair used for failed logins.
				zbNativeHelper.SetLoginState(false);
				zbNativeHelper.FinishPackageUpgrade(0);
			}
		});
		//设置退出回调
		UniListenerManager.getInstance().setExitListener(exitCallback);
		//需要主动提供一个screencapturer
		UniSdkOpenApi.GetInstance().setScreenCapturer(new UniIScreenImageCapturer() {
			@Override
			public Bitmap caputureImage() {
				// The native side is asked to write the screenshot file, which is then read back
				// from the app's files directory.
				zbNativeHelper.GetUniScreenCapture();
				String sharePath = "/data/data/"+getApplicationInfo().packageName+"/files/uniscreencapture.png";
				Bitmap bitmap = null;
				// A missing or unreadable file is caught as IOException and yields null;
				// undecodable data also leaves bitmap null.
				try (FileInputStream fs = new FileInputStream(sharePath)) {
					bitmap = BitmapFactory.decodeStream(fs);
				} catch (IOException e) {
					e.printStackTrace();
				}

				return bitmap;
			}
		});

		// The last argument turns the crash reporter's debug mode off.
		CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
		//友盟统计
		UMGameAgent.init(this);
	}

	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);	    
		// Regaining focus can bring the system bars back, so they are hidden again.
		if(hasFocus){
			hideNagivation();
		}
	}


	/**
	 * Work is posted to the UI thread so engine or SDK threads can call this too.
	 */
	public void hideNagivation(){
		this.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				// API 19 and up uses sticky immersive mode; API 11 to 18 can only dim the bars
				// with low-profile mode; API 10 and below is left unchanged.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
					getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
							| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

				}else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1) {
					findViewById(android.R.id.content).setSystemUiVisibility(0);
					getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
				}
			}

		});
	}

	public Cocos2dxGLSurfaceView onCreateGLSurfaceView() {
		// Supplies the engine's rendering view.
		return new LuaGLSurfaceView(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		hideNagivation();
		//UNI统计
		UniSdkOpenApi.GetInstance().onResumeGame(this);
		UMGameAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		//UNI统计
		UniSdkOpenApi.GetInstance().onPauseGame(this);
		UMGameAgent.onPause(this);
	}

	@Override
	protected void onStart() {
		super.onStart();
		//UNI统计
		UniSdkOpenApi.GetInstance().onStartGame(this);
		//回到前台，停止本地服务
		Intent localintent = new Intent("com.zenlaren.ACTION_ZBLocalSendService");
		localintent.setPackage(getPackageName());
		stopService(localintent);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		//UNI统计
		UniSdkOpenApi.GetInstance().onRestartGame(this);
	}

	@Override
	protected void onStop() {
		//UNI统计
		UniSdkOpenApi.GetInstance().onStopGame(this);
		//退到后台，启动本地服务
		Intent localintent = new Intent("com.zenlaren.ACTION_ZBLocalSendService");
		localintent.setPackage(getPackageName());
		// Started before super.onStop, so it is requested while the activity is still registered
		// as stopping.
		startService(localintent);

		super.onStop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		//UNI统计
		UniSdkOpenApi.GetInstance().onDestroy(this);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	// 按键事件处理
	public boolean dispatchKeyEvent(KeyEvent event) {
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			// Only the first down event of a back press triggers the SDK exit flow, so a held key
			// does not open it repeatedly; the event still reaches super.
			if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
				//调用sdk退出接口
				exitActivity();
			}
		} else if (event.getKeyCode() == KeyEvent.KEYCODE_HOME) {

		}
		return super.dispatchKeyEvent(event);
	}
	//登录回调
	public UniLoginCallback uniLoginCallback = new UniLoginCallback() {
		@Override
		public void OnLoginCallback(String msg, int resultCode) {
			if (resultCode == UniErrCode.COMMON_SUCCESS) {
				//登录成功的情况下，把ticket和uid传给cocos
				try {
					JSONObject info = new JSONObject(msg);
					String uid = info.getString("uni_user_id");
					String tiket = info.getString("ticket");

					String channel_id = UniSdkOpenApi.GetInstance().getUniConfig(msInstance, "channel_id");
					// For channel ids 1021 and 1116 the data is always forwarded and lastUid is
					// never updated, so account switches are not detected there.
					if (channel_id.equals("1021") || channel_id.equals("1116")) {
						zbNativeHelper.SetLoginUserData(tiket, uid, "");
						zbNativeHelper.FinishPackageUpgrade(0);

					} else {
						//第一次启动游戏，直接把初始uid传给cocos
						if(lastUid.equals("")){
							zbNativeHelper.SetLoginUserData(tiket, uid, "");
							zbNativeHelper.FinishPackageUpgrade(0);
						}else{
							//如果上次登录用户和本次登录用户不同，则说明已经发生了换账号行为
							if(!lastUid.equals(uid)){
								zbNativeHelper.SetLoginState(false);
								zbNativeHelper.FinishPackageUpgrade(0);
								//游戏重置后的下一次登录按首次启动处理
								lastUid = "";
								// Returning here also skips the age checks and
								// SetLoginState(true).
								return;
							}
							//同一账号重新登录，重新把信息传给cocos
							zbNativeHelper.SetLoginUserData(tiket, uid, "");
							zbNativeHelper.FinishPackageUpgrade(0);
						}
						//更新记录
						lastUid = uid;

					}

					//实名制游戏可以限制每日游戏时长功能
					int age = info.getInt("age");
					int remain_time = 0;
					// Age 0 takes the total remaining time, under 18 takes today's; at 18 or over
					// remain_time stays 0 but is never checked.
					if (age == 0) {
						// age为0时取总剩余时长
						remain_time = info.getInt("remain_time_total");
					} else if (age < 18) {
						// 18岁以下提示剩余时间
						remain_time = info.getInt("remain_time_today");
					}

					if (age < 18) {
						// Zero remaining time marks the user logged out and sends the exhausted
						// message, tagged logintime0 for the script side.
						if (remain_time == 0) {
							zbNativeHelper.SetLoginState(false);

							String textstr = "今日游戏时长已耗尽，明天将会恢复，请下线休息吧！剩余时间：0分钟";
							zbNativeHelper.CallJavaBack("location", "logintime0|" + textstr);
							return;
						} else {
							// Seconds are split with integer division, e.g. 5430 gives 1 hour and
							// 1830 left, i.e. 30 minutes; leftover seconds are dropped.
							int hour = remain_time/( 60 * 60 );
							int minute = (remain_time % (60 * 60))/60;
							String timestr = "尊敬的玩家您好，根据国家相关规定，法定节假日未成年玩家累计不得超过3小时，其它时间每日累计不得超过1.5小时。剩余时间：%d小时%d分钟";
							timestr = String.format(timestr, hour, minute);
							zbNativeHelper.CallJavaBack("location", "logintime1|" + timestr);
						}
					}

					zbNativeHelper.SetLoginState(true);

				} catch (JSONException e) {
					e.printStackTrace();
				}
			} else if (resultCode == UniErrCode.LOGIN_RESULT_AGE18_FAIL) {
				// Age-limit failures only pass the SDK message through as logintime0; login state
				// is left as it was.
				zbNativeHelper.CallJavaBack("location", "logintime0|"+msg);
			} else if (resultCode == UniErrCode.LOGIN_RESULT_AGE18_TIMEOUT) {
				zbNativeHelper.CallJavaBack("location", "logintime0|"+msg);
			} else if (resultCode == UniErrCode.LOGIN_RESULT_AGE0_TIMEOUT) {
				zbNativeHelper.CallJavaBack("location", "logintime0|"+msg);
			} else {
				// Any other failure code clears login state and signals FinishPackageUpgrade(0).
				zbNativeHelper.SetLoginState(false);
				zbNativeHelper.FinishPackageUpgrade(0);
			}
		}
	};

	/**
	 * The SDK shows its exit flow; confirming it reaches exitCallback, which calls exitGame.
	 */
	public void exitActivity(){
		//调用sdk退出接口
		UniSdkOpenApi.GetInstance().UniExit(fgSubGameData);
	}

	/**
	 * Starts the local service as onStop does, then ends the process, so onStop and onDestroy do
	 * not run afterwards.
	 */
	public void exitGame(){
		//启动本地服务
		Intent localintent = new Intent("com.zenlaren.ACTION_ZBLocalSendService");
		localintent.setPackage(getPackageName());
		startService(localintent);
		//杀死进程
		System.exit(0);
	}

	//退出回调
	public UniExitCallback exitCallback = new UniExitCallback() {
		public void onExitCallback() {
			exitGame();
		}						
	};

	public String getPhoneIme(){
		zbGetPhoneInfo.setActivity(msInstance);
		// Result has the form uuid|model|version| with a trailing separator.
		String uuid = zbGetPhoneInfo.getUuid().toString();
		String model = zbGetPhoneInfo.getModel();
		String version = zbGetPhoneInfo.getVersion();
		return uuid +"|"+model+"|"+version +"|";
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Results are forwarded to the SDK after the base class sees them, with null for the last
		// argument.
		UniSdkOpenApi.GetInstance().onActivityResult(this,requestCode, resultCode, data, null);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		UniSdkOpenApi.GetInstance().onNewIntent(this,intent);
	}
	private void loadNativeLib() {
		Log.d("nativeLib: ","beigin load");
		// A patched library in files/autopatch/res takes precedence over the packaged one.
		File pathFile = new File(getFilesDir().getAbsolutePath()+"/autopatch/res/libsgcraft.so");
		Log.d("nativeLib: ", "path = "+pathFile.getAbsolutePath());

		if(pathFile.exists()){
			Log.d("nativeLib: ","file: exist");
			// System.load needs an absolute path, while loadLibrary resolves the packaged library
			// by name.
			System.load(pathFile.getAbsolutePath());
		}else{
			Log.d("nativeLib: ","file: not exist");
			System.loadLibrary("zenlaren");
		}
	}

	/**
	 * Posts to the UI thread; loginGame itself runs on the caller's thread.
	 */
	public void login(final String type) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				loginGame(type);
			}
		});
	}

	//登录或登出
	public void loginGame(String type)
	{
		// tencent_out logs out; any other type reports a resource update and then logs in.
		if(type.equals("tencent_out")) {
			//调用sdk登出接口
			UniSdkOpenApi.GetInstance().UniLogout(fgSubGameData);					
		}else {
			UniSdkOpenApi.GetInstance().onResUpdate(fgSubGameData);
			//调用sdk登入接口
			if(bsdkInit) {
				UniSdkOpenApi.GetInstance().UniLogin(uniLoginCallback);
			}
		}

	}

	/**
	 * Runs on the UI thread; body is parsed into a zbPayInfo, and subject is not read.
	 */
	public void payGame(final String body, final String subject)
	{
		this.runOnUiThread(new Runnable() {

			@Override
			public void run() {

				zbPayInfo payInfo = new zbPayInfo();
				payInfo.doParseStringData(body);
				// The point name from string resources replaces whatever the body supplied.
				payInfo.pointName = msInstance.getString(R.string.zb_pointname);

				//调用sdk支付
				UniSdkOpenApi.GetInstance().UniPay(payInfo.amount, payInfo.productId, payInfo.productName, 
						payInfo.productDesc,
						payInfo.pointRate, payInfo.pointName, payInfo.orderTitle,payInfo.customData,
						payInfo.channelId, new UniPayCallback(){
					@Override
					public void OnPayCallback(String msg, int resultCode) {
						// Only the six age-related pay errors reach the native side, as pay| plus
						// the SDK message; success and other failures send nothing.
						if (resultCode != UniErrCode.COMMON_SUCCESS) {
							if (resultCode == UniErrCode.PAY_RESULT_AGE0_ERR) {
								zbNativeHelper.CallJavaBack("location", "pay|"+msg);
							} else if (resultCode == UniErrCode.PAY_RESULT_AGE8_ERR) {
								zbNativeHelper.CallJavaBack("location", "pay|"+msg);
							} else if (resultCode == UniErrCode.PAY_RESULT_AGE16_50_ERR) {
								zbNativeHelper.CallJavaBack("location", "pay|"+msg);
							} else if (resultCode == UniErrCode.PAY_RESULT_AGE16_200_ERR) {
								zbNativeHelper.CallJavaBack("location", "pay|"+msg);
							} else if (resultCode == UniErrCode.PAY_RESULT_AGE18_100_ERR) {
								zbNativeHelper.CallJavaBack("location", "pay|"+msg);
							} else if (resultCode == UniErrCode.PAY_RESULT_AGE18_400_ERR) {
								zbNativeHelper.CallJavaBack("location", "pay|"+msg);
							}
						}
					}

					// Order-id notifications are ignored.
					@Override
					public void OnGetOrderIdSuccess(String msg, int resultCode,
													String orderid, String total_fee) {

					}
				}, fgSubGameData);
			}
		});
	}

	/**
	 * sData must hold all fourteen keys; all are read before any setter runs, so a missing key
	 * leaves fgSubGameData unchanged and nothing is reported.
	 */
	public void submitGameData(String type, String sData) {
		try {
			JSONObject jso = new JSONObject(sData);

			String sRoleId = jso.getString("RoleId");
			String sRoleName = jso.getString("RoleName");
			String sRoleLv = jso.getString("RoleLv");
			String sZoneId = jso.getString("ZoneId");
			String sZoneName = jso.getString("ZoneName");
			String accountId = jso.getString("AccountId");
			String sRoleCreateTm = jso.getString("RoleCreateTm");
			String Viplv = jso.getString("Viplv");
			String Profession = jso.getString("Profession");
			String ProfessionId = jso.getString("ProfessionId");
			String Power = jso.getString("Power");
			String FriendData = jso.getString("FriendData");
			String LegionRoleId = jso.getString("LegionRoleId");
			String LegionRoleName = jso.getString("LegionRoleName");

			// These values are kept in fgSubGameData and go out with later pay, exit and logout
			// calls too.
			fgSubGameData.setAccountId(accountId);
			fgSubGameData.setRoleId(sRoleId) ; //角色ID [必须]
			fgSubGameData.setRoleName(sRoleName); //角色名称 [必须]
			fgSubGameData.setRoleLevel(sRoleLv); //角色等级 [必须]
			fgSubGameData.setServerId(sZoneId) ; //服务器ID
			fgSubGameData.setServerName(sZoneName) ; //服务器名称
			fgSubGameData.setData("roleCTime", sRoleCreateTm); //角色创建时间
			fgSubGameData.setData("power", Power); //战力
			fgSubGameData.setData("balance", "0"); //账户余额
			fgSubGameData.setData("balanceid", "0"); //余额分类 ID
			fgSubGameData.setData("balancename","0"); //余额分类名称
			fgSubGameData.setData("balancenum","0"); //余额分类数值
			fgSubGameData.setData("partyid", sZoneId); //所属帮派 ID
			fgSubGameData.setData("partyname", sZoneName); //所属帮派名称
			fgSubGameData.setData("partyroleid", LegionRoleId); //帮派职务的ID
			fgSubGameData.setData("partyrolename", LegionRoleName); //帮派职务的名称(或是称号等)
			fgSubGameData.setData("friendlist", FriendData); //好友关系
			fgSubGameData.setData("intimacy", "0"); //亲密度
			fgSubGameData.setData("nexusid", "6"); //关系ID
			fgSubGameData.setData("nexusname", "好友"); //关系名称
			fgSubGameData.setData("vip", Viplv); //VIP 等级
			fgSubGameData.setData("profession", Profession); //职业名称
			fgSubGameData.setData("professionid", ProfessionId); //游戏职业ID
			fgSubGameData.setData("gender", "无"); //性别

			// Type codes 1 to 4 and 6 notify the SDK; any other code only updates the stored data.
			if(type.equals("1")) {
				fgSubGameData.setData("type", "createRole");
				UniSdkOpenApi.GetInstance().onCreatRole(fgSubGameData);
			} else if(type.equals("2")) {
				fgSubGameData.setData("type", "levelUp");
				UniSdkOpenApi.GetInstance().onLevelUp(fgSubGameData);
			} else if(type.equals("3")) {
				fgSubGameData.setData("type", "enterServer");
				UniSdkOpenApi.GetInstance().onEnterGame(fgSubGameData);
			} else if(type.equals("4")) {
				fgSubGameData.setData("type", "exitServer");
				UniSdkOpenApi.GetInstance().onExitGame(fgSubGameData);
			} else if(type.equals("6")) {
				//注册完成
				UniSdkOpenApi.GetInstance().onRegisterFinish(fgSubGameData);
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}


	public void openUrl(final String url) {
		// The URL is handed to whatever app handles ACTION_VIEW for that Uri.
		Uri uri = Uri.parse(url);
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		startActivity(intent);
	}

	public void gameoption(String type, String str) {
		// oppoForum opens the SDK forum; permission checks three runtime permissions.
		if (type.equals("oppoForum")) {
			UniSdkOpenApi.GetInstance().jumpToForum();
		} else if (type.equals("permission")) {
			// The check runs only on API levels strictly above 23.
			if(Build.VERSION.SDK_INT>Build.VERSION_CODES.M){
				try {
					// With all three granted, sdkInit is re-run only if init has not already
					// succeeded; it registers its listeners again.
					if (ContextCompat.checkSelfPermission(msInstance,
							Manifest.permission.READ_PHONE_STATE)
							== PackageManager.PERMISSION_GRANTED
							&&ContextCompat.checkSelfPermission(msInstance,
							Manifest.permission.READ_EXTERNAL_STORAGE)
							== PackageManager.PERMISSION_GRANTED
							&&ContextCompat.checkSelfPermission(msInstance,
							Manifest.permission.SEND_SMS)
							== PackageManager.PERMISSION_GRANTED) {
						// 权限已授予，sdk未初始化成功时初始化sdk
						if (!bsdkInit) {
							sdkInit();
						}
					} else {
							// Requests all three at once with REQUEST_CODE_PERMISSION, even if
							// some are already granted.
							ActivityCompat.requestPermissions(msInstance,
									new String[]{Manifest.permission.READ_PHONE_STATE,
											Manifest.permission.READ_EXTERNAL_STORAGE,
											Manifest.permission.SEND_SMS},
									REQUEST_CODE_PERMISSION);
						}
				}catch (Exception ex){
					// Any exception from the check falls back to the same request.
					ActivityCompat.requestPermissions(msInstance,
							new String[]{Manifest.permission.READ_PHONE_STATE,
									Manifest.permission.READ_EXTERNAL_STORAGE,
									Manifest.permission.SEND_SMS},
							REQUEST_CODE_PERMISSION);
				}
			}

		}
	}

}
