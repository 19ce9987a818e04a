/*
 * Drives the reminder screen end to end: saving with the toggle on stores the time and schedules a
 * repeating daily wake-up alarm, firing that alarm posts a notification that opens MainActivity,
 * and saving with the toggle off clears the stored state and the alarm.
 */
package com.VellaLia.WomenAbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.widget.TimePicker;
import android.widget.ToggleButton;

import com.example.data.SavingData;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.util.Calendar;

public class ReminderTest extends ScreenTest {

	@Test
	public void reminderSchedulesADailyAlarmThatNotifiesAndCancelsIt() throws Exception {
		SetReminderActivity reminder = open(main, "Reminder", SetReminderActivity.class);
		((TimePicker) reminder.findViewById(R.id.timePicker)).setCurrentHour(7);
		((TimePicker) reminder.findViewById(R.id.timePicker)).setCurrentMinute(30);
		((ToggleButton) reminder.findViewById(R.id.toggleButton)).setChecked(true);
		click(reminder, "Save");
		// The stored time is text in 12-hour form with AM or PM, not the picker's 24-hour values.
		assertEquals("07:30 AM", SavingData.getReminderTime());
		AlarmManager alarmManager = (AlarmManager) main.getSystemService(Context.ALARM_SERVICE);
		ScheduledAlarm alarm = shadowOf(alarmManager).getNextScheduledAlarm();
		assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
		assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
		// The trigger must fall within the coming 24 hours: today at 7:30 if that is still ahead,
		// otherwise tomorrow.
		long wait = alarm.getTriggerAtMs() - System.currentTimeMillis();
		assertTrue(wait > 0 && wait <= AlarmManager.INTERVAL_DAY);
		Calendar at = Calendar.getInstance();
		at.setTimeInMillis(alarm.getTriggerAtMs());
		assertEquals(7, at.get(Calendar.HOUR_OF_DAY));
		assertEquals(30, at.get(Calendar.MINUTE));

		// Sending the alarm's PendingIntent delivers the broadcast; idling the main looper lets
		// the receiver run before the notification list is read.
		alarm.operation.send();
		shadowOf(Looper.getMainLooper()).idle();
		NotificationManager notifications = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification notification = shadowOf(notifications).getAllNotifications().get(0);
		assertEquals(MainActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());

		// Reopening the screen shows that the saved hour and toggle state are restored into the
		// widgets.
		reminder = open(main, "Reminder", SetReminderActivity.class);
		assertEquals(7, (int) ((TimePicker) reminder.findViewById(R.id.timePicker)).getCurrentHour());
		ToggleButton toggle = (ToggleButton) reminder.findViewById(R.id.toggleButton);
		assertTrue(toggle.isChecked());
		toggle.setChecked(false);
		click(reminder, "Save");
		assertEquals(false, SavingData.getReminderState());
		// No scheduled alarm remains once the reminder is saved as off.
		assertNull(shadowOf(alarmManager).getNextScheduledAlarm());
	}
}
