/*
 * Holds the uni user id that the server gave the verified login.
 */
package com.melvetro.unisdk.platform;

public class UniSdkManager {
	private static final UniSdkManager instance = new UniSdkManager();
	private String uniUid = "";

	public static UniSdkManager getInstance() {
		return instance;
	}

	public String getUniUid() {
		return uniUid;
	}

	public void setUniUid(String uniUid) {
		this.uniUid = uniUid;
	}
}
