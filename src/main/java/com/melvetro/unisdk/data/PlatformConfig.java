/*
 * The platform settings of assets/platform_config.properties (game_id, channel_id), loaded once by
 * UniApplication.
 */
package com.melvetro.unisdk.data;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Properties;

/**
 * LoginSdkConfig subclasses this with another asset name, and each instance keeps its own
 * properties.
 */
public class PlatformConfig {
	private static final PlatformConfig instance = new PlatformConfig("platform_config.properties");

	private final String assetName;
	private Properties props = new Properties();

	protected PlatformConfig(String assetName) {
		this.assetName = assetName;
	}

	public static PlatformConfig getInstance() {
		return instance;
	}

	/**
	 * Loads into a new Properties and swaps it in at the end. A missing asset therefore leaves an
	 * empty set, and getData returns the defaults.
	 */
	public void init(Context context) {
		Properties loaded = new Properties();
		try (InputStream in = context.getAssets().open(assetName)) {
			loaded.load(new InputStreamReader(in, "UTF-8"));
		} catch (IOException e) {
			e.printStackTrace();
		}
		props = loaded;
	}

	public String getData(String key, String defaultValue) {
		return props.getProperty(key, defaultValue);
	}
}
