/*
 * The game's latest account and role data, which the game fills and the SDK calls read. Role
 * fields start empty; other values go into a key-value map.
 */
package com.melvetro.unisdk.data;

import com.melvetro.unisdk.utils.UniSdkLog;

import java.util.HashMap;
import java.util.Map;

public class UniGameData {
	private String accountId = "";
	private String roleId = "";
	private String roleName = "";
	private String roleLevel = "";
	private String serverId = "";
	private String serverName = "";
	private final Map<String, String> data = new HashMap<String, String>();

	public String getAccountId() {
		return accountId;
	}

	public void setAccountId(String accountId) {
		this.accountId = accountId;
	}

	public String getRoleId() {
		return roleId;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public String getRoleLevel() {
		return roleLevel;
	}

	public void setRoleLevel(String roleLevel) {
		this.roleLevel = roleLevel;
	}

	public String getServerId() {
		return serverId;
	}

	public void setServerId(String serverId) {
		this.serverId = serverId;
	}

	public String getServerName() {
		return serverName;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}

	public void setData(String key, String value) {
		data.put(key, value);
	}

	/** The value stored under key, or null when there is none. */
	public String getData(String key) {
		return data.get(key);
	}

	public void toStringGameData() {
		UniSdkLog.d("UniGameData", "accountId=" + accountId + " roleId=" + roleId + " roleName=" + roleName
				+ " roleLevel=" + roleLevel + " serverId=" + serverId + " serverName=" + serverName + " data=" + data);
	}
}
