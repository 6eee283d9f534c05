/*
 * Checks login as the core sees it. A login dialog answer goes to the backend's /login/verify, and
 * the verdict reaches the core as SetLoginUserData plus SetLoginState, or as the logged-out pair.
 * Minors' remaining time is read from the backend and announced through CallJavaBack, then counted
 * down by a heartbeat to /online/heartbeat. Backend.ages and Backend.minutes set a user's age and
 * minutes already used before the login.
 */
package com.norvilia.android;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;

import com.lcatxiaomi.Platform;
import com.lcatxiaomi.entity.UserInfo;
import com.melvetro.unisdk.platform.UniSdkManager;
import com.zenlaren.zbNativeHelper;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import stubs.Backend;

public class LoginTest extends GameTest {
	/**
	 * The two core calls that every logout path here is expected to make, in this order.
	 */
	private static final List<String> LOGGED_OUT = asList("SetLoginState(false)", "FinishPackageUpgrade(0)");

	/**
	 * Counts the recorded heartbeat requests for one uni user id, to tell whether the heartbeat
	 * timer runs.
	 */
	private int heartbeats(String uniUserId) {
		return (int) Backend.requests.stream()
				.filter(r -> "/online/heartbeat".equals(r.get("path")) && uniUserId.equals(r.get("uni_user_id"))).count();
	}

	@Test
	public void verifiedLoginHandsTicketAndUserToTheCore() {
		login("alice");
		Map<String, String> verify = Backend.last("/login/verify");
		assertEquals("101|1001|alice|alice|1|199", String.join("|", verify.get("game_id"), verify.get("channel_id"),
				verify.get("uid"), verify.get("username"), verify.get("channel_code"), verify.get("age")));
		assertFalse(verify.get("token").isEmpty());
		// The first core call carries a token of word characters and the uni user id "1001-alice",
		// which is channel id, a dash, then the name.
		assertTrue(core.get(0).matches("SetLoginUserData\\(\"\\w+\", \"1001-alice\", \"\"\\)"));
		assertEquals(asList("FinishPackageUpgrade(0)", "SetLoginState(true)"), core.subList(1, 3));
		assertEquals("1001-alice", UniSdkManager.getInstance().getUniUid());

		// Two idle minutes would give an adult at least one heartbeat if the timer ran.
		idle(Duration.ofMinutes(2));
		assertEquals("an adult has no heartbeat", 0, heartbeats("1001-alice"));
	}

	@Test
	public void cancelOrEmptyNameLogsOut() {
		zbNativeHelper.EventHandler(1002, "login", "");
		idle();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle();
		assertEquals(LOGGED_OUT, core);
		core.clear();
		// A name of only spaces counts as empty.
		login("  ");
		assertEquals(LOGGED_OUT, core);
	}

	@Test
	public void serverRefusalOrNoReplyLogsOut() {
		// Calling the login notifier directly, with an empty token, gets a refusal that is logged
		// as result 200.
		Platform.getInstance().getLoginNotifier().onSuccess(new UserInfo("bob", "bob", ""));
		idle();
		assertEquals(LOGGED_OUT, core);
		assertTrue(logs("UniSdk").contains("login result 200: 登录校验失败"));
		core.clear();
		// offline points the HTTP proxy at port 1, so the verify request gets no reply.
		offline(() -> login("bob"));
		assertEquals(LOGGED_OUT, core);
	}

	@Test
	public void anotherAccountLogsOutOnceThenEitherOneLogsIn() {
		// After carol, logging in as dave only logs out; the next login by either name then
		// succeeds, with SetLoginState(true) third after FinishPackageUpgrade.
		login("carol");
		core.clear();
		login("dave");
		assertEquals(LOGGED_OUT, core);
		core.clear();
		login("carol");
		assertTrue(core.get(0).endsWith("\"1001-carol\", \"\")"));
		assertEquals("SetLoginState(true)", core.get(2));
		core.clear();
		login("dave");
		// dave twice: the first attempt gives the logout pair (entries 0–1), the second logs in,
		// with user data at 2 and login state at 4.
		login("dave");
		assertEquals(LOGGED_OUT, core.subList(0, 2));
		assertTrue(core.get(2).endsWith("\"1001-dave\", \"\")"));
		assertEquals("SetLoginState(true)", core.get(4));
	}

	@Test
	public void minorWithTimeLeftPlaysUntilTheHeartbeatSaysItIsUsedUp() {
		Backend.ages.put("teen", 16);
		// 88 of the 90 daily minutes the message names leave 90 − 88 = 2, shown as "0小时2分钟".
		Backend.minutes.put("1001-teen", 88);
		login("teen");
		assertEquals(asList("CallJavaBack(\"location\", \"logintime1|尊敬的玩家您好，根据国家相关规定，法定节假日未成年玩家累计不得超过3小时，"
				+ "其它时间每日累计不得超过1.5小时。剩余时间：0小时2分钟\")", "SetLoginState(true)"), core.subList(2, 4));
		core.clear();
		// No core call after one minute; after the second, the heartbeat reports the time used up.
		idle(Duration.ofMinutes(1));
		assertTrue(core.isEmpty());
		idle(Duration.ofMinutes(1));
		assertEquals(asList("CallJavaBack(\"location\", \"logintime0|今日游戏时长已耗尽，明天将会恢复，请下线休息吧！\")"), core);
		// Three more minutes leave the count at 2, so the heartbeat stops once time runs out.
		idle(Duration.ofMinutes(3));
		assertEquals("the heartbeat stopped", 2, heartbeats("1001-teen"));
	}

	@Test
	public void minorWithNoTimeLeftIsNotLoggedIn() {
		Backend.ages.put("kid", 12);
		// 90 minutes used leaves 0, so the login state is set false before the message.
		Backend.minutes.put("1001-kid", 90);
		login("kid");
		assertEquals(asList("SetLoginState(false)", "CallJavaBack(\"location\", \"logintime0|今日游戏时长已耗尽，明天将会恢复，"
				+ "请下线休息吧！剩余时间：0分钟\")"), core.subList(2, 4));
	}

	@Test
	public void logoutAndAccountSwitchLogTheGameOut() {
		zbNativeHelper.EventHandler(1002, "tencent_out", "");
		idle();
		assertEquals(LOGGED_OUT, core);
		core.clear();
		// The switch-account notifier logs out synchronously, so no idle() is needed before the
		// check.
		Platform.getInstance().getSwitchAccountNotifier().onSuccess(new UserInfo("erin", "erin", "t"));
		assertEquals(LOGGED_OUT, core);
	}
}
