package com.VellaLia.WomenAbs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.data.Exercise;
import com.example.data.SavingData;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Runs a workout. It shows each exercise, then a rest countdown, until every exercise of the
 * chosen difficulty has been shown once, then opens FinishExerciseActivity.
 */
public class ExerciseStartActivity extends Activity {

	/**
	 * Back, Skip and onDestroy cancel the running rest timer through this field.
	 */
	private CountDownTimer countDownTimer = null;
	/**
	 * Rest length in milliseconds. Before each rest it is replaced by the stored rest time times
	 * 1000.
	 */
	private long startTime = 30 * 1000;
	/**
	 * Tick period in milliseconds. onTick rounds the remaining time up to whole seconds.
	 */
	private static final long interval = 500;
/*
	 * The following is a list of variables that enable us to control the flow
	 * of my exercise application.
	 */
	private int exerciseNbr;
	private FitnessExercise myExercises;
	private int maxExercises;
	private Exercise currentExercise;
	@SuppressWarnings("unused")
	private AnimationDrawable exerciseAnimation;
	private ImageView imageview;

	private TextView txtRestTime;
	private TextView txtExerciseDetails;
	private TextView txtExerciseName;
	private Button btnDone;
	private Button btnSkip;
	// A flag to determine if the activity is paused or not
    private boolean activityState=false;
    // This will hold the ID for the Sound
private SoundPool sp;
/**
 * Stays 0 until the sound is loaded; onFinish plays nothing while it is 0.
 */
private int finishSound=0;

// XML progress bar for each exercise done
	private ProgressBar mProgress;
// Add google ads banner
	private AdView mAdView;
	// Google intertestial 
			private InterstitialAd mInterstitial;


	/**
	 * All three difficulty lists hold the same ten exercises in the same order and differ only in
	 * repetitions. The second argument names a drawable looked up at runtime.
	 */
	private Exercise[] difficultyEasy() {
		Exercise[] exercises = {
				new Exercise("Alternate Heel Touches", "alternateheels", 20),
				new Exercise("Leg-up Crunches", "crunch_leg_up", 20),
				new Exercise("Basic Crunches", "crunch", 20),
				new Exercise("Bicycle Crunches", "crunch_cycle", 10),
				new Exercise("Arm Reaching Crunches", "armreaching", 20),
				new Exercise("Flutter Kicks", "flutterkicks", 40),
				new Exercise("Leg Raises", "legraises", 10),
				new Exercise("Plank with Leg Lift", "plank", 20),
				new Exercise("V Crunches", "vcrunches", 10),
				new Exercise("Vertical Leg Crunch", "verticalcrunches", 10) };

		return exercises;
	}

	private Exercise[] difficultyMedium() {
		Exercise[] exercises = {
				new Exercise("Alternate Heel Touches",
						"alternateheels", 30),
				new Exercise("Leg-up Crunches", "crunch_leg_up" , 40),
				new Exercise("Basic Crunches", "crunch", 30),
				new Exercise("Bicycle Crunches", "crunch_cycle", 20),
				new Exercise("Arm Reaching Crunches", "armreaching", 40),
				new Exercise("Flutter Kicks", "flutterkicks", 60),
				new Exercise("Leg Raises", "legraises", 20),
				new Exercise("Plank with Leg Lift", "plank", 30),
				new Exercise("V Crunches", "vcrunches", 20),
				new Exercise("Vertical Leg Crunch", "verticalcrunches", 20) };

		return exercises;
	}

	private Exercise[] difficultyHard() {
		Exercise[] exercises = {
				new Exercise("Alternate Heel Touches",
						"alternateheels", 60),
				new Exercise("Leg-up Crunches",  "crunch_leg_up" , 90),
				new Exercise("Basic Crunches", "crunch", 60),
				new Exercise("Bicycle Crunches", "crunch_cycle", 40),
				new Exercise("Arm Reaching Crunches", "armreaching", 60),
				new Exercise("Flutter Kicks", "flutterkicks", 120),
				new Exercise("Leg Raises", "legraises", 40),
				new Exercise("Plank with Leg Lift", "plank", 40),
				new Exercise("V Crunches", "vcrunches", 40),
				new Exercise("Vertical Leg Crunch", "verticalcrunches", 40) };

		return exercises;
	}

	/**
	 * Displays an exercise and hides the rest time-related fields when the
	 * user clicks one of the Done buttons.
	 */
	private void displayExercise() {
		String currentEx = currentExercise.getExerciseName();
		String currentImage = currentExercise.getExerciseLargeImagePath();
		int currentExLgth = currentExercise.getExerciseLength();

		imageview.setVisibility(View.VISIBLE);
		txtRestTime.setVisibility(View.GONE);
		txtExerciseDetails.setVisibility(View.VISIBLE);
		btnDone.setVisibility(View.VISIBLE);
		btnSkip.setVisibility(View.GONE);

		txtExerciseName.setText(currentEx);
		txtExerciseDetails.setText("Perform " + currentExLgth + " " + currentEx);
		// getIdentifier returns 0 when no drawable has that name.
		imageview.setImageResource(getResources().getIdentifier(
				currentImage, "drawable", getPackageName()));


		// Requires the named drawable to be an animation-list.
		exerciseAnimation = (AnimationDrawable) imageview.getDrawable();
		exerciseAnimation.start();

	}

	/**
	 * Displays and starts a rest time counter, as well as hides
	 * exercise-related fields.
	 */
	private void displayRestTime() {

		imageview.setVisibility(View.GONE);
		txtRestTime.setVisibility(View.VISIBLE);
		txtExerciseDetails.setVisibility(View.GONE);
		btnDone.setVisibility(View.GONE);
		btnSkip.setVisibility(View.VISIBLE);

		txtExerciseName.setText("Rest Time");

		startingTimer();
	}

	/**
	 * This private method is used to start the finished workout session
	 * activity.
	 */
	private void finishedExerciseActivity() {
		Intent intent = new Intent(this, FinishExerciseActivity.class);
		startActivity(intent);

	}

	/**
	 * This private method is used to initialize the exercises.
	 */
	private void initExercise() {

		exerciseNbr = 0;

		Exercise[] exercises = loadExercises(SavingData.getDifficulty());

		if (exercises == null) {
			exercises = difficultyEasy();
		}

		myExercises = new FitnessExercise(exercises);

		// Randomize the exercise order
		myExercises.randomize();

		maxExercises = myExercises.nbrOfExercises();

		// Shows the first exercise at once, so exerciseNbr is already 1 once setup ends.
		nextExercise();
	}

	/**
	 * Initializes a countdown timer
	 *
	 */
	private void initTimer() {
		countDownTimer = new MyCountDownTimer(startTime, interval);
		if (txtRestTime != null) {
			// Shows whole seconds before the first tick arrives.
			txtRestTime.setText(String.valueOf(startTime / 1000));
		}
		countDownTimer.start();
	}

	/**
	 * Returns an array of exercises tailored to the difficulty level chosen by
	 * the user.
	 *
	 * @param difficultLevel
	 *            The involved level of difficulty: easy/default, medium, or
	 *            hard.
	 *
	 * @return A number of exercises based on the chosen difficulty level.
	 */
	private Exercise[] loadExercises(int difficultLevel) {
		Exercise[] loadedExercises;

		switch (difficultLevel) {
		case R.id.radio_easy:
			loadedExercises = difficultyEasy();
			break;
		case R.id.radio_medium:
			loadedExercises = difficultyMedium();
			break;
		case R.id.radio_hard:
			loadedExercises = difficultyHard();
			break;

		default:
			loadedExercises = difficultyEasy();
			break;
		}
		return loadedExercises;
	}
	// LOAD  Sounds 
		@SuppressWarnings("deprecation")
		private void loadSounds() {
			createSoundPoolWithConstructor();
			finishSound = sp.load(this, R.raw.finish, 1);


		}
		
		/**
		 * This private method is used to go to the next exercise in the
		 * randomized exercise list.
		 */
		private void nextExercise() {

			// FitnessExercise wraps to the first exercise after the last, so done() must stop at
			// maxExercises.
			currentExercise = myExercises.nextExercise();
			displayExercise();
			exerciseNbr++;

		}


	private void startingTimer() {
		int restTime = SavingData.getRestTime();
		// A rest time of 0 skips the countdown and goes straight to the next exercise.
		if (restTime != 0) {
			startTime = (restTime * 1000);
			initTimer();
		}

		if (restTime == 0) {
		
			startTime=0;
			nextExercise();
		}

	}

	
	/**
	 * Creates a sound pool with constructor (deprecated).
	 */
	@SuppressWarnings("deprecation")
	protected void createSoundPoolWithConstructor() {
		 // Up to five streams at once, played on the notification stream.
		 sp = new SoundPool(5, AudioManager.STREAM_NOTIFICATION, 0);
		}

	/**
	 * Called when the user clicks a Done button.
	 *
	 * @param view
	 *            The current view.
	 */
	public void done(View view) {

		// exerciseNbr counts exercises already shown, so after the last of the ten it equals
		// maxExercises and the workout ends.
		if (exerciseNbr < maxExercises) {
			// Progress assumes ten exercises: after the third exercise it is 3 * 10 = 30.
			mProgress.setProgress(exerciseNbr * 10);
			displayRestTime();

		} else { // last exercise
			mProgress.setProgress(exerciseNbr * 10);
			finishedExerciseActivity();
			// Show interstitial
			if(mInterstitial.isLoaded()){
				mInterstitial.show();}
		}
	}

	@Override
public void onBackPressed() {
	// Asks before leaving. Yes cancels any running rest timer so its onFinish does not advance
	// after the screen closes.
	new AlertDialog.Builder(this).setMessage("Are you sure you want to exit?").setCancelable(false).setPositiveButton("Yes", new DialogInterface.OnClickListener()
	{
		@Override
		public void onClick(DialogInterface dialog, int id)
		{
			 // Stop the countdown timer
			if (countDownTimer != null) {
			countDownTimer.cancel();}
			// finish the activity
			ExerciseStartActivity.this.finish();
		}
	})

	.setNegativeButton("No", null).show();
}

@Override
protected void onCreate(Bundle savedInstanceState) {
	  super.onCreate(savedInstanceState);
		setContentView(R.layout.exercise_start);

		/*
		 * The following is a list of variables that enable us to control the
		 * flow of our fitness application.
		 *
		 * The exerciseNbr holds the number of times the "done" button was
		 * clicked exerciseNbr is the number exercise that is being done starts
		 * with 0
		 *
		 * myExercises holds the randomized list of exercises
		 *
		 * maxExercises is the number of exercises to be done
		 */
		imageview = (ImageView) findViewById(R.id.imageView);
		txtRestTime = (TextView) findViewById(R.id.textViewCounter);
		txtExerciseName = (TextView) findViewById(R.id.txtExerciseName);
		txtExerciseDetails = (TextView) findViewById(R.id.txtExerciseDetails);
		btnDone = (Button) findViewById(R.id.btnDone);
		btnSkip = (Button) findViewById(R.id.btnSkip);


		// Progress bar for the exercise
				mProgress = (ProgressBar) findViewById(R.id.progressBar);
				// Look up the AdView as a resource and load a request.
				mAdView = (AdView) this.findViewById(R.id.adViewad);
				// Create an ad request.
				mAdView.loadAd(new AdRequest.Builder().build());
	
				loadSounds();
				initExercise();


				// Add interstitial Ad
				mInterstitial = new InterstitialAd(getApplicationContext());
				mInterstitial.setAdUnitId(getResources().getString(R.string.admob_intertestial_id));
				// LOAD AD
				mInterstitial.loadAd(new AdRequest.Builder().build());
			}

	public class MyCountDownTimer extends CountDownTimer {

		public MyCountDownTimer(long startTime, long interval) {
			super(startTime, interval);

		}

		@Override
		public void onFinish() {

			if (txtRestTime != null) {
				// The sound plays only when it is loaded and the activity is not paused. The next
				// exercise is shown either way.
				if(finishSound!=0 && activityState==false ){
					sp.play(finishSound,1,1,0,0,1f); }
				nextExercise();
			}

		}

		@Override
		public void onTick(long millisUntilFinished) {
			if (txtRestTime != null) {
				// Rounds up to whole seconds: 29,500 ms left shows (29500 + 1000) / 1000 = 30, and
				// 200 ms left shows 1.
				txtRestTime
						.setText("" + ((millisUntilFinished + 1000) / 1000));
			}
		}


	}	
	/*
	 * When this method is called, the activity is paused
	 */

	@Override
	 public void onPause() {
	  super.onPause();

	  // While paused, the finish sound stays silent.
	  activityState=true;
	 }

	 /*
	  * Here, activity is resumed
	  */

	 @Override
	 public void onResume() {
	  super.onResume();

	  activityState=false;
	 }

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The rest timer and the sound pool end with the screen.
		if (countDownTimer != null) {
			countDownTimer.cancel();}
		sp.release();
	}

	 
	 public void skipRestTime(View view){
		 // Cancelling first keeps onFinish from calling nextExercise a second time.
		 countDownTimer.cancel();
		 nextExercise();

	 }

}
