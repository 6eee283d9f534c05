/*
 * Bridges the native game layer and Android. Native methods declared here are implemented in the
 * native library. EventHandler receives numbered commands with a parameter string and sends each
 * one to the running zbMainActivity instance. The push-init command stores the slot count that
 * zbLocalReceiver reads.
 */
package com.zenlaren;

import com.zenlaren.Activity.zbMainActivity;

//js命令 安卓调用类
public class zbNativeHelper {
	private static String LOG_TAG = "zbNativeHelper";
	
	/**
	 * Only 1002–1005, 1009, 1013 and 1016 have branches in EventHandler; the other codes fall
	 * through and do nothing.
	 */
	public static int NATIVE_EVENT_START_CHAECK_PACKAGE_UPDATE = 1001;
	public static int NATIVE_EVENT_USER_LOGIN = 1002;
	public static int NATIVE_EVENT_USER_PAY = 1003;
	public static int NATIVE_EVENT_EXIT_GAME = 1004;
	public static int NATIVE_EVENT_USER_DATA = 1005;  //提交游戏数据
	public static int NATIVE_EVENT_UPDATA_RES = 1006; //更新资源信息
	public static int NATIVE_EVENT_PLAY_VIDEO = 1008;   //播放视频
	public static int NATIVE_EVENT_OPEN_URL = 1009;     //打開網頁
	public static int NATIVE_EVENT_OPEN_CAMERA = 1010;  //打开相机
	public static int NATIVE_EVENT_OPEN_PHOTO = 1011;   //打开相册
	public static int NATIVE_EVENT_GET_VRIFY = 1012;    //获取短信验证码
	public static int NATIVE_EVENT_INIT_PUSHPARAMS = 1013; //初始化推送参数
	public static int NATIVE_EVENT_SHARE = 1014; //分享
	public static int NATIVE_EVENT_GAMEOPTION = 1016;
	
	//cpp命令
	public native static void SetInitPhoneInfo(String model, String version);//设置手机信息 
	public native static void SetLoginState(boolean status);//设置登录状态 核实登录
	public native static void SetLoginUserData(String sUserID, String sUserName, String sSessionID);//登陆后请求用户数据
	public native static void SetVersionName(String sVersionName);//传递版本号到C++用来资源更新
	public native static void SetChannelName(String sChannelName);//传递渠道名
	public native static void SetShareResult(int statu, int code);//分享结果
	
	public native static void ShowFloatIcon(boolean isShow, int nOption);
	public native static void DoPause();//游戏暂停
	public native static void DoResume();//游戏恢复
	public native static void GetUniScreenCapture(); //获取截图
	
	// C++到java
	public native static void CallJavaBack(String scriptBack, String strParams);
	public native static void StartPackageUpdate();
	
	public native static void ExitGame();//游戏退出
	public native static void FinishPackageUpgrade(int resConfigVersion); //更新检测回调
	
	public native static void ChangeheadBack(String path);
	
	//拆解command
	public static void EventHandler(int nEvent, String strParms, String szScriptBack) {
		if (nEvent == NATIVE_EVENT_USER_LOGIN) {
			// Needs zbMainActivity.msInstance to be set; if it is null, any command except
			// push-init throws NullPointerException.
			zbMainActivity.msInstance.login(strParms);
			
		} else if (nEvent == NATIVE_EVENT_USER_PAY) {
			zbMainActivity.msInstance.payGame(strParms,szScriptBack);
			
		} else if (nEvent == NATIVE_EVENT_EXIT_GAME) {
			zbMainActivity.msInstance.exitGame();
			
		} else if (nEvent == NATIVE_EVENT_USER_DATA) {
			zbMainActivity.msInstance.submitGameData(strParms,szScriptBack);    //提交玩家信息
			
		} else if (nEvent == NATIVE_EVENT_GAMEOPTION) {
			zbMainActivity.msInstance.gameoption(strParms, szScriptBack);    //游戏菜单
			
		} else if (nEvent == NATIVE_EVENT_OPEN_URL) {
			zbMainActivity.msInstance.openUrl(strParms);
			
		} else if (nEvent == NATIVE_EVENT_INIT_PUSHPARAMS) {
			// Throws NumberFormatException on non-numeric text and leaves MAX_PUSH unchanged; "5"
			// enables slots 1 to 5. A static field lasts only for the process, so after a restart
			// it is 0 again until this command arrives.
			zbGlobalUtil.MAX_PUSH = Integer.parseInt(strParms);
			
		}
		
	}

}
