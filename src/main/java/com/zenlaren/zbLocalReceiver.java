/*
 * On each broadcast, checks numbered push slots stored in the Cocos2dx preferences file and posts
 * a notification for each slot whose stored time matches the current clock. Slots run from 1 to
 * the count in zbGlobalUtil.MAX_PUSH, which the native command handler sets. Each slot's settings
 * sit under a prefix followed by its number. One-shot slots are switched off in preferences when
 * they fire. Tapping a notification opens zbMainActivity.
 */
package com.zenlaren;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.util.Log;

import com.norvilia.android.R;
import com.zenlaren.Activity.zbMainActivity;

import java.util.Calendar;

public class zbLocalReceiver extends BroadcastReceiver {
	/**
	 * Never changed, so every notification is posted under id 1 and a newer one replaces one still
	 * showing.
	 */
	private static int notifyId = 1;
	/**
	 * Read from the app name resource on every receive and used as the notification title.
	 */
	private String game_name = "";
	/**
	 * The slot number is appended to each prefix, so slot 3's time is stored under pushmsg_time_3.
	 */
	private static final String push_prefix_state     = "pushmsg_state_"; 
	private static final String push_prefix_repeatpush     = "pushmsg_repeatpush_"; 
	private static final String push_prefix_set_state = "pushmsg_set_state_";  
	private static final String push_prefix_time      = "pushmsg_time_"; 
	private static final String push_prefix_type      = "pushmsg_type_"; 
	private static final String push_prefix_voice     = "pushmsg_voice_"; 
	private static final String push_prefix_content   = "pushmsg_content_"; 
	@Override
	public void onReceive(Context context, Intent intent) {
		
		SharedPreferences mSharedPreferences = context.getSharedPreferences("Cocos2dxPrefsFile", Context.MODE_PRIVATE);
		int MAX_PUSH = zbGlobalUtil.MAX_PUSH;
		game_name = context.getString(R.string.app_name);

		// A count of 0 skips every slot, and 0 is the default until the native side sends push
		// parameters.
		if(MAX_PUSH != 0){
			String day = String.valueOf(Calendar.getInstance().get(Calendar.DATE));
			String hour = String.valueOf(Calendar.getInstance().get(Calendar.HOUR_OF_DAY));
			String minute = String.format("%02d", Calendar.getInstance().get(Calendar.MINUTE));
			// Hour is unpadded and minute is two digits, so 9:05 becomes "9:05"; stored times must
			// use the same form to match.
			String hour_minute = hour + ":" + minute;
			for (int nIndex = 1; nIndex <= MAX_PUSH; nIndex++) {
				String set_key = push_prefix_set_state + nIndex;
				String set_state = mSharedPreferences.getString(set_key, null);
				// A slot is checked only if both its set flag and its state flag exist and are not
				// "0".
				if (set_state == null || set_state.equals("0")) {
					continue;
				}
				String keystate = push_prefix_state + nIndex;
				String state = mSharedPreferences.getString(keystate, null);
				if(state != null && !state.equals("0")){
					// Slot 4 also matches on day of month, for example "15:9:05"; every other slot
					// is compared in the hour and minute form alone.
					String slot_time = nIndex == 4 ? day + ":" + hour_minute : hour_minute;
					String time = mSharedPreferences.getString(push_prefix_time + nIndex, null);
					Log.d("--tiem: ",nIndex+":"+ state +" : "+slot_time + ":key:" + keystate + ":time:" + time);
					// An exact string match to the minute, so the broadcast must arrive during the
					// stored minute.
					if(time != null && time.equals(slot_time)){
						String appContent = mSharedPreferences.getString(push_prefix_content + nIndex, null);
						String voice = mSharedPreferences.getString(push_prefix_voice + nIndex, null);
						String repeatPush = mSharedPreferences.getString(push_prefix_repeatpush + nIndex, null);
						// A repeat value of "0" turns the slot's state off so it fires only once;
						// commit writes the change at once.
						if (repeatPush != null && repeatPush.equals("0")) {
							SharedPreferences.Editor editor = mSharedPreferences.edit();
							editor.putString(push_prefix_state + nIndex, "0");
							editor.commit();
						}
						// Absent or empty content posts nothing, even if a one-shot slot was
						// already switched off above.
						if (appContent != null && !appContent.equals("")) {
							pushNotification(context, voice, appContent);
						}
					}
				}
	        }
		}
		
	}
	
	private void pushNotification(Context context,String song,CharSequence appContent){
		NotificationManager notificationManger = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
		Resources resources = context.getResources();
		// Finds a drawable named icon by name; getIdentifier returns 0 when there is no such
		// resource.
		int iconId = resources.getIdentifier("icon", "drawable", context.getPackageName());
		
		//创建通知点击时的Intent
		Intent notificationItent = new Intent(context, zbMainActivity.class);
		
		//设置PendingIntent 在该Intent执行完跳转至通知的点击事件处理的类中
		notificationItent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		PendingIntent contentIntent = PendingIntent.getActivity(context, 0, notificationItent, 0);
		Notification.Builder builder = new Notification.Builder(context);
		
        builder.setSmallIcon(iconId);
        
        builder.setContentTitle(game_name);
        builder.setContentText(appContent);
        builder.setContentIntent(contentIntent);
        
        //设置自动取消通知
        Notification notification = builder.getNotification();
        // Assignment replaces any flags the builder set, so only auto-cancel remains and a tap
        // dismisses the notification.
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        
        notificationManger.notify(notifyId, notification);
		
	}

}
