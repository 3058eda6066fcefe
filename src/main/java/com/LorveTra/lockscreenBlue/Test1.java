/*
 * An Android lock screen that shows the time and date and unlocks in one of three ways, chosen by
 * the stored password type: a timed press on an image, a four-digit PIN split across four fields,
 * or both. onCreate reads the settings from Session, finds the views, picks the layout for the
 * chosen mode and attaches the PIN text watchers. executionPart then adds the phone-call listener
 * and the touch handler. A press starts a frame animation and a two-second MyCountDownTimer.
 * Releasing early or moving too much resets the screen and replaces the timer. When the timer
 * finishes, it opens Test2 and closes this activity. The static cont counter is saved under "pos",
 * and onCreate reads "pos" to decide whether to show the suggestion dialog.
 */
package com.LorveTra.lockscreenBlue;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.LorveTra.database.Session;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

@SuppressLint("SimpleDateFormat") public class Test1 extends Activity implements Animation.AnimationListener {
	TextView txt1, txt2, txt3, verify;
	Button btn_red, helpButton;
	ImageView phone;
	ImageView btn_green;
	private AnimationDrawable frameAnimation;
	ImageView droid;
	Session session;
	EditText edt1, edt2, edt3, edt4;
	Vibrator vibrator;
	Date date;
	Animation blink;
	Animation fade_out;
	MediaPlayer mediaPlayer;
	private String password_type, password_key, font_type;
	Boolean viber_type;
	/**
	 * cont is static, so its value lasts across instances of this activity in the same process and
	 * starts at 0 in each new process; it is what gets written under "pos".
	 */
	static int pos, cont;
	public boolean timeStarted = false;
	private CountDownTimer countDownTimer;
	/**
	 * How long, in milliseconds, the image must be held before the unlock timer fires; with the
	 * 1000 ms interval, onTick runs about twice per hold.
	 */
	private long startTime = 2000;
	// set a standard interval of 1 second for the execution
	private final long interval = 1 * 1000;
	/**
	 * Each holds the number of characters inserted by the most recent change to its field, not the
	 * field's total length; the next field's watcher reads it to decide whether focus should go
	 * back.
	 */
	int edt1Length, edt2Length, edt3Length, edt4Length;
	KeyguardManager.KeyguardLock lock;
	Boolean help_type, date1_type;
	final Context context = this;
	SharedPreferences.Editor editor;
	SharedPreferences sharedPreferences;
	/**
	 * Set only by MyCountDownTimer.onFinish; the ACTION_UP branch checks it so that lifting the
	 * finger after a successful hold does not reset the screen.
	 */
	boolean isLock=false;
	StateListener phoneStateListener;
	TelephonyManager telephonyManager;

	/**
	 * Static, so after the first attach in a process sets it, later instances skip the
	 * home-chooser launch in onAttachedToWindow.
	 */
	static boolean homeScreen=false;
	/**
	 * When the window loses focus, for example when the notification shade is pulled down, it
	 * calls StatusBarManager.collapse through reflection and broadcasts
	 * ACTION_CLOSE_SYSTEM_DIALOGS. Any exception is swallowed, so where the hidden method does not
	 * exist nothing happens.
	 */
	public void onWindowFocusChanged(boolean hasFocus)
	{
		if (!hasFocus)
		{
			try{
			Object statusBarService = getSystemService("statusbar");
			Class<?> statusbarManager = Class.forName("android.app.StatusBarManager");

			Method collapse = statusbarManager.getMethod("collapse");
			collapse.setAccessible(true);
			collapse.invoke(statusBarService);
			Intent closeDialog = new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
			sendBroadcast(closeDialog);
			}catch(Exception e){}
		}
	}
	@Override
	public void onAttachedToWindow() {
		// The window type is set before super.onAttachedToWindow so the window is attached as a
		// keyguard-type window.
		this.getWindow().setType(WindowManager.LayoutParams.TYPE_KEYGUARD);
		if(homeScreen){
			
		}else{
		// On the first attach in a process, it opens the system resolver for the HOME category,
		// which offers a choice of home app, and finishes this instance; homeScreen then keeps
		// later instances on screen.
		Intent i = new Intent(Intent.ACTION_MAIN);
		i.addCategory(Intent.CATEGORY_HOME);
		i.setComponent(new ComponentName("android","com.android.internal.app.ResolverActivity"));
		startActivity(i);
		finish();
		homeScreen=true;
		}

		super.onAttachedToWindow();
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		if(Build.VERSION.SDK_INT <Build.VERSION_CODES.JELLY_BEAN)
		{
		 getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
		// Window features have to be requested before setContentView, which is why this comes
		// before the layout is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.finger_test);
		sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
		
		// A saved counter of exactly 3 shows the suggestion dialog. b1 and b3 increment cont and
		// b2 decrements it, but these changes stay in memory until the next commit to "pos" by a
		// touch or a correct PIN.
		int val=sharedPreferences.getInt("pos",0);
		Log.i("val ", val+"");
		if(val==3){
		 final Dialog d = new Dialog(Test1.this);
		 d.setTitle("LockScreen Suggestion Box !");
		 d.setContentView(R.layout.dialog);
		 Button b1 = (Button) d.findViewById(R.id.button1);
		 Button b2 = (Button) d.findViewById(R.id.btn_cancel);
		 Button b3 = (Button) d.findViewById(R.id.btn_Apply);
		 d.show();
		b1.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				cont++;
				d.cancel();
			}
		});
		b3.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				cont++;
				d.cancel();
				String url = "https://play.google.com/store/apps/details?id=com.example.lockscreen";
				Intent i = new Intent(Intent.ACTION_VIEW);
				i.setData(Uri.parse(url));
				startActivity(i);
			}
		});
		b2.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				cont--;
				d.cancel();
			}
		});
		}
		
	
		// Banner ad that uses the unit id from resources; the emulator is registered as a test
		// device so it gets test ads.
		AdView adView = new AdView(this, AdSize.BANNER, getString(R.string.adid));
		LinearLayout layout = (LinearLayout) findViewById(R.id.addlayout);
		layout.addView(adView);

		AdRequest adRequest = new AdRequest();
		adRequest.addTestDevice(AdRequest.TEST_EMULATOR); // Emulator

		adView.loadAd(adRequest);

		LinearLayout LL = (LinearLayout) findViewById(R.id.linearlay1);
		// The PIN row's height is a quarter of the display width, so a 720-pixel-wide screen gives
		// a 180-pixel row.
		LL.getLayoutParams().height = getWindowManager().getDefaultDisplay().getWidth() / 4;
		session = new Session(Test1.this);
		btn_red = (Button) findViewById(R.id.button1);
		btn_green = (ImageView) findViewById(R.id.topButton);
		btn_red.setTextColor(Color.parseColor("#ff0000"));
		helpButton = (Button) findViewById(R.id.help);
		btn_green.setBackgroundResource(R.drawable.red_button);
		findId();
		// Settings come as two maps, strings and booleans; the boolean values are compared later
		// with equals(true).
		final HashMap<String, String> value = session.getValue();
		final HashMap<String, Boolean> value1 = session.getValue1();
		password_type = value.get("password_type");
		verify = (TextView) findViewById(R.id.verifying);
		verify.setText("Please Verify Your Identity");
		verify.setTextColor(Color.parseColor("#ff0000"));
		vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		password_key = value.get("password");
		viber_type = value1.get("viber");
		help_type = value1.get("help");
		font_type = value.get("font"); 
		date1_type = value1.get("date1");

		try {
			Log.i("start time", startTime + "");
			// The timer is only created here; the touch handler starts it on ACTION_DOWN.
			countDownTimer = new MyCountDownTimer(startTime, interval);

			Log.d("value of ", "" + password_type + " " + startTime);
		} catch (Exception e) {

			e.printStackTrace();
		}

		if (help_type.equals(true)) {

			helpButton.setVisibility(View.VISIBLE);
		} else {
			helpButton.setVisibility(View.GONE);
		}

		helpButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent it = new Intent(Test1.this, Help.class);
				it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(it);

			}
		});
		
		executionPart();
		// FingerLock hides the PIN row and uses only the image. BothType shows both. InputPassword
		// shows a disabled lock image, and because a disabled View does not pass touches to its
		// OnTouchListener, only the PIN unlocks in that mode.
		if (password_type.equals("FingerLock")) {
			droid.setEnabled(true);
			droid.setBackgroundResource(R.drawable.red1);
			LinearLayout linl = (LinearLayout) findViewById(R.id.linearlay1);
			linl.setVisibility(View.GONE);
			droid.setVisibility(View.VISIBLE);
			verify.setVisibility(View.VISIBLE);

		}
		if (password_type.equals("BothType")) {
			droid.setEnabled(true);
			droid.setBackgroundResource(R.drawable.red1);
			btn_red.setTextColor(Color.parseColor("#ff0000"));
			btn_green.setBackgroundResource(R.drawable.red_button);
			LinearLayout linl1 = (LinearLayout) findViewById(R.id.linearlay1);
			linl1.setVisibility(View.VISIBLE);
			droid.setVisibility(View.VISIBLE);
			verify.setVisibility(View.VISIBLE);

		}
		if (password_type.equals("InputPassword")) {
			droid.setVisibility(View.VISIBLE);
			droid.setEnabled(false);
			droid.setBackgroundResource(R.drawable.lock);
			LinearLayout linl1 = (LinearLayout) findViewById(R.id.linearlay1);
			linl1.setVisibility(View.VISIBLE);
			verify.setVisibility(View.GONE);
		}

		// Today's date is formatted and then parsed back into a Date only so that "EEEE" can
		// produce the weekday name; txt3 shows that name, a comma, then the month and year as "MM
		// yyyy".
		SimpleDateFormat inFormat = new SimpleDateFormat("dd-MM-yyyy");
		String d = new SimpleDateFormat("dd-MM-yyyy").format(new Date());
		String d1 = new SimpleDateFormat("MM yyyy").format(new Date());
		try {
			date = inFormat.parse(d);
		} catch (Exception e) {

			e.printStackTrace();
		}
		SimpleDateFormat outFormat = new SimpleDateFormat("EEEE");
		String goal = outFormat.format(date);
		String F = "hh:mm:ss aaa";
		// The time uses a 12-hour "hh:mm:ss" clock with an AM/PM marker and is set only once, when
		// the activity is created.
		String cd = (String) DateFormat.format(F, Calendar.getInstance().getTime());

		// The stored font setting is a string parsed as a float and applied to both date texts.
		txt2.setTextSize(Float.parseFloat(font_type));
		txt3.setTextSize(Float.parseFloat(font_type));
		if (date1_type.equals(true)) {
			txt2.setVisibility(View.VISIBLE);
			txt3.setVisibility(View.VISIBLE);
		} else {
			txt2.setVisibility(View.GONE);
			txt3.setVisibility(View.GONE);
		}

		txt2.setText(cd);
		txt3.setText(goal + "," + d1);

		// Typing one character (count 1) in edt1 moves focus to edt2, so entering "5" advances to
		// the next field.
		edt1.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

				edt1Length = count;
				if (count == 1) {

					edt2.requestFocus();
				}

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		edt2.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// If edt1's last change inserted nothing, for example because it was just cleared,
				// focus goes back to edt1; otherwise one inserted character moves focus on to
				// edt3.
				edt2Length = count;
				if (edt1Length == 0) {
					edt1.requestFocus();
				} else if (count == 1) {
					edt3.requestFocus();
				}

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		edt3.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Same back-or-forward rule as edt2, checking edt2's last change and moving on to
				// edt4.
				edt3Length = count;
				if (edt2Length == 0) {
					edt2.requestFocus();
				} else if (count == 1) {
					edt4.requestFocus();
				}

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		edt4.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// After its digit, the last field sends focus back to edt1 and hides the soft
				// keyboard on every change.
				edt4Length = count;
				if (edt3Length == 0) {
					edt3.requestFocus();
				} else if (count == 1) {
					edt1.requestFocus();
				}
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(edt4.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// The PIN is checked only in InputPassword mode and only from edt4's watcher, once
				// all four fields are non-empty. The trimmed fields are joined, so "1", "2", "3",
				// "4" give "1234", which is compared with the stored password.
				if (password_type.equals("InputPassword")) {
					if (!edt1.getText().toString().equals("") && !edt2.getText().toString().equals("") && !edt3.getText().toString().equals("") && !edt4.getText().toString().equals("")) {
						String str1 = edt1.getText().toString().trim();
						String str2 = edt2.getText().toString().trim();
						String str3 = edt3.getText().toString().trim();
						String str4 = edt4.getText().toString().trim();
						String passwordValue = str1 + str2 + str3 + str4;
						Log.i("cont value...", cont + "");
						if (passwordValue.equals(password_key)) {
							// A correct PIN increments cont, saves it under "pos", and unlocks by
							// finishing this activity.
							cont++;
							
							sharedPreferences = PreferenceManager.getDefaultSharedPreferences(Test1.this);
							editor = sharedPreferences.edit();
							editor.putInt("pos",cont);

							editor.commit();

							Log.i("info", cont+"");
							finish();
						} else {
							// A wrong PIN shows a dialog that can't be cancelled; its button
							// clears all four fields and puts focus back on edt1.
							AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
							alertDialogBuilder.setTitle("Finger Scanning...");
							alertDialogBuilder.setMessage("Please Enter Password First").setCancelable(false).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int id) {
									dialog.cancel();
									edt1.setText("");
									edt2.setText("");
									edt3.setText("");
									edt4.setText("");
									edt1.requestFocus();

								}
							});

							AlertDialog alertDialog = alertDialogBuilder.create();
							alertDialog.show();

						}

					}
				}
			}

		});

	}

	/**
	 * In the finger modes, this timer's onFinish is the only unlock path; touch handling cancels
	 * the timer and replaces it with a new one.
	 */
	public class MyCountDownTimer extends CountDownTimer {
		public MyCountDownTimer(long startTime, long interval) {
			super(startTime, interval);
			Log.d("start Time", "" + startTime);
		}

		@Override
		public void onFinish() {
			 isLock=true;
			// Any existing Test2 instance referenced by Test2.act is finished before a new one is
			// started.
			if (Test2.act != null) {
				Test2.act.finish();
			}
			Intent i = new Intent(Test1.this, Test2.class);
			i.putExtra("abc", "abc");
			startActivity(i);
			finish();

		}

		@Override
		public void onTick(long millisUntilFinished) {
			// Only logs the whole seconds remaining; integer division truncates, so 1999 ms logs
			// 1.
			Log.i("timer", "" + (millisUntilFinished / 1000));
			
			
		}
	}

	private int touchMoveCount;

	/**
	 * Must run before executionPart and the mode setup in onCreate, which use droid, the date
	 * texts and the PIN fields.
	 */
	private void findId() {

		droid = (ImageView) findViewById(R.id.droid);
		txt2 = (TextView) findViewById(R.id.txtDate);
		txt3 = (TextView) findViewById(R.id.date_display);
		edt1 = (EditText) findViewById(R.id.edt1);
		edt2 = (EditText) findViewById(R.id.edt2);
		edt3 = (EditText) findViewById(R.id.edt3);
		edt4 = (EditText) findViewById(R.id.edt4);

	}

	private void executionPart() {

		// A "kill" extra of 1 finishes the activity, but finish only schedules teardown, so the
		// rest of this method still runs.
		if (getIntent() != null && getIntent().hasExtra("kill") && getIntent().getExtras().getInt("kill") == 1) {
			finish();

		}

		try {
			// Starts MyService and registers the call-state listener; onDestroy unregisters the
			// listener.
			startService(new Intent(this, MyService.class));
			phoneStateListener = new StateListener();
		    telephonyManager =(TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		    telephonyManager.listen(phoneStateListener,PhoneStateListener.LISTEN_CALL_STATE);
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// Counts the historical move samples during a single press; ACTION_DOWN resets it.
			touchMoveCount = 0;
			droid.setOnTouchListener(new View.OnTouchListener() {

				@SuppressLint("ClickableViewAccessibility") @Override
				public boolean onTouch(final View v, MotionEvent event) {
					int action = event.getAction();
					if (action == MotionEvent.ACTION_MOVE) {
						Log.i("dfdsf", event.getHistorySize() + "");
						// Only batches with more than one historical sample are counted. Once the
						// total passes 10, for example batches of 4, 3 and 5 giving 12, the hold
						// counts as a mismatch.
						if (event.getHistorySize() > 1) {
							touchMoveCount = event.getHistorySize() + touchMoveCount;
						}
						if (touchMoveCount > 10) {
							btn_red.setTextColor(Color.parseColor("#ff0000"));
							verify.setText("Identity Mismatch");
							verify.setTextColor(Color.parseColor("#ff0000"));
							btn_green.setBackgroundResource(R.drawable.red_button);
							droid.setBackgroundResource(R.drawable.red1);
							frameAnimation.stop();
							countDownTimer.cancel();
							// A cancelled timer is replaced with a new one so the next press gets
							// a full two-second countdown.
							countDownTimer = new MyCountDownTimer(startTime, interval);
						}

					}

					else if (action == MotionEvent.ACTION_DOWN) {
						// Every press resets the move count, increments cont and saves it under
						// "pos".
						touchMoveCount = 0;
						cont++;
						sharedPreferences = PreferenceManager.getDefaultSharedPreferences(Test1.this);
						editor = sharedPreferences.edit();
						editor.putInt("pos",cont );
						editor.commit();

						if (viber_type.equals(true)) {

							// Starts a five-second vibration. FingerLock cancels it right after
							// starting the timer; BothType leaves it running.
							vibrator.vibrate(5000);

						}
						if (password_type.equals("FingerLock")) {
							// R.drawable.anim has to be an animation list, because the background
							// is cast to AnimationDrawable right after it is set.
							droid.setBackgroundResource(R.drawable.anim);
							verify.setText("Verifying Identity....");
							verify.setTextColor(Color.parseColor("#00ff00"));
							btn_red.setTextColor(Color.parseColor("#00ff00"));
							btn_green.setBackgroundResource(R.drawable.button1);
							frameAnimation = (AnimationDrawable) droid.getBackground();
							frameAnimation.start();

							countDownTimer.start();

							vibrator.cancel();

						} else if (password_type.equals("BothType")) {
							droid.setBackgroundResource(R.drawable.anim);
							frameAnimation = (AnimationDrawable) droid.getBackground();
							verify.setText("Verifying Identity....");
							btn_green.setBackgroundResource(R.drawable.button1);
							btn_red.setTextColor(Color.parseColor("#00ff00"));
							verify.setTextColor(Color.parseColor("#00ff00"));
							// In BothType the PIN must already be in the fields when the image is
							// pressed. An empty PIN or a wrong one shows a dialog and clears the
							// fields, and only a match starts the animation and timer.
							String str1 = edt1.getText().toString().trim();
							String str2 = edt2.getText().toString().trim();
							String str3 = edt3.getText().toString().trim();
							String str4 = edt4.getText().toString().trim();
							String passwordValue = str1 + str2 + str3 + str4;
							Log.i("cont value...", passwordValue.length() + "");
							if (passwordValue.equals("")) {
								AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
								alertDialogBuilder.setTitle("Finger Scanning...");
								alertDialogBuilder.setMessage("Please Enter Password First").setCancelable(false).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int id) {
										dialog.cancel();
									}
								});
								AlertDialog alertDialog = alertDialogBuilder.create();
								alertDialog.show();
								edt1.setText("");
								edt2.setText("");
								edt3.setText("");
								edt4.setText("");
								edt1.requestFocus();

							} else if (passwordValue.equals(password_key)) {
								// setVisible(true, true) restarts the animation from its first
								// frame before it starts.
								frameAnimation.setVisible(true, true);
								frameAnimation.start();
								countDownTimer.start();
							} else {
								AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
								alertDialogBuilder.setTitle("Finger Scanning...");
								alertDialogBuilder.setMessage("Please Enter Password First").setCancelable(false).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int id) {
										dialog.cancel();
									}
								});
								AlertDialog alertDialog = alertDialogBuilder.create();
								alertDialog.show();
								edt1.setText("");
								edt2.setText("");
								edt3.setText("");
								edt4.setText("");
								edt1.requestFocus();

							}

						}

					} else if (action == MotionEvent.ACTION_UP) {
						
						// Once the timer has finished, lifting the finger changes nothing.
						// Releasing before 2000 ms restores the red mismatch state, stops the
						// animation and replaces the timer, which cancels the unlock.
						if(isLock){
							
							
						}else{
							btn_red.setTextColor(Color.parseColor("#ff0000"));
							verify.setText("Identity Mismatch");
							verify.setTextColor(Color.parseColor("#ff0000"));
							btn_green.setBackgroundResource(R.drawable.red_button);
							droid.setBackgroundResource(R.drawable.red1);
							frameAnimation.stop();
							countDownTimer.cancel();
							countDownTimer = new MyCountDownTimer(startTime, interval);
							
						}

					}

					// Returning true takes the whole gesture, so the MOVE and UP events for this
					// press keep coming to this listener.
					return true;
				}
			});

		} catch (Exception e) {
		}

	}

	
	
	
	/**
	 * When a call goes off-hook (answered or dialled), the lock activity is finished so the call
	 * screen can be reached; an idle state does nothing.
	 */
	class StateListener extends PhoneStateListener {
	    @Override
	    public void onCallStateChanged(int state, String incomingNumber) {
	        super.onCallStateChanged(state, incomingNumber);
	        switch(state){
	        case TelephonyManager.CALL_STATE_OFFHOOK:
	        	System.out.println("call Activity off hook");
	        	Test1.this.finish();
	            break;
	        case TelephonyManager.CALL_STATE_IDLE:
	            
	            break;
	        }
	    }
	};
	
	/**
	 * Not calling super stops the default back action from finishing the activity.
	 */
	@Override
	public void onBackPressed() {
		// nothing should happen
		return;
	}

	
	public void onPause() {
	    super.onPause();
	}
	
	/**
	 * Back and power return true and are consumed here; call, home and all other keys return false
	 * and are passed on.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    if (keyCode == KeyEvent.KEYCODE_BACK) {
	    	Log.i("method call","call ho gya");
	    	return true;
	    } else if(keyCode == KeyEvent.KEYCODE_CALL) {
	    	return false;
	    }else if(keyCode == KeyEvent.KEYCODE_HOME) {
	    	Log.i("TESTE", "BOTAO HOME");
	    	return false;
	    }else if(keyCode == KeyEvent.KEYCODE_POWER) {
	    	
	    	return true;
	    }
	    return false;
	}
	@Override
	public void onDestroy(){
		// LISTEN_NONE unregisters the call-state listener so it stops getting callbacks for this
		// activity after it is destroyed.
		if (telephonyManager != null) {
			telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
		}
		super.onDestroy();
	}
	@Override
	public void onAnimationEnd(Animation animation) {
		phone.setVisibility(View.GONE);

	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}

	@Override
	public void onAnimationStart(Animation animation) {

	}

}
