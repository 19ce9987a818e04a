/*
 * Shows the workout-complete layout and, from its menu button, returns to MainActivity.
 */
package com.VellaLia.WomenAbs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Tells the user the workout is complete.
 */
public class FinishExerciseActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.finish_exercise);
	}

	public void backToMenu(View view) {
		startActivity(new Intent(this, MainActivity.class));
		// Finishing removes this screen from the back stack, so Back from the menu cannot return
		// here.
		finish();
	}
}
