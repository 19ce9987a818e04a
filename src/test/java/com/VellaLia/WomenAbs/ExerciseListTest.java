/*
 * Walks the exercise list screen: checks each row's text and image against
 * ViewExercisesActivity.prgmNameList, taps rows to open ChosenExerciseActivity, and shows that the
 * count it displays follows the difficulty stored through the Difficulty screen.
 */
package com.VellaLia.WomenAbs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;

public class ExerciseListTest extends ScreenTest {

	@Test
	public void listShowsEachExerciseAndATapShowsItsCountForTheStoredDifficulty() {
		ViewExercisesActivity list = open(main, "View exercises", ViewExercisesActivity.class);
		ListView listView = (ListView) list.findViewById(R.id.listView);
		ListAdapter adapter = listView.getAdapter();
		assertEquals(10, adapter.getCount());
		for (int i = 0; i < 10; i++) {
			// Passing null as convertView makes the adapter inflate a fresh row for each position.
			View row = adapter.getView(i, null, listView);
			assertEquals(ViewExercisesActivity.prgmNameList[i], ((TextView) row.findViewById(R.id.textViewRow)).getText().toString());
			assertNotNull(((ImageView) row.findViewById(R.id.imageViewRow)).getDrawable());
		}

		ChosenExerciseActivity chosen = tap(list, 2);
		assertEquals("Leg-up Crunches", ((TextView) chosen.findViewById(R.id.textViewExerciseName)).getText().toString());
		// On the default easy difficulty the third row, index 2, is shown with 20 repetitions.
		assertEquals("Perform 20 Leg-up Crunches", ((TextView) chosen.findViewById(R.id.txtExerciseDetails1)).getText().toString());
		assertTrue(((AnimationDrawable) ((ImageView) chosen.findViewById(R.id.imageViewExercise)).getDrawable()).isRunning());
		open(chosen, "Done", ViewExercisesActivity.class);

		DifficultyActivity difficulty = open(main, "Difficulty", DifficultyActivity.class);
		click(difficulty, "Hard");
		click(difficulty, "Save");
		// The list screen was built before this save, yet the row tapped next already shows the
		// hard count of 120.
		assertEquals("Perform 120 Flutter Kicks", ((TextView) tap(list, 4).findViewById(R.id.txtExerciseDetails1)).getText().toString());

		// Back from the list is expected to start MainActivity rather than only close.
		list.onBackPressed();
		started(list, MainActivity.class);
	}

	private static ChosenExerciseActivity tap(ViewExercisesActivity list, int row) {
		ListView listView = (ListView) list.findViewById(R.id.listView);
		// The position is passed as both index and id; no row view is needed to fire the list's
		// item click.
		listView.performItemClick(null, row, row);
		return started(list, ChosenExerciseActivity.class);
	}
}
