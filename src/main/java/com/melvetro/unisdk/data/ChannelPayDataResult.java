/*
 * An order that the server created, as the purchase report sends it.
 */
package com.melvetro.unisdk.data;

/**
 * Every field starts null until it is set. reportPayForUni sends each one as a form field, and
 * WebTask turns null into an empty value.
 */
public class ChannelPayDataResult {
	private String accountId;
	/**
	 * Kept as text, so the amount is sent exactly as given.
	 */
	private String money;
	private String roleId;
	private String serverId;
	private String uniOrderId;

	public String getAccountId() {
		return accountId;
	}

	public void setAccountId(String accountId) {
		this.accountId = accountId;
	}

	public String getMoney() {
		return money;
	}

	public void setMoney(String money) {
		this.money = money;
	}

	public String getRoleId() {
		return roleId;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public String getServerId() {
		return serverId;
	}

	public void setServerId(String serverId) {
		this.serverId = serverId;
	}

	public String getUniOrderId() {
		return uniOrderId;
	}

	public void setUniOrderId(String uniOrderId) {
		this.uniOrderId = uniOrderId;
	}
}
