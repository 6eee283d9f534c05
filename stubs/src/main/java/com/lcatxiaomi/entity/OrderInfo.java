/*
 * Stand-in for the channel SDK's order record: keeps each field it is given, in order, and lists
 * them in toString().
 */
package com.lcatxiaomi.entity;

import java.util.LinkedHashMap;
import java.util.Map;

public class OrderInfo {
	private final Map<String, Object> fields = new LinkedHashMap<String, Object>();

	public void setCpOrderID(String v) { fields.put("cpOrderID", v); }
	public void setGoodsName(String v) { fields.put("goodsName", v); }
	public void setCount(int v) { fields.put("count", v); }
	public void setAmount(double v) { fields.put("amount", v); }
	public void setGoodsID(String v) { fields.put("goodsID", v); }
	public void setGoodsDesc(String v) { fields.put("goodsDesc", v); }
	public void setExtrasParams(String v) { fields.put("extrasParams", v); }

	public String getCpOrderID() {
		return (String) fields.get("cpOrderID");
	}

	@Override
	public String toString() {
		return fields.toString();
	}
}
