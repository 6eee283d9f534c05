/*
 * Result codes that the UniSdk layer and its backend hand to the game's callbacks.
 */
package com.melvetro.unisdk.utils;

public class UniErrCode {
	public static final int COMMON_SUCCESS = 0;
	/** A WebTask could not reach the server or read its reply. */
	public static final int NETWORK_ERR = 1;
	public static final int PLATFORM_INIT_ERR = 100;

	public static final int LOGIN_FAILED = 200;
	public static final int LOGIN_RESULT_NULL = 201;
	/** A minor may not play now. */
	public static final int LOGIN_RESULT_AGE18_FAIL = 202;
	/** A minor has used up today's play time. */
	public static final int LOGIN_RESULT_AGE18_TIMEOUT = 203;
	/** A player without verified age has used up the total play time. */
	public static final int LOGIN_RESULT_AGE0_TIMEOUT = 204;

	public static final int PAY_FAILED = 300;
	/** Age not verified: no payment. */
	public static final int PAY_RESULT_AGE0_ERR = 301;
	/** Under 8: no payment. */
	public static final int PAY_RESULT_AGE8_ERR = 302;
	/** 8 to 16: over 50 in one payment. */
	public static final int PAY_RESULT_AGE16_50_ERR = 303;
	/** 8 to 16: over 200 in a month. */
	public static final int PAY_RESULT_AGE16_200_ERR = 304;
	/** 16 to 18: over 100 in one payment. */
	public static final int PAY_RESULT_AGE18_100_ERR = 305;
	/** 16 to 18: over 400 in a month. */
	public static final int PAY_RESULT_AGE18_400_ERR = 306;
}
