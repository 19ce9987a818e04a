/*
 * Handles the reminder broadcast by building a notification whose tap opens MainActivity and
 * posting it under a fixed id.
 */
package com.example.data;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.VellaLia.WomenAbs.MainActivity;

/**
 * Fired by the daily reminder alarm: posts a notification that opens MainActivity when tapped.
 */
public class MyReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		PendingIntent openApp = PendingIntent.getActivity(context, 0,
				new Intent(context, MainActivity.class), 0);
		// Auto-cancel dismisses the notification on tap, and the fixed id 0 given to notify makes
		// each reminder replace the previous one rather than stack.
		Notification notification = new Notification.Builder(context)
				.setSmallIcon(android.R.drawable.ic_popup_reminder)
				.setContentTitle("Women Abs")
				.setContentText("Time for your abs workout")
				.setContentIntent(openApp)
				.setAutoCancel(true)
				.build();
		((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(0, notification);
	}
}
