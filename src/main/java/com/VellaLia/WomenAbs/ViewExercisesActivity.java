/*
 * Lists the exercises with their images and, on a tap, opens the detail screen with that
 * exercise's name, image and the repetition count for the saved difficulty. The arrays are
 * parallel: the list position indexes each of them, so all must keep the same length and order.
 * Back opens the main screen instead of closing this one.
 */
package com.VellaLia.WomenAbs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.example.data.CustomAdapter;
import com.example.data.SavingData;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class ViewExercisesActivity extends Activity {

	public static int[] prgmImages = { R.drawable.crunch,
			R.drawable.alternateheels, R.drawable.crunch_leg_up,
			R.drawable.armreaching, R.drawable.flutterkicks, R.drawable.legraises,
			R.drawable.plank, R.drawable.vcrunches, R.drawable.crunch_cycle, R.drawable.verticalcrunches};

	public static String[] prgmNameList = { "Basic Crunches",
			"Alternate Heel Touches", "Leg-up Crunches", "Arm Reaching Crunches",
			"Flutter Kicks", "Leg Raises", "Plank with Leg Lift",
			"V Crunches", "Bicyle Crunches",
			"Vertical Leg Crunches" };

	// The following string array represents the number of repetitions due for each exercise 

	private static String[] difficultyEasy = { "20", "20", "20", "20", "40", "10",
			 "20", "10", "10", "10"};
	/**
	 * Each entry equals the count ExerciseStartActivity gives the same exercise at that level,
	 * e.g. position 4, Flutter Kicks, gets 120 here, 60 for medium and 40 for easy.
	 */
	private static String[] difficultyHard = { "60", "60", "90", "60", "120", "40",
			 "40", "40", "40", "40"
		};
	private static String[] difficultyMedium = { "30", "30", "40", "40", "60", "20",
			"30", "20", "20", "20"};

	private ListView lv;
	
	// Add google ad banner
	private AdView mAdView;
	

	@Override
public void onBackPressed() {
		// No super call, so this activity is not finished and stays below the main screen.
		Intent i = new Intent(this, MainActivity.class);
	    startActivity(i);
}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		
		setContentView(R.layout.view_exercises);

		lv = (ListView) findViewById(R.id.listView);

		// Load the ad banner
		mAdView = (AdView) this.findViewById(R.id.adViewad);
		mAdView.loadAd(new AdRequest.Builder().build());

		lv.setAdapter(new CustomAdapter(this, prgmNameList, prgmImages));
		
// When you click on each item in the exercise lists in the exercise list window 
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int i, long id) {
				Intent intent = new Intent(ViewExercisesActivity.this, ChosenExerciseActivity.class);
				intent.putExtra("keyExerciseName", prgmNameList[i]);
				intent.putExtra("keyExerciseImage", prgmImages[i]);
				// Any difficulty other than the three radio ids falls back to the easy counts, as
				// loadExercises does. Example: tapping position 4 on hard sends "Flutter Kicks",
				// its drawable and "120".
				if(SavingData.getDifficulty()==R.id.radio_easy){
				intent.putExtra("keyExercisediff", difficultyEasy[i]);}
				else if (SavingData.getDifficulty()==R.id.radio_medium){
					intent.putExtra("keyExercisediff", difficultyMedium[i]);}
				else if (SavingData.getDifficulty()==R.id.radio_hard){
					intent.putExtra("keyExercisediff", difficultyHard[i]);}
				else  {
					intent.putExtra("keyExercisediff", difficultyEasy[i]);
				}
				startActivity(intent);

			}
		});

	}

	

}
