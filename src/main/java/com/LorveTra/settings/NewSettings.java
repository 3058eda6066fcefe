/*
 * An Android settings screen that loads saved lock-screen preferences from a Session, shows them
 * on a vibration toggle image, two Show/Hide buttons and two font spinners, and stores them again
 * when Apply is pressed. onCreate reads a boolean map and a string map from the session, fills
 * both spinners from fixed name lists, and turns each stored name into a spinner position. onClick
 * flips the in-memory fields, and only Apply saves them through saveValue1. The vibration toggle
 * also changes the device ringer mode at once, whether or not Apply follows.
 */
package com.LorveTra.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.LorveTra.database.Session;
import com.LorveTra.lockscreenBlue.R;
import com.LorveTra.lockscreenBlue.Test1New;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;

public class NewSettings extends Activity implements View.OnClickListener{

	/**
	 * These Boolean fields hold the pending state being edited. They are read with equals(true),
	 * so onCreate must fill them from the session maps before any click arrives.
	 */
	Boolean viber_type;
	Boolean help_type;
	Boolean date_state;
	/**
	 * Both font defaults are replaced in onCreate by the values read from the session.
	 */
	String DateTimeFont="Calibri";
	String OtherFonts="CORBELB";
	ImageView img_vibration;
	Button btn_date;
	Spinner btn_dtFont;
	Spinner btn_OtherFonts;
	Session session;
	Button btn_help;
	Button btn_Apply;
	Button btn_cancel;
	
	Button btn_transparent;
	Boolean transparentBg;	
	AudioManager audioManager;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	

    	this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		setContentView(R.layout.activity_new_settings);
		
		
		// Builds a banner ad from the ad id string resource and adds it to the addlayout
		// container; the emulator is registered as a test device.
		AdView adView = new AdView(this, AdSize.BANNER, getString(R.string.adid));
    	
			// Add the adView to it
    	LinearLayout layout = (LinearLayout)findViewById(R.id.addlayout);
    	layout.addView(adView);
			// Initiate a generic request to load it with an ad
    	AdRequest adRequest = new AdRequest();
    	adRequest.addTestDevice(AdRequest.TEST_EMULATOR);
		adView.loadAd(adRequest);


		
		// Used only by the vibration toggle, to switch the ringer between normal and vibrate.
		audioManager = (AudioManager)getSystemService(Context.AUDIO_SERVICE);

		session=new Session(NewSettings.this);

		// The order of this list must match the position checks in the date font listener and the
		// setSelection block below. For example, "georgia" is index 3 in all three places, so
		// reordering one without the others stores the wrong font.
		ArrayList<String> datetimelist = new ArrayList<String>();

		datetimelist.add("Calibri");
		datetimelist.add("Comic sans MS");
		datetimelist.add("DS DIGI");
		datetimelist.add("georgia");
		datetimelist.add("Helvetica CE Regular");
		datetimelist.add("TREBUCBI");
		datetimelist.add("VERDANAB");
		
		
		ArrayList<String> othrList = new ArrayList<String>();

		othrList.add("CORBELB");
		othrList.add("GIDDYUPSTD");
		othrList.add("Helvetica CE Regular");
		othrList.add("HOBOSTD");
		othrList.add("MESQUITESTD");

		
		HashMap<String, Boolean> res1 = session.getValue12();
		HashMap<String, String> res2 = session.getValueString12();

		DateTimeFont=res2.get("DateFont");
		viber_type = res1.get("viber");
		date_state=res1.get("date12");
		help_type=res1.get("help");
		OtherFonts=res2.get("otherFont");
		// A stored empty name falls back to CORBELB, so the selection block below finds it at
		// position 0.
		if(OtherFonts.equals("")){
			OtherFonts="CORBELB";
		}
		img_vibration=(ImageView)findViewById(R.id.img_vibration);
		btn_help=(Button)findViewById(R.id.btn_help);
		btn_date=(Button)findViewById(R.id.btn_date);

		btn_dtFont=(Spinner)findViewById(R.id.btn_dtFont);
		btn_OtherFonts=(Spinner)findViewById(R.id.btn_OtherFonts);

		btn_Apply=(Button)findViewById(R.id.btn_Apply);
		btn_cancel=(Button)findViewById(R.id.btn_cancel);
		btn_cancel.setOnClickListener(this);
		
		
		
		ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,R.layout.spinnerfonts, datetimelist);
		ArrayAdapter<String> otherAdapter = new ArrayAdapter<String>(this,R.layout.spinnerfonts, othrList);
		
		btn_dtFont.setAdapter(dataAdapter);
		btn_OtherFonts.setAdapter(otherAdapter);
		

		img_vibration.setOnClickListener(this);
		btn_help.setOnClickListener(this);
		btn_date.setOnClickListener(this);

		btn_Apply.setOnClickListener(this);
		
		// Turns positions 0 to 4 back into othrList names. Since the names follow the list order,
		// a selection event raised by the setSelection calls below writes back the same name.
		btn_OtherFonts.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				if(position==0){
					OtherFonts="CORBELB";	
				}
				
				if(position==1){
					OtherFonts="GIDDYUPSTD";	
				}
				if(position==2){
					OtherFonts="Helvetica CE Regular";	
				}
				if(position==3){
					OtherFonts="HOBOSTD";
				}
				
				if(position==4){
					OtherFonts="MESQUITESTD";
				}
			}
			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
			
		});

		
		btn_dtFont.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				if(position==0){
					DateTimeFont="Calibri";	
				}
				
				if(position==1){
					DateTimeFont="Comic sans MS";	
				}
				if(position==2){
					DateTimeFont="DS DIGI";
				}
				
				if(position==3){
					DateTimeFont="georgia";	
				}
				
				if(position==4){
					DateTimeFont="Helvetica CE Regular";
				}
				if(position==5){
					DateTimeFont="TREBUCBI";		
				}
				if(position==6){
					DateTimeFont="VERDANAB";	
				}
			}
			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
			
		});
		
		
		// Restores the spinner from the stored name; a name not in the list matches no branch, and
		// the spinner stays on its first item.
		if(OtherFonts.equals("CORBELB")){
			btn_OtherFonts.setSelection(0);
		}
		if(OtherFonts.equals("GIDDYUPSTD")){
			btn_OtherFonts.setSelection(1);
		}
		if(OtherFonts.equals("Helvetica CE Regular")){
			btn_OtherFonts.setSelection(2);
		}
		if(OtherFonts.equals("HOBOSTD")){
			btn_OtherFonts.setSelection(3);
		}
		if(OtherFonts.equals("MESQUITESTD")){
			btn_OtherFonts.setSelection(4);
		}
		
		
		// The image shows the on drawable when the stored flag is true and off_btn otherwise.
		if(viber_type.equals(true)){
			img_vibration.setBackgroundResource(R.drawable.on);
			
		}else{
			img_vibration.setBackgroundResource(R.drawable.off_btn);
			
		}
		
		// Both buttons show "Show" when their flag is true; each click flips the text and the flag
		// together.
		if(help_type.equals(true)){
			btn_help.setText("Show");
		}else{
			btn_help.setText("Hide");
		}

		if(date_state.equals(true)){
			btn_date.setText("Show");
		}else{
			btn_date.setText("Hide");
		}

		// An empty stored date font selects position 0, Calibri, which is also the name Apply
		// substitutes for a blank value.
		if(DateTimeFont.equals("")){
			btn_dtFont.setSelection(0);
		}
		
		if(DateTimeFont.equals("Calibri")){
			btn_dtFont.setSelection(0);
		}
		if(DateTimeFont.equals("Comic sans MS")){
			btn_dtFont.setSelection(1);
		}
		if(DateTimeFont.equals("DS DIGI")){
			btn_dtFont.setSelection(2);
		}
		if(DateTimeFont.equals("georgia")){
			btn_dtFont.setSelection(3);
		}
		
		if(DateTimeFont.equals("Helvetica CE Regular")){
			btn_dtFont.setSelection(4);
		}
		
		if(DateTimeFont.equals("TREBUCBI")){
			btn_dtFont.setSelection(5);
		}
		
		if(DateTimeFont.equals("VERDANAB")){
			btn_dtFont.setSelection(6);
		}
		
		
	}

	@Override
	public void onClick(View v) {

	
		if(v.getId()==R.id.btn_Apply){
		
			if(viber_type.equals(true)){
				viber_type=true;
			}else{
				viber_type=false;
			}

			if(help_type.equals(true)){
				help_type=true;
			}else{
				help_type=false;
			}

			if(date_state.equals(true)){
				date_state=true;
			}else{
				date_state=false;
			}

			// A blank or whitespace-only date font saves Calibri for both fonts and overrides the
			// other font chosen. For example, DateTimeFont "  " trims to length 0, so both saved
			// values become "Calibri".
			if(DateTimeFont.trim().length()==0){
				DateTimeFont="Calibri";
				OtherFonts="Calibri";
				session.saveValue1(viber_type, help_type, date_state,DateTimeFont,OtherFonts);
			}else{
				Log.i("help setting", help_type+"");
				session.saveValue1(viber_type, help_type, date_state,DateTimeFont,OtherFonts);
			}
			
			// After saving, opens Test1New and finishes this screen, so Back does not return here.
			Intent it=new Intent(NewSettings.this,Test1New.class);
			startActivity(it);
			finish();
		}

		// Turning vibration off moves the ringer from vibrate to normal only; silent or normal
		// mode is left as it is. Turning it on moves normal to vibrate only. The flag flips in
		// every case.
		if(v.getId()==R.id.img_vibration){
			if(viber_type.equals(true)){
				
				img_vibration.setBackgroundResource(R.drawable.off_btn);
				
				// Leave vibrate mode for normal ringing
				switch (audioManager.getRingerMode()) {
			    case AudioManager.RINGER_MODE_VIBRATE:
			        audioManager.setRingerMode( AudioManager.RINGER_MODE_NORMAL);
			        break;
			    default:
			        break;
			}
				
				viber_type=false;
			}else{
				img_vibration.setBackgroundResource(R.drawable.on);
				// Switch normal ringing to vibrate mode
				switch (audioManager.getRingerMode()) {
			    case AudioManager.RINGER_MODE_NORMAL:
			        audioManager.setRingerMode( AudioManager.RINGER_MODE_VIBRATE);
			        break;
			    default:
			        break;
			}
				
				viber_type=true;
			}
		}

		// When the flag is true the click sets "Hide" and false, and when it is false the click
		// sets "Show" and true; the value is stored only by Apply.
		if(v.getId()==R.id.btn_date){

			if(date_state.equals(true)){
				btn_date.setText("Hide");
				
				date_state=false;
			}else{
				btn_date.setText("Show");
				date_state=true;
			}
		}

		if(v.getId()==R.id.btn_help){

			if(help_type.equals(true)){
				btn_help.setText("Hide");
				
				help_type=false;
			}else{
				btn_help.setText("Show");
				help_type=true;
			}
		}
	 // Closes without saving, so pending edits are dropped, but a ringer mode already changed by
	 // the vibration toggle stays changed.
	 if (v.getId()==R.id.btn_cancel) {
		 finish();
		 
		 
	 }
		
	}


}
