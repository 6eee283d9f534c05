package com.norvilia.android;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zenlaren.Activity.zbMainActivity;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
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

	protected static void idle(Duration duration) {
		shadowOf(Looper.getMainLooper()).idleFor(duration);
	}

	protected static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}
}
