/*
 * Start screen: onCreate points SavingData at the application context, then each click handler
 * launches one workout, list or settings screen without finishing this one, so Back from those
 * screens lands here again.
 */
package com.VellaLia.WomenAbs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.example.data.SavingData;

/**
 * The start screen: one button per screen of the app.
 */
public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Every screen reads its settings through SavingData.
		SavingData.setContext(getApplicationContext());
		// Preferences are bound before the layout is inflated, so settings can be read by the time
		// any button is tapped.
		setContentView(R.layout.activity_main);
	}

	public void startWorkout(View view) {
		startActivity(new Intent(this, ExerciseStartActivity.class));
	}

	public void viewExercises(View view) {
		startActivity(new Intent(this, ViewExercisesActivity.class));
	}

	public void chooseDifficulty(View view) {
		startActivity(new Intent(this, DifficultyActivity.class));
	}

	public void changeRestTime(View view) {
		startActivity(new Intent(this, ChangeRestTimeActivity.class));
	}

	public void setReminder(View view) {
		startActivity(new Intent(this, SetReminderActivity.class));
	}
}
