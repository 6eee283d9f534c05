/*
 * Exercises the commands the native core sends through zbNativeHelper.EventHandler, along with the
 * back key and the activity lifecycle, on the running zbMainActivity that GameTest sets up.
 * Command 1005 carries role data, 1004 exits, 1009 opens a URL and 1016 runs an option. Each test
 * drives one command or key and then checks what came out the far side. That may be log lines
 * under the channel tags "User", "UniSdk" or "Sdk", requests recorded by Backend, or intents and
 * services the app started. Tests that read logs clear ShadowLog first, because GameTest's setup
 * has already logged its own startup.
 */
package com.norvilia.android;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.READ_PHONE_STATE;
import static android.Manifest.permission.SEND_SMS;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Process;
import android.view.KeyEvent;

import com.zenlaren.zbNativeHelper;

import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;

import stubs.Backend;

public class GameJobsTest extends GameTest {
	/**
	 * One key-down back event, sent twice in the back-key test: once to cancel the dialog and once
	 * to confirm it.
	 */
	private static final KeyEvent BACK = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

	@Test
	public void roleDataReachesTheChannelAndTheRegisterReport() {
		ShadowLog.clear();
		// Four role event types go in but only three "User" lines are expected, so one of these
		// types makes no channel role call. Only the first logged line carries isCreate=true.
		for (String type : new String[] {"1", "2", "3", "4"}) {
			zbNativeHelper.EventHandler(1005, type, ROLE_JSON);
		}
		// The expected text shows how ROLE_JSON is mapped. ZoneId becomes both serverID and
		// partyId, ZoneName becomes serverName and partyName, LegionRoleId/LegionRoleName become
		// partyRoleId/partyRoleName, and Power becomes gameRolePower. gameBalance is 0 even though
		// the JSON has no balance key.
		String role = "role {serverID=s3, serverName=Zone 3, gameRoleName=Hero, gameRoleID=r9, gameBalance=0, vipLevel=2, "
				+ "gameUserLevel=12, partyName=Zone 3, roleCreateTime=1700000000, partyId=s3, gameRoleGender=无, gameRolePower=3400, "
				+ "partyRoleId=7, partyRoleName=Captain, professionId=5, profession=Mage, friendlist=f1,f2}";
		assertEquals(asList(role + " isCreate=true", role + " isCreate=false", role + " isCreate=false"), logs("User"));

		// Type 6 sends a register report to /report. idle() runs the main looper so the request's
		// reply is handled before Backend is read.
		zbNativeHelper.EventHandler(1005, "6", ROLE_JSON);
		idle();
		Map<String, String> report = Backend.last("/report");
		// Joining the fields with "|" lets one assertion check five values; acc-1 comes from
		// AccountId in ROLE_JSON.
		assertEquals("register|acc-1|r9|Hero|s3", String.join("|", report.get("event"), report.get("account_id"),
				report.get("role_id"), report.get("role_name"), report.get("server_id")));
	}

	@Test
	public void roleDataMissingAKeyReportsNothing() {
		ShadowLog.clear();
		// The last report is taken beforehand so that assertSame can prove no new /report request
		// was recorded.
		Map<String, String> lastReport = Backend.last("/report");
		// Renaming the "Power" key removes a key the handler needs, so both the role update and
		// the register type produce nothing.
		zbNativeHelper.EventHandler(1005, "1", ROLE_JSON.replace("\"Power\"", "\"Might\""));
		zbNativeHelper.EventHandler(1005, "6", ROLE_JSON.replace("\"Power\"", "\"Might\""));
		idle();
		assertTrue(logs("User").isEmpty());
		assertSame(lastReport, Backend.last("/report"));
	}

	@Test
	public void exitCommandStartsTheReminderServiceAndEndsTheProcess() {
		// The exit command ends in System.exit(0), which the test runner turns into a
		// SecurityException carrying that message. The reminder service must already have been
		// started by then.
		SecurityException exit = assertThrows(SecurityException.class, () -> zbNativeHelper.EventHandler(1004, "", ""));
		assertEquals("System.exit(0)", exit.getMessage());
		Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		assertEquals("com.zenlaren.ACTION_ZBLocalSendService", service.getAction());
	}

	@Test
	public void backKeyAsksBeforeTheChannelExit() {
		game.dispatchKeyEvent(BACK);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("退出|是否退出游戏?", shadowOf(dialog).getTitle() + "|" + shadowOf(dialog).getMessage());
		assertEquals("取消", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText());
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		idle();
		assertFalse(dialog.isShowing());
		assertFalse(game.isFinishing());

		// The second press is confirmed. The exit runs on the looper, so idle() throws, and the
		// process is then recorded as killed.
		game.dispatchKeyEvent(BACK);
		dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("确定", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		assertThrows(SecurityException.class, GameTest::idle);
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void openUrlStartsAViewIntent() {
		// 1009 takes the URL as its first argument and starts an ACTION_VIEW activity with that
		// URL as its data.
		zbNativeHelper.EventHandler(1009, "https://example.org/news", "");
		Intent view = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW + " https://example.org/news", view.getAction() + " " + view.getDataString());
	}

	@Test
	public void permissionOptionAsksUntilGrantedAndLeavesAnSdkThatIsUp() {
		ShadowLog.clear();
		// With nothing granted, the three permissions are requested in this order, and nothing is
		// logged under "UniSdk".
		zbNativeHelper.EventHandler(1016, "permission", "");
		assertArrayEquals(new String[] {READ_PHONE_STATE, READ_EXTERNAL_STORAGE, SEND_SMS},
				shadowOf(game).getLastRequestedPermission().requestedPermissions);
		assertTrue(logs("UniSdk").isEmpty());

		// Once all three are granted, the second request finds none missing and still writes
		// nothing under "UniSdk".
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_PHONE_STATE, READ_EXTERNAL_STORAGE, SEND_SMS);
		zbNativeHelper.EventHandler(1016, "permission", "");
		assertTrue(logs("UniSdk").isEmpty());
	}

	@Test
	public void lifecycleReachesTheChannelSdk() {
		ShadowLog.clear();
		Intent request = new Intent("pick");
		// Request code 7 and RESULT_OK (-1) yield the expected "onActivityResult 7 -1".
		game.startActivityForResult(request, 7);
		shadowOf(game).receiveResult(request, Activity.RESULT_OK, new Intent());
		controller.newIntent(new Intent("again"));
		// After restart Android runs onStart and then onResume, which is why those follow
		// onRestart in the expected list. There is no onCreate entry because the log was cleared
		// after setup.
		controller.pause().stop().restart().resume().pause().stop().destroy();
		assertEquals(asList("onActivityResult 7 -1", "onNewIntent Intent { act=again }", "onPause", "onStop", "onRestart",
				"onStart", "onResume", "onPause", "onStop", "onDestroy"), logs("Sdk"));
	}
}
