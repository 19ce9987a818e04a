package com.example.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.VellaLia.WomenAbs.R;

/**
 * Keeps the user's settings in the app's SharedPreferences, so they survive a restart.
 * MainActivity hands it the context before any screen reads it.
 */
public class SavingData {

	private static SharedPreferences preferences;

	public static void setContext(Context context) {
		preferences = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
	}

	// The difficulty is stored as the id of its radio button.
	public static int getDifficulty() {
		return preferences.getInt("difficulty", R.id.radio_easy);
	}

	public static void setDifficulty(int difficulty) {
		preferences.edit().putInt("difficulty", difficulty).apply();
	}

	// Rest time between exercises, in seconds.
	public static int getRestTime() {
		return preferences.getInt("restTime", 30);
	}

	public static void setRestTime(int restTime) {
		preferences.edit().putInt("restTime", restTime).apply();
	}

	public static String getReminderTime() {
		return preferences.getString("reminderTime", null);
	}

	public static boolean getReminderState() {
		return preferences.getBoolean("reminderState", false);
	}

	public static void setReminder(String reminderTime, boolean reminderState) {
		preferences.edit().putString("reminderTime", reminderTime)
				.putBoolean("reminderState", reminderState).apply();
	}
}
