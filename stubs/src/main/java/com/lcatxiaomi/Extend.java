/*
 * Stand-in for the channel SDK's extras (the SDK is the channel's own, not to be had here): the
 * channel type that this SDK build reports.
 */
package com.lcatxiaomi;

public class Extend {
	private static final int CHANNEL_TYPE = 1;
	private static final Extend instance = new Extend();

	public static Extend getInstance() {
		return instance;
	}

	public int getChannelType() {
		return CHANNEL_TYPE;
	}
}
