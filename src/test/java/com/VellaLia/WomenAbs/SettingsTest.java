/*
 * Covers the settings screens and the range filter: difficulty is stored only when Save is pressed
 * and then changes the workout counts, the rest-time field steps with plus and minus inside 0..99
 * and is stored on Save, and InputFilterMinMax accepts or refuses an edit by the number it would
 * produce.
 */
package com.VellaLia.WomenAbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.text.SpannedString;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.example.data.InputFilterMinMax;

import org.junit.Test;

public class SettingsTest extends ScreenTest {

	@Test
	public void difficultyIsStoredOnSaveOnlyAndTheWorkoutUsesIt() {
		assertEquals(R.id.radio_easy, checkedDifficulty());
		DifficultyActivity difficulty = open(main, "Difficulty", DifficultyActivity.class);
		click(difficulty, "Hard");
		click(difficulty, "Cancel");
		assertTrue(difficulty.isFinishing());
		// Cancel closed the screen without storing Hard, so a fresh screen still checks Easy.
		assertEquals(R.id.radio_easy, checkedDifficulty());

		difficulty = open(main, "Difficulty", DifficultyActivity.class);
		click(difficulty, "Hard");
		click(difficulty, "Save");
		assertTrue(difficulty.isFinishing());
		assertEquals(R.id.radio_hard, checkedDifficulty());
		ExerciseStartActivity workout = open(main, "Start workout", ExerciseStartActivity.class);
		// Summed over all ten exercises, the hard counts total 590, against 180 for easy in
		// WorkoutTest.
		assertEquals("the hard counts", 590, finishWorkout(workout, 10));
	}

	/**
	 * Reads the stored difficulty through the UI by opening a new Difficulty screen and taking its
	 * checked radio button id.
	 */
	private int checkedDifficulty() {
		DifficultyActivity difficulty = open(main, "Difficulty", DifficultyActivity.class);
		return ((RadioGroup) difficulty.findViewById(R.id.radioGroupDifficulty)).getCheckedRadioButtonId();
	}

	@Test
	public void restTimeStepsWithinItsRangeAndIsStoredOnSave() {
		ChangeRestTimeActivity restTime = open(main, "Rest time", ChangeRestTimeActivity.class);
		EditText number = (EditText) restTime.findViewById(R.id.editTextNumber);
		assertEquals("30", number.getText().toString());
		restTime.findViewById(R.id.buttonPlus).performClick();
		assertEquals("31", number.getText().toString());
		number.setText("99");
		// At 99 plus leaves the value alone, and typing a third digit is refused because 999 is
		// out of range.
		restTime.findViewById(R.id.buttonPlus).performClick();
		number.getText().append("9");
		assertEquals("99", number.getText().toString());
		number.setText("0");
		// Minus does not go below 0.
		restTime.findViewById(R.id.buttonMinus).performClick();
		assertEquals("0", number.getText().toString());
		number.setText("");
		restTime.findViewById(R.id.buttonPlus).performClick();
		assertEquals("an empty field counts as 0", "1", number.getText().toString());

		number.setText("");
		// Saving an empty field first writes 0 into it and keeps the screen open; the second Save
		// stores the 0 and closes.
		click(restTime, "Save");
		assertEquals("0", number.getText().toString());
		assertFalse(restTime.isFinishing());
		click(restTime, "Save");
		assertTrue(restTime.isFinishing());

		ExerciseStartActivity workout = open(main, "Start workout", ExerciseStartActivity.class);
		click(workout, "Done");
		// With a rest time of 0 the workout goes straight to the next exercise instead of the rest
		// screen.
		assertNotEquals("no rest at 0", "Rest Time", ((TextView) workout.findViewById(R.id.txtExerciseName)).getText().toString());

		restTime = open(main, "Rest time", ChangeRestTimeActivity.class);
		((EditText) restTime.findViewById(R.id.editTextNumber)).setText("5");
		click(restTime, "Save");
		workout = open(main, "Start workout", ExerciseStartActivity.class);
		click(workout, "Done");
		// The rest counter starts at the saved 5 seconds.
		assertEquals("5", ((TextView) workout.findViewById(R.id.textViewCounter)).getText().toString());
	}

	@Test
	public void inputFilterRefusesNumbersOutsideItsRange() {
		InputFilterMinMax filter = new InputFilterMinMax("0", "99");
		assertNull(filter.filter("0", 0, 1, new SpannedString(""), 0, 0));
		assertNull(filter.filter("9", 0, 1, new SpannedString("9"), 1, 1));
		// Inserting 0 between 1 and 9 would give 190, above 99, so the empty string is returned to
		// refuse the edit; -1 below is refused for falling under min.
		assertEquals("", filter.filter("0", 0, 1, new SpannedString("19"), 1, 1));
		assertEquals("", filter.filter("-1", 0, 2, new SpannedString(""), 0, 0));
		assertNull("clearing the field", filter.filter("", 0, 0, new SpannedString("42"), 0, 2));
	}
}
