package com.VellaLia.WomenAbs;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import com.example.data.InputFilterMinMax;
import com.example.data.SavingData;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Lets the user pick the rest time between exercises, within timeStart..timeEnd, and stores it
 * through SavingData.
 */
public class ChangeRestTimeActivity extends Activity  implements View.OnClickListener{

	private ImageButton btnPlus;
	private ImageButton btnMinus;
	private EditText editTextNumber;
	/**
	 * timeStart and timeEnd bound both the typing filter and the plus/minus buttons, so changing
	 * one range changes both.
	 */
	private int timeEnd=99;
	private int timeStart=0;
	private int currentTime=30;	
	private AdView mAdView;
	
	 public void cancelRestTime(View view){
		  	// Cancel the changes
		  	finish();
		  }


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rest_time);
		
		// Add Ads
		// Look up the AdView as a resource and load a request.
		mAdView = (AdView) this.findViewById(R.id.adViewad);
		mAdView.loadAd(new AdRequest.Builder().build());

		btnPlus=(ImageButton)findViewById(R.id.buttonPlus);
		btnMinus=(ImageButton)findViewById(R.id.buttonMinus);
		editTextNumber=(EditText)findViewById(R.id.editTextNumber);
		
		// Set max and min value for the input 
		editTextNumber.setFilters(new InputFilter[]{new InputFilterMinMax(String.valueOf(timeStart), String.valueOf(timeEnd))});
		
		// The stored rest time replaces the default of 30 before the field is filled.
		currentTime=SavingData.getRestTime();
		editTextNumber.setText(String.valueOf(currentTime));
		
		btnPlus.setOnClickListener(this);
		btnMinus.setOnClickListener(this);
		
	}

	@Override
	public void onClick(View view) {
		// An empty field counts as timeStart, as saveRestTime resets it.
		int value = editTextNumber.length() == 0 ? timeStart : Integer.parseInt(String.valueOf(editTextNumber.getText()));
		if(view==btnPlus){
			//If current value is less then the max time, then add 1 to it
		if(value < timeEnd){
			value=value+1;
			editTextNumber.setText(String.valueOf(value));
		}
		}

		if(view==btnMinus){
			//If current time is grater then the minimum time, then deduct 1
			if(value > timeStart){

				value=value-1;
			editTextNumber.setText(String.valueOf(value));
			}
		}
	}
	
/**
 * Saves the changes
 * @param view the save button
 */
public void saveRestTime(View view){
	
	// Return the current value to save it
  	String restTime = String.valueOf(editTextNumber.getText());
         //The value is empty
  	if(restTime.equals("")){
  		// An empty field is not saved. It is reset to the minimum and the screen stays open so
  		// Save can be pressed again.
  		editTextNumber.setText(String.valueOf(timeStart));
  	}
	else{
		// Save the time as int
		SavingData.setRestTime(Integer.parseInt(restTime));
	// The screen closes only after a value was stored.
	finish();
	}

}
	

}
