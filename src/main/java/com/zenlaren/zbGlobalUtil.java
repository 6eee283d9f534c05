/*
 * Holds the shared push slot count; zero means no reminders are checked.
 */
package com.zenlaren;

public class zbGlobalUtil {
	// 推送
	public static int MAX_PUSH = 0;
}
