/*
 * Shows a full-screen lock screen with the date, time and a touch target, and lets it through only
 * after a finger rests on the target for the whole countdown. A press starts a frame animation and
 * a two-second MyCountDownTimer. Lifting early, or moving too much, resets the screen to "Identity
 * Mismatch" and swaps in a fresh, unstarted timer. If the timer finishes, onFinish sets isLock,
 * opens Test2 and closes this activity. Session preferences choose the fonts, vibration and
 * visibility of the help icon and date. An answered or dialled call also closes the screen.
 */
package com.LorveTra.lockscreenBlue;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.LorveTra.database.Session;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public class Test1New extends Activity implements Animation.AnimationListener {

	RelativeLayout relativeLayout1;
	ImageView droid, imHElp;
	private AnimationDrawable frameAnimation;
	TextView txtDate, txtTime, txtDeviceLock, verify;
	/**
	 * Static, so it lasts for the whole process: only the first instance to attach a window opens
	 * the home chooser and finishes; later instances skip that branch.
	 */
	static boolean homeScreen = false;
	/**
	 * Countdown length in milliseconds. onTick is empty, so with the one-second interval only the
	 * finish matters.
	 */
	private long startTime = 2000;
	String curentTime, newDateStr;
	private CountDownTimer countDownTimer;
	private final long interval = 1 * 1000;
	Typeface tf, tf1, tfother;
	/**
	 * Set true only in onFinish. ACTION_UP checks it so a lift after the countdown has finished
	 * does not show a mismatch.
	 */
	boolean isLock = false;
	Session session;
	Boolean viber_type, date_state, help_type;
	String DateTimeFont, otherfont;
	Vibrator vibrator;
	/**
	 * Sum of the batched move samples since the last ACTION_DOWN, compared against 10 in the touch
	 * listener.
	 */
	private int touchMoveCount;
	PhoneStateListener phoneStateListener;
	TelephonyManager telephonyManager;

	
	
	/**
	 * StatusBarManager.collapse is reached by reflection on the "statusbar" service. Any exception
	 * is swallowed, and since both calls share one try, a failed collapse also skips the
	 * close-dialogs broadcast.
	 */
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		if (!hasFocus) {
			// Collapse the status bar and close system dialogs whenever focus is lost
			try {
				Object service = getSystemService("statusbar");
				Class<?> statusbarManager = Class
						.forName("android.app.StatusBarManager");
				Method collapse = statusbarManager.getMethod("collapse");
				collapse.setAccessible(true);
				collapse.invoke(service);

				Intent closeDialog = new Intent(
						Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
				sendBroadcast(closeDialog);
			} catch (Exception ex) {
			}
		}
	}

	/**
	 * Back presses are consumed with no action.
	 */
	@Override
	public void onBackPressed() {
	}

	@Override
	public void onAttachedToWindow() {
		this.getWindow().setType(WindowManager.LayoutParams.TYPE_KEYGUARD);
		// First attach only: opens the system resolver for the HOME category, finishes this
		// instance and sets the static flag so later instances stay.
		if (!homeScreen) {
			Intent selector = new Intent(Intent.ACTION_MAIN);
			selector.addCategory(Intent.CATEGORY_HOME);
			selector.setComponent(new ComponentName("android",
					"com.android.internal.app.ResolverActivity"));
			startActivity(selector);
			finish();
			homeScreen = true;
		}
		super.onAttachedToWindow();
	}

	@Override
	@SuppressLint("SimpleDateFormat")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
			this.getWindow().setFlags(
					WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}

		setContentView(R.layout.testnew);

		// Banner ad added into the addlayout container; the request marks the emulator as a test
		// device.
		AdView adView = new AdView(this, AdSize.BANNER,
				getString(R.string.adid));
		LinearLayout layout = (LinearLayout) findViewById(R.id.addlayout);
		layout.addView(adView);
		AdRequest adRequest = new AdRequest();
		adRequest.addTestDevice(AdRequest.TEST_EMULATOR);
		adView.loadAd(adRequest);

		// Default typefaces; the preference checks below replace them only when a stored name
		// matches.
		tf = Typeface.createFromAsset(getAssets(), "DS-DIGI.TTF");
		tf1 = Typeface.createFromAsset(getAssets(), "Helvetica CE Regular.ttf");
		tfother = Typeface.createFromAsset(getAssets(),
				"Helvetica CE Regular.ttf");

		imHElp = (ImageView) findViewById(R.id.imgHelp);
		relativeLayout1 = (RelativeLayout) findViewById(R.id.relativeLayout1);
		txtDate = (TextView) findViewById(R.id.txtDat);
		txtTime = (TextView) findViewById(R.id.txtTIme);
		verify = (TextView) findViewById(R.id.txtVerify);
		droid = (ImageView) findViewById(R.id.droid);
		txtDeviceLock = (TextView) findViewById(R.id.txtDeviceLock);

		SimpleDateFormat dateform = new SimpleDateFormat("dd-MM-yyyy");
		Date date = new Date();
		try {
			// Formatting and reparsing with a day-only pattern drops the time of day, e.g. 14:30
			// on a given day becomes midnight of that day. Only the day name and date are printed
			// from it.
			date = dateform.parse(dateform.format(date));

		} catch (ParseException e) {
			e.printStackTrace();
		}

		SimpleDateFormat postFormater = new SimpleDateFormat(
				"EEEE, dd MMM yyyy");
		String newDateStr = postFormater.format(date);

		// Twelve-hour clock such as "09:05 PM". It is set once here, and nothing in this class
		// refreshes it.
		SimpleDateFormat dateFormat = new SimpleDateFormat("hh:mm aa");
		Date d = new Date();
		String curentTime = dateFormat.format(d);

		// Session supplies two maps: booleans under "viber", "help" and "date12", and font names
		// under "DateFont" and "otherFont".
		session = new Session(Test1New.this);
		HashMap<String, Boolean> hashMap2 = session.getValue12();
		HashMap<String, String> hashMap1 = session.getValueString12();
		DateTimeFont = hashMap1.get("DateFont");
		viber_type = hashMap2.get("viber");
		otherfont = hashMap1.get("otherFont");
		help_type = hashMap2.get("help");
		date_state = hashMap2.get("date12");
		vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

		imHElp.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(Test1New.this, Help.class);
				startActivity(i);

			}
		});
		if (help_type.equals(false)) {
			imHElp.setVisibility(View.INVISIBLE);
		} else {
			imHElp.setVisibility(View.VISIBLE);
		}

		if (DateTimeFont.equals(null)) {
			tf = Typeface.createFromAsset(getAssets(), "DS-DIGI.TTF");
			tf1 = Typeface.createFromAsset(getAssets(), "DS-DIGI.TTF");
		}
		// tf and tf1 always get the same file. A name not listed keeps the DS-DIGI default from
		// above.
		if (DateTimeFont.equals("Calibri")) {
			tf = Typeface.createFromAsset(getAssets(), "CALIBRI.TTF");
			tf1 = Typeface.createFromAsset(getAssets(), "CALIBRI.TTF");
		} else if (DateTimeFont.equals("Comic sans MS")) {
			tf = Typeface.createFromAsset(getAssets(), "comic.ttf");
			tf1 = Typeface.createFromAsset(getAssets(), "comic.ttf");
		} else if (DateTimeFont.equals("DS DIGI")) {
			tf = Typeface.createFromAsset(getAssets(), "DS-DIGI.TTF");
			tf1 = Typeface.createFromAsset(getAssets(), "DS-DIGI.TTF");
		} else if (DateTimeFont.equals("georgia")) {
			tf = Typeface.createFromAsset(getAssets(), "georgia.ttf");
			tf1 = Typeface.createFromAsset(getAssets(), "georgia.ttf");
		} else if (DateTimeFont.equals("VERDANAB")) {
			tf = Typeface.createFromAsset(getAssets(), "VERDANAB.TTF");
			tf1 = Typeface.createFromAsset(getAssets(), "VERDANAB.TTF");
		} else if (DateTimeFont.equals("TREBUCBI")) {
			tf = Typeface.createFromAsset(getAssets(), "TREBUCBI.TTF");
			tf1 = Typeface.createFromAsset(getAssets(), "TREBUCBI.TTF");
		} else if (DateTimeFont.equals("Helvetica CE Regular")) {
			tf = Typeface.createFromAsset(getAssets(),
					"Helvetica CE Regular.ttf");
			tf1 = Typeface.createFromAsset(getAssets(),
					"Helvetica CE Regular.ttf");
		}

		// Font for the status texts. An unlisted name keeps the Helvetica default.
		if (otherfont.equals("CORBELB")) {
			tfother = Typeface
					.createFromAsset(getAssets(), "others/CORBELB.TTF");
		} else if (otherfont.equals("Helvetica CE Regular")) {
			tfother = Typeface.createFromAsset(getAssets(),
					"Helvetica CE Regular.ttf");
		} else if (otherfont.equals("GIDDYUPSTD")) {
			tfother = Typeface.createFromAsset(getAssets(),
					"others/GIDDYUPSTD.OTF");
		} else if (otherfont.equals("HOBOSTD")) {
			tfother = Typeface
					.createFromAsset(getAssets(), "others/HOBOSTD.OTF");
		} else if (otherfont.equals("MESQUITESTD")) {
			tfother = Typeface.createFromAsset(getAssets(),
					"others/MESQUITESTD.OTF");
		}

		txtDate.setText(newDateStr);
		txtTime.setText(curentTime);
		txtDate.setTypeface(tf1, Typeface.BOLD);
		txtTime.setTypeface(tf, Typeface.BOLD);

		txtDeviceLock.setText("Device Locked");
		txtDeviceLock.setTypeface(tfother, Typeface.BOLD);

		// One preference hides or shows both the date and the time together.
		if (date_state.equals(false)) {
			txtDate.setVisibility(View.INVISIBLE);
			txtTime.setVisibility(View.INVISIBLE);
		} else {
			txtDate.setVisibility(View.VISIBLE);
			txtTime.setVisibility(View.VISIBLE);
		}
		try {
			// The timer is only built here; ACTION_DOWN starts it.
			countDownTimer = new MyCountDownTimer(startTime, interval);

		} catch (Exception e) {
			e.printStackTrace();
		}

		executionPart();

		// Initial idle image; ACTION_DOWN swaps it for the animated drawable.
		droid.setEnabled(true);
		droid.setBackgroundResource(R.drawable.red1);
		droid.setVisibility(View.VISIBLE);
		verify.setVisibility(View.VISIBLE);

	}

	private void executionPart() {
		if (getIntent() != null) {

			// finish() does not return from this method, so the service start and listener setup
			// below still run when "kill" is 1.
			if (getIntent().hasExtra("kill")) {
				if (getIntent().getExtras().getInt("kill") == 1) {
					finish();
				}
			}
		}
		try {

			Intent startServiceIntent = new Intent(Test1New.this,
					MyService.class);
			startService(startServiceIntent);

			phoneStateListener = new StateListener();
			telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
			// Call-state events go to StateListener; onDestroy unregisters it.
			telephonyManager.listen(phoneStateListener,
					PhoneStateListener.LISTEN_CALL_STATE);
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {

			touchMoveCount = 0;

			// Returning true consumes every event, so the view keeps receiving MOVE and UP after
			// DOWN.
			droid.setOnTouchListener(new View.OnTouchListener() {

				@Override
				public boolean onTouch(View v, MotionEvent event) {

					if (event.getAction() == MotionEvent.ACTION_MOVE) {
						if (viber_type.equals(true)) {
							// Pattern: wait 0 ms, vibrate 500 ms, pause 100 ms. The -1 means no
							// repeat.
							long[] vi = { 0, 500, 100 };
							vibrator.vibrate(vi, -1);
						}

						// Too much finger movement while scanning counts as a mismatch
						if (event.getHistorySize() > 1) {
							touchMoveCount = event.getHistorySize() + touchMoveCount;
						}
						if (touchMoveCount > 10) {

							verify.setText("Identity Mismatch");
							verify.setTextColor(Color.parseColor("#00A2AD"));
							verify.setTypeface(tfother, Typeface.BOLD);
							txtDeviceLock.setText("Device Locked");
							txtDeviceLock.setTypeface(tfother, Typeface.BOLD);
							txtDeviceLock
									.setTextColor(Color.parseColor("#00A2AD"));
							droid.setBackgroundResource(R.drawable.red1);
							// frameAnimation is assigned in ACTION_DOWN, so this depends on a
							// press having come first.
							frameAnimation.stop();
							countDownTimer.cancel();
							// The timer is replaced, not just cancelled, so the next press starts
							// a fresh two-second countdown.
							countDownTimer = new MyCountDownTimer(startTime,
									interval);
						}
					} else {
						if (event.getAction() == MotionEvent.ACTION_DOWN) {
							// Each new press starts the movement count from zero.
							touchMoveCount = 0;
							if (viber_type.equals(true)) {
								long[] vi = { 0, 500, 100 };
								vibrator.vibrate(vi, -1);
							}

							droid.setBackgroundResource(R.drawable.anim);
							verify.setText("Verifying Identity....");
							verify.setTypeface(tfother, Typeface.BOLD);
							verify.setTextColor(Color.parseColor("#00A2AD"));
							txtDeviceLock.setTextColor(Color
									.parseColor("#00A2AD"));
							txtDeviceLock.setText("Scanning");
							txtDeviceLock.setTypeface(tfother, Typeface.BOLD);
							// The cast needs R.drawable.anim to be a frame-animation drawable; it
							// becomes the background on the line above.
							frameAnimation = (AnimationDrawable) droid
									.getBackground();
							frameAnimation.start();
							countDownTimer.start();
							vibrator.cancel();
						}
						if (event.getAction() == MotionEvent.ACTION_UP) {
							// A lift before onFinish has run resets the screen, cancels the
							// animation and timer, and prepares a new timer.
							if (isLock == false) {
								verify.setText("Identity Mismatch");
								verify.setTextColor(Color.parseColor("#00A2AD"));
								verify.setTypeface(tfother, Typeface.BOLD);
								txtDeviceLock.setTypeface(tfother,
										Typeface.BOLD);
								txtDeviceLock.setText("Device Locked");
								txtDeviceLock.setTextColor(Color
										.parseColor("#00A2AD"));
								droid.setBackgroundResource(R.drawable.red1);
								frameAnimation.stop();
								countDownTimer.cancel();

								countDownTimer = new MyCountDownTimer(
										startTime, interval);

							}
						}
					}
					return true;

				}
			});

		} catch (Exception e) {

		}
	}

	/**
	 * Its callbacks run on the thread that started it, here the UI thread from the touch handler.
	 * Only onFinish has any effect.
	 */
	public class MyCountDownTimer extends CountDownTimer {
		public MyCountDownTimer(long startTime, long interval) {
			super(startTime, interval);
			Log.d("start Time", startTime + "");
		}

		@Override
		public void onFinish() {

			isLock = true;
			// Closes any Test2 still recorded in its static field before opening a new one.
			if (Test2.act != null) {
				Test2.act.finish();
			}
			Intent i = new Intent(Test1New.this, Test2.class);
			// The "abc" extra makes Test2 send itself to the back rather than relaunch this
			// screen.
			i.putExtra("abc", "abc");
			startActivity(i);
			finish();

		}

		@Override
		public void onTick(long millisUntilFinished) {

		}
	}

	public void onPause() {
		super.onPause();
	}

	/**
	 * Back and power are reported as handled. Every other key returns false without calling super.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean ret = false;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			ret = true;
			Log.i("method call", "call ho gya");
		} else if (keyCode == KeyEvent.KEYCODE_CALL) {
			ret = false;
		} else if (keyCode == KeyEvent.KEYCODE_HOME) {
			Log.i("TESTE", "BOTAO HOME");
			ret = false;
		} else if (keyCode == KeyEvent.KEYCODE_POWER) {
			ret = true;
		}
		return ret;
	}

	public void onDestroy() {
		// The null check covers the case where setup in executionPart failed before the manager
		// was assigned.
		if (telephonyManager != null) {
			telephonyManager.listen(phoneStateListener,
					PhoneStateListener.LISTEN_NONE);
		}
		super.onDestroy();
	}

	class StateListener extends PhoneStateListener {
		@Override
		public void onCallStateChanged(int state, String incomingNumber) {
			super.onCallStateChanged(state, incomingNumber);
			switch (state) {
			// Off-hook means a call was answered or dialled; the lock screen closes so the call
			// can be used.
			case TelephonyManager.CALL_STATE_OFFHOOK:
				System.out.println("call Activity off hook");
				finish();
				break;
			}
		}
	};

	/**
	 * The animation-listener methods are empty; the scan effect runs through AnimationDrawable,
	 * which does not call them.
	 */
	@Override
	public void onAnimationEnd(Animation animation) {
	}

	@Override
	public void onAnimationRepeat(Animation animation) {
	}

	@Override
	public void onAnimationStart(Animation animation) {
	}

}
