/*
 * Lets the user pick a daily reminder time and turn it on or off. onCreate restores the saved time
 * string and state into the time picker and toggle; saving either schedules a daily repeating
 * wake-up alarm that broadcasts to MyReceiver or cancels it, and in both cases stores the picked
 * time with the on/off state before closing. The time is kept as text in the TIME_FORMAT pattern
 * with the US locale, written by both save paths and parsed back here.
 */
package com.VellaLia.WomenAbs;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.TimePicker;
import android.widget.ToggleButton;

import com.example.data.MyReceiver;
import com.example.data.SavingData;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class SetReminderActivity extends Activity {
	
	/**
	 * A 12-hour pattern with an AM/PM marker; for example 19:05 is stored as "07:05 PM" and parses
	 * back to hour 19, minute 5.
	 */
	public static final String TIME_FORMAT="hh:mm a";
	TimePicker timePicker;
	ToggleButton toggleButton;
	private AdView mAdView;
	private PendingIntent pendingIntent;
	private AlarmManager alarmManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.set_reminder);
		mAdView = (AdView) this.findViewById(R.id.adViewad);
		mAdView.loadAd(new AdRequest.Builder().build());
		
		//Instantiate timePicker and toggle button
		timePicker = (TimePicker) findViewById(R.id.timePicker);
		toggleButton = (ToggleButton) findViewById(R.id.toggleButton);
		
		
		// Only when the device uses 24-hour time is the picker switched to that view and set to
		// the current hour; a saved time below then overrides the hour.
		if (DateFormat.is24HourFormat(this)) {
			timePicker.setIs24HourView(true);
			timePicker.setCurrentHour(Calendar.getInstance().get(Calendar.HOUR_OF_DAY));
		}
		
		//Load previous selected time if any from shared preference
		String reminderTime = SavingData.getReminderTime();
		boolean reminderState = SavingData.getReminderState();
		
		// With no saved time, only the toggle is restored and the picker keeps its default.
		if(reminderTime == null){
			toggleButton.setChecked(reminderState);
		}
		else {
			SimpleDateFormat formatter = new SimpleDateFormat(TIME_FORMAT, Locale.US);
			try{
				Calendar calendar = Calendar.getInstance();
				calendar.setTime(formatter.parse(reminderTime));
				// Only the hour and minute of the parsed value are used.
				int hour=calendar.get(Calendar.HOUR_OF_DAY);
				int min = calendar.get(Calendar.MINUTE);
				toggleButton.setChecked(reminderState);
				timePicker.setCurrentHour(hour);
				timePicker.setCurrentMinute(min);
			}
			catch(ParseException e){
				e.printStackTrace();
			}		
		}
}
	  public void cancelSettings(View view){
	  	
	  	finish();
	  }

	
	  public void saveSettings(View view){
		  
		  if(toggleButton.isChecked()){
			  setReminder();
			  finish();
		  }
		  else {
			  cancelReminder();
			  finish();
		  }
		  
	  }
	  
	
	private void setReminder(){
		Calendar userCalendar = Calendar.getInstance();
		Calendar systemCalendar = Calendar.getInstance();
		
		// Only hour and minute are replaced, so the calendar stays on today's date with the
		// current seconds.
		userCalendar.set(Calendar.HOUR_OF_DAY, timePicker.getCurrentHour());
		userCalendar.set(Calendar.MINUTE, timePicker.getCurrentMinute());
		
		SimpleDateFormat formatter = new SimpleDateFormat(TIME_FORMAT, Locale.US);
		SavingData.setReminder(formatter.format(userCalendar.getTime()), true);

		long userTime = userCalendar.getTimeInMillis();

		long systemTime = systemCalendar.getTimeInMillis();
		
		Intent intent = new Intent(getBaseContext(), MyReceiver.class);
		// Request code 0 and an equal intent are also used in cancelReminder. That gives a matching
		// PendingIntent, which lets cancel remove this alarm.
		pendingIntent = PendingIntent.getBroadcast(this, 0, intent, 0);
		
		alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
		
		// if the time user picked already passed for today, set for next day
		if(userTime < systemTime){
			// Example: at 18:30 a picked 07:00 is already past, so the first alarm moves to 07:00
			// tomorrow; a later time such as 21:00 stays today.
			userCalendar.add(Calendar.DATE, 1);
			userTime = userCalendar.getTimeInMillis();
		}
		
		// Alarm repeats only one time per day
		alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, userTime ,
	                AlarmManager.INTERVAL_DAY, pendingIntent);
		
	}
	
	
	private void cancelReminder(){
		
		Calendar userCalendar = Calendar.getInstance();

		userCalendar.set(Calendar.HOUR_OF_DAY,timePicker.getCurrentHour());
		userCalendar.set(Calendar.MINUTE,timePicker.getCurrentMinute());		

		SimpleDateFormat formatter = new SimpleDateFormat(TIME_FORMAT, Locale.US);

		// The picked time is saved even when turning the reminder off, so the picker reopens at it
		// next time.
		SavingData.setReminder(formatter.format(userCalendar.getTime()), false);

		Intent intent =  new Intent(getBaseContext(), MyReceiver.class);				

		pendingIntent = PendingIntent.getBroadcast(this, 0, intent, 0);				
		
		alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE); 

		if (alarmManager != null) {
			alarmManager.cancel(pendingIntent);
		    }

	}

}
