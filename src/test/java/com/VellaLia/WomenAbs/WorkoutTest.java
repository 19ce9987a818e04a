/*
 * Exercises ExerciseStartActivity and FitnessExercise: a full easy workout alternates each
 * exercise with a timed rest and advances the progress bar by 10 per exercise up to 100, Back asks
 * for confirmation before finishing, and FitnessExercise hands out each of its exercises once per
 * pass after randomize, then starts over.
 */
package com.VellaLia.WomenAbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.data.Exercise;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

public class WorkoutTest extends ScreenTest {

	@Test
	public void workoutShowsEachExerciseWithRestsThenFinishes() {
		ExerciseStartActivity workout = open(main, "Start workout", ExerciseStartActivity.class);
		TextView name = (TextView) workout.findViewById(R.id.txtExerciseName);
		TextView details = (TextView) workout.findViewById(R.id.txtExerciseDetails);
		ProgressBar progress = (ProgressBar) workout.findViewById(R.id.progressBar);
		String first = name.getText().toString();
		assertTrue(details.getText().toString().matches("Perform \\d+ " + first));
		// Details read as "Perform N name", so the second word is the repetition count.
		int total = Integer.parseInt(details.getText().toString().split(" ")[1]);

		click(workout, "Done");
		assertEquals("Rest Time", name.getText().toString());
		// The rest counter starts at the default 30 seconds.
		assertEquals("30", ((TextView) workout.findViewById(R.id.textViewCounter)).getText().toString());
		assertEquals(10, progress.getProgress());
		// Letting 31 seconds pass on the main looper ends the rest by itself, and a different
		// exercise follows.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
		assertTrue(details.getText().toString().startsWith("Perform"));
		assertFalse(first.equals(name.getText().toString()));

		total += finishWorkout(workout, 9);
		assertEquals("the easy counts", 180, total);
		assertEquals(100, progress.getProgress());
		// After the last Done the workout starts FinishExerciseActivity, whose button leads back
		// to MainActivity.
		FinishExerciseActivity finish = started(workout, FinishExerciseActivity.class);
		open(finish, "Back to menu", MainActivity.class);
	}

	@Test
	public void backAsksBeforeClosingTheWorkout() {
		ExerciseStartActivity workout = open(main, "Start workout", ExerciseStartActivity.class);
		workout.onBackPressed();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Are you sure you want to exit?", shadowOf(dialog).getMessage().toString());
		// The negative button dismisses the dialog and leaves the workout running.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(workout.isFinishing());

		workout.onBackPressed();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(workout.isFinishing());
	}

	@Test
	public void fitnessExerciseShufflesEachOnceAndWraps() {
		Exercise[] exercises = new Exercise[10];
		for (int i = 0; i < exercises.length; i++) {
			// Each Exercise is a separate object; the set below counts them by identity, since
			// Exercise does not override equals.
			exercises[i] = new Exercise("exercise " + i, "crunch", i);
		}
		FitnessExercise workout = new FitnessExercise(exercises);
		workout.randomize();
		Set<Exercise> shown = new HashSet<>();
		Exercise first = workout.nextExercise();
		shown.add(first);
		for (int i = 1; i < 10; i++) {
			shown.add(workout.nextExercise());
		}
		assertEquals(10, shown.size());
		// The eleventh call wraps around to the same first exercise.
		assertSame(first, workout.nextExercise());
	}
}
