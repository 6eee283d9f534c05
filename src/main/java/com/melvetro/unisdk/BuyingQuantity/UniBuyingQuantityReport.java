/*
 * Reports to the UniSdk server for purchase and registration statistics: each report posts its
 * fields, with the game, channel and uni user ids, to REPORT_URL.
 */
package com.melvetro.unisdk.BuyingQuantity;

import com.melvetro.net.WebTask;
import com.melvetro.net.WebTaskListener;
import com.melvetro.unisdk.data.ChannelPayDataResult;
import com.melvetro.unisdk.data.PlatformConfig;
import com.melvetro.unisdk.data.UniGameData;
import com.melvetro.unisdk.platform.UniSdkManager;
import com.melvetro.unisdk.utils.UniSdkStaticContent;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps no state. Each report builds a fresh map and sends it on its own WebTask with
 * TASK_ID_REPORT, so several reports can be in flight at once.
 */
public class UniBuyingQuantityReport {
	private static final UniBuyingQuantityReport instance = new UniBuyingQuantityReport();

	public static UniBuyingQuantityReport getInstance() {
		return instance;
	}

	/** A new order: account, money, role, server and the uni order id. */
	public void reportPayForUni(ChannelPayDataResult result, WebTaskListener listener) {
		// The reply goes to listener. Passing null drops it, as onRegisterFinish does for
		// registrations.
		Map<String, String> params = reportOf("pay");
		params.put("account_id", result.getAccountId());
		params.put("money", result.getMoney());
		params.put("role_id", result.getRoleId());
		params.put("server_id", result.getServerId());
		params.put("uni_order_id", result.getUniOrderId());
		post(params, listener);
	}

	/** A finished registration: account, role and server. */
	public void reportRegisterForUni(UniGameData data, WebTaskListener listener) {
		Map<String, String> params = reportOf("register");
		params.put("account_id", data.getAccountId());
		params.put("role_id", data.getRoleId());
		params.put("role_name", data.getRoleName());
		params.put("server_id", data.getServerId());
		post(params, listener);
	}

	/**
	 * Fields every report shares. game_id and channel_id fall back to "0" when the config lacks
	 * them or has not been loaded yet. uni_user_id is empty until a login sets it.
	 */
	private static Map<String, String> reportOf(String event) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("event", event);
		params.put("game_id", PlatformConfig.getInstance().getData(UniSdkStaticContent.GAME_ID_KEY, "0"));
		params.put("channel_id", PlatformConfig.getInstance().getData(UniSdkStaticContent.CHANNEL_ID_KEY, "0"));
		params.put("uni_user_id", UniSdkManager.getInstance().getUniUid());
		return params;
	}

	/**
	 * WebTask's constructor ignores its Context, so null is passed. If encoding fails, only the
	 * trace is printed and the task still posts what was added.
	 */
	private static void post(Map<String, String> params, WebTaskListener listener) {
		WebTask task = new WebTask(null, listener, UniSdkStaticContent.TASK_ID_REPORT);
		try {
			task.addPart(params);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		task.execute(UniSdkStaticContent.REPORT_URL);
	}
}
