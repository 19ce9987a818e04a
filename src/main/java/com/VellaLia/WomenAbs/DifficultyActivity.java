package com.VellaLia.WomenAbs;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;

import com.example.data.SavingData;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class DifficultyActivity extends Activity {

	private RadioGroup radioGroupDifficulty;
	private AdView mAdView;

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.difficulty);

		// Add Ads
		// Look up the AdView as a resource and load a request.
		mAdView = (AdView) this.findViewById(R.id.adViewad);
		mAdView.loadAd(new AdRequest.Builder().build());
		
	radioGroupDifficulty = (RadioGroup) findViewById(R.id.radioGroupDifficulty);
	
	//Get current difficulty and check it in the ratio group
	int currentdifficulty = SavingData.getDifficulty();
	// The stored difficulty is itself a radio button id, so it can be checked directly.
	radioGroupDifficulty.check(currentdifficulty);
	}

	// Close without saving any changes when pressing cancel 

	  public void cancelDifficulty(View view){
		  	
		  	finish();
		  }

		/**
		 * Saves the changes
		 * @param view the save button
		 */
		  
		public void saveDifficulty(View view){
			// Only the three known ids are stored. If nothing is checked (-1), the stored value
			// stays unchanged and the screen still closes.
			int checkId = radioGroupDifficulty.getCheckedRadioButtonId();
			if(checkId == R.id.radio_easy){
	   		SavingData.setDifficulty(R.id.radio_easy);}
			
			if(checkId == R.id.radio_medium){
				SavingData.setDifficulty(R.id.radio_medium);}
			
			if(checkId == R.id.radio_hard){
				SavingData.setDifficulty(R.id.radio_hard);}
			
			  finish();
		  	
		}
		

}
