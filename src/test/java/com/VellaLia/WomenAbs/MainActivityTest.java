/*
 * Checks that each start-screen button, found by its label, launches the screen of the expected
 * class.
 */
package com.VellaLia.WomenAbs;

import org.junit.Test;

public class MainActivityTest extends ScreenTest {

	@Test
	public void eachButtonOpensItsScreen() {
		open(main, "Start workout", ExerciseStartActivity.class);
		open(main, "View exercises", ViewExercisesActivity.class);
		open(main, "Difficulty", DifficultyActivity.class);
		open(main, "Rest time", ChangeRestTimeActivity.class);
		open(main, "Reminder", SetReminderActivity.class);
	}
}
