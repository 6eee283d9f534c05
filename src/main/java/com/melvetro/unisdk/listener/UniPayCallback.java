package com.melvetro.unisdk.listener;

public interface UniPayCallback {
	void OnPayCallback(String msg, int resultCode);

	/** The server created the order: its id and amount, before the channel payment starts. */
	void OnGetOrderIdSuccess(String msg, int resultCode, String orderid, String total_fee);
}
