/*
 * Shows one exercise chosen from the list: the launching intent's extras give its name, an
 * animated drawable and a repetition count, shown as a heading, a "Perform <count> <name>" line
 * and a playing animation. An interstitial ad starts loading in onCreate and is shown, only if it
 * has loaded by then, on back or when done opens the exercise list.
 */
package com.VellaLia.WomenAbs;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.data.Exercise;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class ChosenExerciseActivity extends Activity {

	// The selected exercise details
	private String exerciseName;
	private int exerciseImage;
	private Exercise currentExercise;
	private TextView txtExerciseDetails1;
	private Button btnDone10;
	private AnimationDrawable exerciseAnimation;
	private AdView mAdView;

	// Google intertestial 
	private InterstitialAd mInterstitial;
    @Override
    public void onBackPressed() {
        super.onBackPressed();
		
        // Show interstitial
	if(mInterstitial.isLoaded()){
		mInterstitial.show();}
    }

	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.chosen_exercise);
		
		// Ad in this activity 
		mAdView = (AdView) this.findViewById(R.id.adViewad);
		mAdView.loadAd(new AdRequest.Builder().build());

		btnDone10 = (Button) findViewById(R.id.btnDone10);
		txtExerciseDetails1 = (TextView) findViewById(R.id.txtExerciseDetails1);

		// Fill in the exercise details when doing the exercise
		Bundle extras = getIntent().getExtras();
		exerciseName = extras.getString("keyExerciseName");
		exerciseImage = extras.getInt("keyExerciseImage");
		String diff = extras.getString("keyExercisediff");
		txtExerciseDetails1.setText("Perform " + diff + " " + exerciseName);

		((TextView) findViewById(R.id.textViewExerciseName))
				.setText(exerciseName);

		ImageView imageview = (ImageView) findViewById(R.id.imageViewExercise);
		imageview.setImageResource(exerciseImage);

		// The cast holds only when the image resource is an animation drawable; start makes its
		// frames play.
		exerciseAnimation = (AnimationDrawable) imageview.getDrawable();
		exerciseAnimation.start();
		
		// Add interstitial Ad
		mInterstitial = new InterstitialAd(getApplicationContext());
		mInterstitial.setAdUnitId(getResources().getString(R.string.admob_intertestial_id));
		// LOAD AD
		mInterstitial.loadAd(new AdRequest.Builder().build());

	}

	// Open exercise list when pressing done

	public void dooone(View view) {

		// A new list screen is started while this one is left open, and then the interstitial is
		// shown if loaded.
		Intent intent = new Intent(this, ViewExercisesActivity.class);
		startActivity(intent);
		// Show interstitial
		if(mInterstitial.isLoaded()){
			mInterstitial.show();}

	}

	

}
