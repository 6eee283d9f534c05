/*
 * Keeps the game's init, login, logout, pay and exit callbacks and hands each result to the one it
 * belongs to. A callback not yet set gets nothing.
 */
package com.melvetro.unisdk.platform;

import com.melvetro.unisdk.listener.UniExitCallback;
import com.melvetro.unisdk.listener.UniInitCallback;
import com.melvetro.unisdk.listener.UniLoginCallback;
import com.melvetro.unisdk.listener.UniLogoutCallback;
import com.melvetro.unisdk.listener.UniPayCallback;
import com.melvetro.unisdk.utils.UniErrCode;
import com.melvetro.unisdk.utils.UniSdkLog;

import org.json.JSONException;
import org.json.JSONObject;

public class UniListenerManager {
	private static final String TAG = "UniSdk";
	private static final UniListenerManager instance = new UniListenerManager();

	private UniInitCallback initListener;
	private UniLoginCallback loginListener;
	private UniLogoutCallback logoutListener;
	private UniPayCallback payListener;
	private UniExitCallback exitListener;

	public static UniListenerManager getInstance() {
		return instance;
	}

	public void setInitListener(UniInitCallback listener) {
		initListener = listener;
	}

	public void setLoginListener(UniLoginCallback listener) {
		loginListener = listener;
	}

	public void setLogoutListener(UniLogoutCallback listener) {
		logoutListener = listener;
	}

	public void setPayListener(UniPayCallback listener) {
		payListener = listener;
	}

	public void setExitListener(UniExitCallback listener) {
		exitListener = listener;
	}

	public void CallInitResult(String msg, int code) {
		UniSdkLog.i(TAG, "init result " + code + ": " + msg);
		if (initListener != null) {
			initListener.OnInitCallback(msg, code);
		}
	}

	public void CallLoginResult(String msg, int code) {
		UniSdkLog.i(TAG, "login result " + code + ": " + msg);
		if (loginListener != null) {
			loginListener.OnLoginCallback(msg, code);
		}
	}

	public void CallLogoutResult(String msg, int code) {
		UniSdkLog.i(TAG, "logout result " + code + ": " + msg);
		if (logoutListener != null) {
			logoutListener.OnLogoutCallback(msg, code);
		}
	}

	public void CallPayResult(String msg, int code) {
		UniSdkLog.i(TAG, "pay result " + code + ": " + msg);
		if (payListener != null) {
			payListener.OnPayCallback(msg, code);
		}
	}

	public void CallPayGetOrderId(String msg, int code, String orderId, String amount) {
		UniSdkLog.i(TAG, "order " + orderId + " amount " + amount);
		if (payListener != null) {
			payListener.OnGetOrderIdSuccess(msg, code, orderId, amount);
		}
	}

	/** A refused login verification: msg goes to the login callback with the reply's ret code. */
	public void handleLoginFail(String result, String msg) {
		CallLoginResult(msg, retOf(result, UniErrCode.LOGIN_FAILED));
	}

	/** A refused order: msg goes to the pay callback with the reply's ret code. */
	public void handlePayFail(String result, String msg) {
		CallPayResult(msg, retOf(result, UniErrCode.PAY_FAILED));
	}

	private static int retOf(String result, int otherwise) {
		try {
			return new JSONObject(result).getInt("ret");
		} catch (JSONException e) {
			return otherwise;
		}
	}
}
