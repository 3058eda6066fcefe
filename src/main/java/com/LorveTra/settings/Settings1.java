/*
 * Settings screen for a lock screen: it loads saved lock settings from Session, shows them in two
 * spinners and three check boxes, and writes them back when the save button is pressed. onCreate
 * reads the stored maps into fields, findId binds the views, restores their state and adds the
 * check box and text listeners, and setListner wires the spinners and buttons. The lock type
 * spinner sets lockType and the font spinner sets fontSize, and the save handler reads both. The
 * four one-character fields are joined into the password, and a successful save opens Test1 and
 * closes this screen.
 */
package com.LorveTra.settings;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.LorveTra.database.Session;
import com.LorveTra.lockscreenBlue.R;
import com.LorveTra.lockscreenBlue.Test1;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.util.HashMap;

/**
 * Serves as the item listener for the lock type spinner only, while the font spinner gets its own
 * anonymous listener in setListner.
 */
public class Settings1 extends Activity implements OnItemSelectedListener {

	Spinner spin1, date_font;

	EditText edt1, edt2, edt3, edt4;

	LinearLayout lin1, lin2, lin3;
	CheckBox Viber_chk, date_chk, help_chk;

	RelativeLayout rel1, rel2, rel3;

	Button btn1, btn2;

	TextView textView;
	final Context context = this;
	ArrayAdapter<String> ad, ad1, ad2, ad3;

	Session session;

	/**
	 * Order must match the positions tested in findId and onItemSelected: 0 FingerLock, 1
	 * InputPassword, 2 BothType.
	 */
	String[] arr = { "FingerLock", "InputPassword", "BothType" };
	/**
	 * Font sizes in spinner order, so position 3 maps to "13" both when restoring and when saving.
	 */
	String[] arr2 = { "10", "11", "12", "13", "14", "15" };

	/**
	 * lockType is assigned only in onItemSelected and decides which save branch the save button
	 * takes.
	 */
	String lockType, passwordValue, fingerValue;

	String pass_type;

	String font_size;

	/**
	 * Boxed values from the session map, which are null when a key is absent and are handled by
	 * the catch in findId.
	 */
	Boolean viber_type, date1_type, help_type;

	AudioManager audioManager;

	/**
	 * Rebuilt from the check boxes on every save, so the values from onCreate are not reused.
	 */
	boolean viberOn, dateOn, helpOn;

	boolean ch2, ch3;

	String help1;

	/**
	 * fontSize is the value chosen in the spinner and saved, while font_size is the value read
	 * from the session and only used to restore the selection.
	 */
	String fontSize;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Requesting the window feature has to come before setContentView, which Android requires.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		// Keeps the soft keyboard closed when the screen opens, even though it has edit fields.
		this.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		
		setContentView(R.layout.settings1);

		// Create an ad.
        AdView adView = new AdView(this, AdSize.BANNER, getString(R.string.adid));

        // Add the ad to the view.
        LinearLayout layout = (LinearLayout)findViewById(R.id.addlayout);
        layout.addView(adView);

        // Initiate a generic request to load it with an ad.
        AdRequest adRequest = new AdRequest();
        // Marks the emulator as a test device so it receives test ads.
        adRequest.addTestDevice(AdRequest.TEST_EMULATOR);
        adView.loadAd(adRequest);

        // Same view id as lin1 in findId, so the header sized here is the layout that
        // onItemSelected hides for FingerLock.
        LinearLayout lin4 = (LinearLayout)findViewById(R.id.linearlay1);

		// get the screen width
		int width = getWindowManager().getDefaultDisplay().getWidth();

		// header height is a quarter of the screen width
		lin4.getLayoutParams().height = width / 4;

		audioManager = (AudioManager)getSystemService(Context.AUDIO_SERVICE);

		session = new Session(this);

		// String settings keyed "password_type", "font" and "help", with the flags kept in a
		// separate Boolean map read next.
		HashMap<String, String> item = session.getValue();

		HashMap<String, Boolean> item1 = session.getValue1();

		pass_type = item.get("password_type");

		
		font_size = item.get("font");

		Log.i("Password typ", "" + pass_type);

		help1 = item.get("help");

		viber_type = item1.get("viber");
		date1_type = item1.get("date1");

		help_type = item1.get("help");

		// findId must run before setListner, because setListner uses the spinners and buttons it
		// assigns.
		findId();

		setListner();

	}
	
	private void findId() {
		
		spin1 = (Spinner) findViewById(R.id.spinner1);
		date_font = (Spinner) findViewById(R.id.Spinner02);

		edt1 = (EditText) findViewById(R.id.EditText01);
		edt2 = (EditText) findViewById(R.id.EditText02);

		Viber_chk = (CheckBox) findViewById(R.id.checkBox1);

		date_chk = (CheckBox) findViewById(R.id.date_font);

		help_chk = (CheckBox) findViewById(R.id.help_chk);

		edt3 = (EditText) findViewById(R.id.EditText03);

		edt4 = (EditText) findViewById(R.id.editText1);

		// //set spinner data
		
		ad = new ArrayAdapter<String>(this.getApplicationContext(),
				R.layout.txt_size, R.id.txt_size, arr);
		spin1.setAdapter(ad);

		ad2 = new ArrayAdapter<String>(this.getApplicationContext(),
				R.layout.txt_size, R.id.txt_size, arr2);
		date_font.setAdapter(ad2);

	
		// A missing stored value makes equals throw, which skips the remaining restores and leaves
		// those widgets at their defaults. An unknown font value keeps position 0.
		try {

			// //set current font size
			if (font_size.equals("10"))
				
				date_font.setSelection(0);
			else if (font_size.equals("11"))
				date_font.setSelection(1);
			else if (font_size.equals("12"))
				date_font.setSelection(2);
			else if (font_size.equals("13"))
				date_font.setSelection(3);
			else if (font_size.equals("14"))
				date_font.setSelection(4);
			else if (font_size.equals("15"))
				date_font.setSelection(5);

			// /set spinner default value
			if (pass_type.equals("FingerLock"))
				spin1.setSelection(0);
			else if (pass_type.equals("InputPassword"))
				spin1.setSelection(1);
			else if (pass_type.equals("BothType"))
				spin1.setSelection(2);
            
			// show the saved state of the check boxes
			if (viber_type.equals(true)) {
				// The check box listeners are attached only after this block, so restoring the
				// saved state here does not change the ringer mode.
				Viber_chk.setChecked(true);
			} else {
				Viber_chk.setChecked(false);
			}
			if (date1_type.equals(true)) {
				date_chk.setChecked(true);
			} else {
				date_chk.setChecked(false);
			}
			if (help_type.equals(true)) {
				help_chk.setChecked(true);
			} else {
				help_chk.setChecked(false);
			}

		} catch (Exception e) {

		}

		rel1 = (RelativeLayout) findViewById(R.id.relativeLay1);
		lin1 = (LinearLayout)findViewById(R.id.linearlay1);

		btn1 = (Button) findViewById(R.id.Button01);
		btn2 = (Button) findViewById(R.id.btn_Apply);

		help_chk.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {

			}
		});

		
		// checked switches the ringer from normal to vibrate, unchecked from vibrate back to normal
		Viber_chk.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
               
				if (isChecked) {

					// Only normal mode switches to vibrate, so a phone in silent mode stays
					// silent.
					switch (audioManager.getRingerMode()) {

					case AudioManager.RINGER_MODE_NORMAL:

						audioManager.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);

						break;

					default:
						break;

					}

				} else {

					// Only vibrate switches back to normal, so silent mode is again left alone.
					switch (audioManager.getRingerMode()) {

					case AudioManager.RINGER_MODE_VIBRATE:

						audioManager.setRingerMode(AudioManager.RINGER_MODE_NORMAL);

						break;

					default:
						break;

					}

				}

			}
		});

		date_chk.setOnCheckedChangeListener(new OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {

			}
		});

		/*
		 * for first edit text there are 4 edit text in 1st screen
		 */
		
		edt1.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

				// count is the number of characters just inserted, so typing one digit moves focus
				// to the next field. Deleting (count 0) or pasting two characters (count 2) leaves
				// focus where it is.
				if (count == 1) {

					edt2.requestFocus();
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(android.text.Editable s) {

			}
		});
		
		edt2.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

				if (count == 1) {

					
					//////foucus is change edt2 to edt3
					edt3.requestFocus();
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(android.text.Editable s) {

			}
		});
		
		edt3.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

				if (count == 1) {

					//////foucus is change edt3 to edt4
					edt4.requestFocus();
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(android.text.Editable s) {

			}
		});
		
		edt4.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

				if (count == 1) {

					// After the fourth digit, focus wraps back to the first field.
					edt1.requestFocus();
				}

				// hide the keyboard after the last digit

				InputMethodManager imm = (InputMethodManager)getSystemService(
					      INPUT_METHOD_SERVICE);
					// This runs on every change to the last field, deletions included, not only
					// after a digit is typed.
					imm.hideSoftInputFromWindow(edt4.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

				
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(android.text.Editable s) {

			}
		});

	}
	
	////// set listener
	
	private void setListner() {
		
		spin1.setOnItemSelectedListener(this);

		date_font.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {

				// font size

				// 10,11,12,13,14,15

				if (position == 0) {

					// Equivalent to fontSize = arr2[position], so position 2 gives "12". fontSize
					// stays null until this callback has fired.
					fontSize = arr2[0];

				} else if (position == 1) {
					fontSize = arr2[1];

				} else if (position == 2) {

					fontSize = arr2[2];
				} else if (position == 3) {

					fontSize = arr2[3];
				} else if (position == 4) {
					fontSize = arr2[4];

				} else if (position == 5) {
					fontSize = arr2[5];

				}

			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});

		
		btn2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				// The apply button closes the screen without saving anything.
				finish();

			}
		});

		btn1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
                
			
				// The FingerLock path saves without checking the password fields and passes null
				// as the password.
				if (lockType.equals("FingerLock")) {

					if (Viber_chk.isChecked()) {

						viberOn = true;
						
					} else {
						viberOn = false;
					}

					if (date_chk.isChecked()) {

						dateOn = true;

					} else {

						dateOn = false;

						
					}
					if (help_chk.isChecked()) {

						helpOn = true;

					} else {

						helpOn = false;

						
					}

					String v1 = edt1.getText().toString().trim();
					String v2 = edt2.getText().toString().trim();
					String v3 = edt3.getText().toString().trim();
					String v4 = edt4.getText().toString().trim();

					// Each part is trimmed before joining, so fields holding 1, 2, 3 and 4 give
					// "1234".
					passwordValue = v1 + v2 + v3 + v4;

					if (lockType.equals("FingerLock")) {

						session.saveValue(lockType, fingerValue, null, viberOn,
								dateOn, fontSize, helpOn);

						
					} else if (lockType.equals("InputPassword")) {
						session.saveValue(lockType, null, passwordValue,
								viberOn, dateOn, fontSize, helpOn);

					} else if (lockType.equals("BothType")) {

						session.saveValue(lockType, fingerValue,
								passwordValue, viberOn, dateOn, fontSize,
								helpOn);

					}
					// The settings screen is finished after starting Test1, so Back does not
					// return to it.
					Intent it = new Intent(Settings1.this, Test1.class);
					startActivity(it);

					finish();

				}

				// This condition excludes FingerLock, so at most one of the two save paths runs
				// per click.
				if (lockType.equals("InputPassword")
						|| lockType.equals("BothType")) {

					// The raw text is checked, not the trimmed text, so a field holding only a
					// space passes this check but adds nothing to the password.
					if ((edt1.getText().toString().equals(""))
							|| (edt2.getText().toString().equals(""))
							|| (edt3.getText().toString().equals(""))
							|| (edt4.getText().toString().equals(""))) {

						// The dialog cannot be dismissed by Back or an outside tap, so its button
						// is the only way out.
						AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(
								context);

						// set title
						alertDialogBuilder.setTitle("Finger Scanning...");

						// set dialog message
						alertDialogBuilder
								.setMessage("Please Enter Password First")
								.setCancelable(false)
								.setPositiveButton("Yes",
										new DialogInterface.OnClickListener() {
											public void onClick(
													DialogInterface dialog,
													int id) {

												dialog.cancel();

												// All four fields are cleared, not just the empty
												// ones, so the whole password is typed again from
												// the first field.
												edt1.setText("");
												edt2.setText("");
												edt3.setText("");
												edt4.setText("");
												edt1.requestFocus();

											}

										});

						// create alert dialog
						AlertDialog alertDialog = alertDialogBuilder.create();

						// show it
						alertDialog.show();

					} else {

						// Same flag and password collection as the FingerLock path, reached only
						// after all four fields hold text.
						if (Viber_chk.isChecked()) {

							viberOn = true;

						} else {

							viberOn = false;
						
						}

						if (date_chk.isChecked()) {

							dateOn = true;

						} else {

							dateOn = false;
							
						}
						if (help_chk.isChecked()) {

							helpOn = true;

						} else {

							helpOn = false;

							
						}

					
						String v1 = edt1.getText().toString().trim();
						String v2 = edt2.getText().toString().trim();
						String v3 = edt3.getText().toString().trim();
						String v4 = edt4.getText().toString().trim();

						passwordValue = v1 + v2 + v3 + v4;

						if (lockType.equals("FingerLock")) {

							session.saveValue(lockType, fingerValue, null,
									viberOn, dateOn, fontSize, helpOn);

							
						} else if (lockType.equals("InputPassword")) {
							session.saveValue(lockType, null, passwordValue,
									viberOn, dateOn, fontSize, helpOn);

						} else if (lockType.equals("BothType")) {

							session.saveValue(lockType, fingerValue,
									passwordValue, viberOn, dateOn, fontSize,
									helpOn);

						}
						Intent it = new Intent(Settings1.this, Test1.class);
						startActivity(it);

						finish();

					}
				}

			}

		});

	
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {

		// Position 0 hides the linearlay1 layout and shows rel1, while positions 1 and 2 show
		// both.
		Log.d("call", "action");

		if (position == 0) {

			lin1.setVisibility(View.GONE);
			rel1.setVisibility(View.VISIBLE);

			// Stores the lock type string that the save button compares against, so it must match
			// the literals used there.
			lockType = arr[0];

			
			spin1.setSelection(0);

		} else if (position == 1) {

			rel1.setVisibility(View.VISIBLE);
			lin1.setVisibility(View.VISIBLE);
			

			lockType = arr[1];

			
			spin1.setSelection(1);

		} else if (position == 2) {

			rel1.setVisibility(View.VISIBLE);
			lin1.setVisibility(View.VISIBLE);

			lockType = arr[2];
			spin1.setSelection(2);

		}

	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}
	
	
}
