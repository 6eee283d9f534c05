/*
 * Config keys, WebTask ids and server URLs shared by the UniSdk layer's requests and reports.
 */
package com.melvetro.unisdk.utils;

public class UniSdkStaticContent {
	/** Keys of assets/platform_config.properties. */
	public static final String GAME_ID_KEY = "game_id";
	public static final String CHANNEL_ID_KEY = "channel_id";

	/** WebTask ids, which tell the replies apart. */
	public static final int TASK_ID_LOGIN = 1;
	public static final int TASK_ID_ORDER = 2;
	public static final int TASK_ID_ONLINE = 3;
	public static final int TASK_ID_REPORT = 4;

	private static final String SERVER = "http://sdk.game.example/";
	/**
	 * Every endpoint is built on SERVER, so changing SERVER moves all requests together.
	 */
	public static final String LOGIN_URL = SERVER + "login/verify";
	public static final String ORDER_URL = SERVER + "order/create";
	public static final String ONLINE_URL = SERVER + "online/heartbeat";
	public static final String REPORT_URL = SERVER + "report";

	public static final int SCREEN_DIRCTION_LANDSPACE = 0;
}
