package com.norvilia.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.EditText;

import com.zenlaren.Activity.zbMainActivity;
import com.zenlaren.zbNativeHelper;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import stubs.Backend;
import stubs.NativeLibShadow;

/** A running zbMainActivity, its SDK init done, with the backend stand-in behind it. */
@RunWith(AppTestRunner.class)
public abstract class GameTest {
	protected static final String ROLE_JSON = "{\"RoleId\":\"r9\",\"RoleName\":\"Hero\",\"RoleLv\":\"12\",\"ZoneId\":\"s3\","
			+ "\"ZoneName\":\"Zone 3\",\"AccountId\":\"acc-1\",\"RoleCreateTm\":\"1700000000\",\"Viplv\":\"2\","
			+ "\"Profession\":\"Mage\",\"ProfessionId\":\"5\",\"Power\":\"3400\",\"FriendData\":\"f1,f2\","
			+ "\"LegionRoleId\":\"7\",\"LegionRoleName\":\"Captain\"}";
	protected ActivityController<zbMainActivity> controller;
	protected zbMainActivity game;
	protected final List<String> core = NativeLibShadow.calls;

	@Before
	public void startGame() throws Exception {
		Backend.start();
		// Server requests run at once; their replies reach the app when the main looper runs.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		controller = Robolectric.buildActivity(zbMainActivity.class).setup();
		game = controller.get();
		idle(Duration.ofSeconds(2));
		core.clear();
	}

	/** The core's login command, then the channel's dialog answered with name. */
	protected static void login(String name) {
		zbNativeHelper.EventHandler(1002, "login", "");
		idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) shadowOf(dialog).getView()).setText(name);
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
	}

	/** Runs step with the backend out of reach, as when the network is down. */
	protected static void offline(Runnable step) {
		String port = System.getProperty("http.proxyPort");
		System.setProperty("http.proxyPort", "1");
		try {
			step.run();
		} finally {
			System.setProperty("http.proxyPort", port);
		}
	}

	protected static List<String> logs(String tag) {
		return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
	}

	protected static void idle(Duration duration) {
		shadowOf(Looper.getMainLooper()).idleFor(duration);
	}

	protected static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}
}
