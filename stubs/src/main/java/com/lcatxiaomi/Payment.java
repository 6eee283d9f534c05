/*
 * Stand-in for the channel SDK's billing service (the SDK is the channel's own, not to be had
 * here). It logs the order and role it was given and answers unpaid; only test code sets paid.
 */
package com.lcatxiaomi;

import android.app.Activity;
import android.util.Log;

import com.lcatxiaomi.entity.GameRoleInfo;
import com.lcatxiaomi.entity.OrderInfo;
import com.lcatxiaomi.notifier.PayNotifier;

import java.util.UUID;

public class Payment {
	public static boolean paid = false;
	private static final Payment instance = new Payment();

	public static Payment getInstance() {
		return instance;
	}

	public void pay(Activity activity, OrderInfo order, GameRoleInfo role) {
		Log.i("Payment", "pay " + order + " role " + role);
		PayNotifier notifier = Platform.getInstance().getPayNotifier();
		if (paid) {
			notifier.onSuccess(UUID.randomUUID().toString(), order.getCpOrderID(), "");
		} else {
			notifier.onFailed(order.getCpOrderID(), "not paid", "");
		}
	}
}
