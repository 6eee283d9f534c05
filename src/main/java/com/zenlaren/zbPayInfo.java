/*
 * One purchase as the game core sends it: a JSON object with these fields by name.
 */
package com.zenlaren;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fields keep their Java defaults until doParseStringData fills them, and they are written in
 * place.
 */
public class zbPayInfo {
	public int amount;
	public String productId;
	public String productName;
	public String productDesc;
	public int pointRate;
	public String pointName;
	public String orderTitle;
	public String customData;
	public String channelId;

	/**
	 * The opt getters give 0 or an empty string for a missing key, so a partial object still
	 * parses. Only text that is not a JSON object reaches the catch, which leaves the fields as
	 * they were.
	 */
	public void doParseStringData(String body) {
		try {
			JSONObject json = new JSONObject(body);
			amount = json.optInt("amount");
			productId = json.optString("productId");
			productName = json.optString("productName");
			productDesc = json.optString("productDesc");
			pointRate = json.optInt("pointRate");
			pointName = json.optString("pointName");
			orderTitle = json.optString("orderTitle");
			customData = json.optString("customData");
			channelId = json.optString("channelId");
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
