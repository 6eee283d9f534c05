/*
 * The channel SDK's settings of assets/login_sdk_config.properties (appid, ProductKey), loaded
 * once by UniApplication.
 */
package com.melvetro.unisdk.data;

public class LoginSdkConfig extends PlatformConfig {
	private static final LoginSdkConfig instance = new LoginSdkConfig();

	private LoginSdkConfig() {
		super("login_sdk_config.properties");
	}

	public static LoginSdkConfig getInstance() {
		return instance;
	}
}
