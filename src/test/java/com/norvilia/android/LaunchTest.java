/*
 * Checks the launch path without GameTest's setup, so each test starts the backend itself. The
 * splash opens zbMainActivity, which passes phone info and the channel name to the native core and
 * then inits the channel SDK. The result appears as an "init result" line under "UniSdk". A second
 * test empties the SDK config so init fails, and then checks that a login command opens no dialog.
 */
package com.norvilia.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Build;
import android.os.Looper;

import com.melvetro.unisdk.channel.quickimpl.QuickSplashActivity;
import com.melvetro.unisdk.data.LoginSdkConfig;
import com.melvetro.unisdk.utils.UniErrCode;
import com.zenlaren.Activity.zbMainActivity;
import com.zenlaren.util.zbGetPhoneInfo;
import com.zenlaren.zbNativeHelper;

import java.time.Duration;
import java.util.Arrays;
import java.util.Properties;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import stubs.Backend;
import stubs.NativeLibShadow;

/** The start: the splash opens the game, which hands the phone and channel to the core and inits the SDK. */
@RunWith(AppTestRunner.class)
public class LaunchTest {
	@Test
	public void splashOpensGameWhichInitsTheChannelSdk() throws Exception {
		Backend.start();
		// Clearing the call list leaves only what the game's own startup sends to the core.
		NativeLibShadow.calls.clear();
		QuickSplashActivity splash = Robolectric.buildActivity(QuickSplashActivity.class).setup().get();
		// The splash posts onSplashStop after 1000 ms, so idling one second runs it; that starts
		// zbMainActivity and finishes the splash.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		System.out.println("splash opened " + next.getComponent().getClassName());
		assertEquals(zbMainActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());

		// The game is built from the splash's own intent, so it starts with exactly what the
		// splash sent.
		Robolectric.buildActivity(zbMainActivity.class, next).setup();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		String initResult = "";
		// Only the last UniSdk message starting with "init result" is kept; every message is
		// printed either way.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("UniSdk")) {
			System.out.println("UniSdk: " + item.msg);
			initResult = item.msg.startsWith("init result") ? item.msg : initResult;
		}
		// Each of uuid, model and release is followed by "|", so the phone string ends with "|".
		String phone = zbGetPhoneInfo.getUuid() + "|" + Build.MODEL + "|" + Build.VERSION.RELEASE + "|";
		assertEquals(Arrays.asList("SetInitPhoneInfo(\"" + phone + "\", \"\")", "SetChannelName(\"fengguo\")"),
				NativeLibShadow.calls);
		assertEquals("init result 0: SDK初始化成功", initResult);
	}

	@Test
	public void refusedInitReachesTheGameAndBlocksLogin() throws Exception {
		Backend.start();
		// An empty Properties leaves the config with no values, after which init is expected to
		// report PLATFORM_INIT_ERR.
		ReflectionHelpers.setField(LoginSdkConfig.getInstance(), "props", new Properties());
		Robolectric.buildActivity(zbMainActivity.class).setup();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertTrue(ShadowLog.getLogsForTag("UniSdk").stream()
				.anyMatch(item -> item.msg.startsWith("init result " + UniErrCode.PLATFORM_INIT_ERR + ": SDK初始化失败")));

		zbNativeHelper.EventHandler(1002, "login", "");
		shadowOf(Looper.getMainLooper()).idle();
		// No dialog has been shown in this test, so null means the login command opened none.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}
}
