package com.VellaLia.WomenAbs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/**
 * Starts the app from MainActivity, as Android does, and walks its screens by their buttons.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {

	protected MainActivity main;

	@Before
	public void startApp() {
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/** Clicks the visible view that shows this text. */
	protected static void click(Activity activity, String text) {
		ArrayList<View> found = new ArrayList<>();
		activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
		found.get(0).performClick();
	}

	/** Clicks a button, then opens the screen that it started, which must be of the given class. */
	protected static <T extends Activity> T open(Activity from, String button, Class<T> screen) {
		click(from, button);
		return started(from, screen);
	}

	protected static <T extends Activity> T started(Activity from, Class<T> screen) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** Does the remaining exercises of a workout, skipping each rest; returns the sum of their counts. */
	protected static int finishWorkout(Activity workout, int remaining) {
		TextView details = (TextView) workout.findViewById(R.id.txtExerciseDetails);
		int total = 0;
		for (int left = remaining; left > 0; left--) {
			total += Integer.parseInt(details.getText().toString().split(" ")[1]);
			click(workout, "Done");
			if (left > 1) {
				click(workout, "Skip");
			}
		}
		return total;
	}
}
