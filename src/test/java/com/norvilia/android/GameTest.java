package com.norvilia.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.EditText;

import com.zenlaren.Activity.zbMainActivity;
import com.zenlaren.zbNativeHelper;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import stubs.Backend;
import stubs.NativeLibShadow;

/** A running zbMainActivity, its SDK init done, with the backend stand-in behind it. */
@RunWith(AppTestRunner.class)
public abstract class GameTest {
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

	protected static void idle(Duration duration) {
		shadowOf(Looper.getMainLooper()).idleFor(duration);
	}

	protected static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}
}
