/*
 * Checks the local reminders. zbLocalReceiver reads numbered slots from the Cocos2dxPrefsFile
 * preferences and posts a notification for each slot that is due now. Command 1013 sets how many
 * slots are read. Stopping the game starts zbLocalSendService, which runs the receiver every
 * minute, and restarting the game stops that service again. Slot times are compared with the wall
 * clock, so the setup reads the clock the same way the receiver does.
 */
package com.norvilia.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.zenlaren.Activity.zbMainActivity;
import com.zenlaren.zbGlobalUtil;
import com.zenlaren.zbLocalReceiver;
import com.zenlaren.zbLocalSendService;
import com.zenlaren.zbNativeHelper;

import java.time.Duration;
import java.util.Calendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class PushTest extends GameTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private final SharedPreferences prefs = app.getSharedPreferences("Cocos2dxPrefsFile", Context.MODE_PRIVATE);
	/** The receiver's forms of now: "9:05", and "15:9:05" with the day of month. */
	private String now;
	private String today;

	@Before
	public void readTheClock() throws InterruptedException {
		// The receiver reads the wall clock: stay clear of a minute's end.
		if (Calendar.getInstance().get(Calendar.SECOND) >= 55) {
			Thread.sleep(6000);
		}
		Calendar c = Calendar.getInstance();
		// The hour is not padded but the minute is: 9:05. today adds the day of month in front:
		// 15:9:05.
		now = c.get(Calendar.HOUR_OF_DAY) + ":" + String.format("%02d", c.get(Calendar.MINUTE));
		today = c.get(Calendar.DATE) + ":" + now;
	}

	/**
	 * Writes all five keys for slot n; pushmsg_state is always written as "1", and a fired
	 * one-shot slot changes it to "0".
	 */
	private void slot(int n, String setState, String time, String repeat, String content) {
		prefs.edit().putString("pushmsg_set_state_" + n, setState).putString("pushmsg_state_" + n, "1")
				.putString("pushmsg_time_" + n, time).putString("pushmsg_repeatpush_" + n, repeat)
				.putString("pushmsg_content_" + n, content).commit();
	}

	private List<Notification> posted() {
		return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
	}

	@Test
	public void stoppedGameRemindsEveryMinuteUntilItStartsAgain() {
		// Command 1013 with "5" sets MAX_PUSH to 5, so slot 4 is read.
		zbNativeHelper.EventHandler(1013, "5", "");
		assertEquals(5, zbGlobalUtil.MAX_PUSH);
		slot(4, "1", today, "1", "Daily chest");
		// Stopping starts the service; its intent is used to build and start the service by hand,
		// and a minute of idling fires the reminder.
		controller.pause().stop();
		Intent start = shadowOf(app).getNextStartedService();
		Robolectric.buildService(zbLocalSendService.class, start).create().startCommand(0, 1);
		idle(Duration.ofMinutes(1));

		Notification reminder = posted().get(0);
		assertEquals("Norvilia|Daily chest", shadowOf(reminder).getContentTitle() + "|" + shadowOf(reminder).getContentText());
		Intent tap = shadowOf(reminder.contentIntent).getSavedIntent();
		assertEquals(zbMainActivity.class.getName(), tap.getComponent().getClassName());

		controller.restart();
		assertEquals(start.getAction(), shadowOf(app).getNextStoppedService().getAction());
	}

	@Test
	public void slotsAfterFourMatchOnHourAndMinute() {
		zbGlobalUtil.MAX_PUSH = 5;
		// Slot 4 is given day 0, which no day of month matches; slot 5, past four, matches on hour
		// and minute alone.
		slot(4, "1", "0:" + now, "1", "Not today");
		slot(5, "1", now, "1", "Slot five");
		new zbLocalReceiver().onReceive(app, new Intent());
		assertEquals("Slot five", shadowOf(posted().get(0)).getContentText());
	}

	@Test
	public void oneShotSlotFiresOnceAndOthersWaitForTheirTimeAndFlags() {
		// Only slots 1 to 3 are read. Slot 2's 25:00 never matches, slot 3 has set_state "0", and
		// slot 1 fires once with repeat "0".
		zbGlobalUtil.MAX_PUSH = 3;
		slot(1, "1", now, "0", "Once");
		slot(2, "1", "25:00", "1", "Later");
		slot(3, "0", now, "1", "Not set");
		new zbLocalReceiver().onReceive(app, new Intent());
		assertEquals("Once", shadowOf(posted().get(0)).getContentText());
		assertEquals("0", prefs.getString("pushmsg_state_1", null));

		((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
		// The second pass posts nothing, since slot 1's state is now "0" and the other slots are
		// unchanged.
		new zbLocalReceiver().onReceive(app, new Intent());
		assertTrue(posted().isEmpty());
	}
}
