/*
 * Drives Settings1, reached through the launcher entry labelled "Classic settings". spinner1 picks
 * the lock type. Button01 saves the type together with the password, vibration, help and font
 * choices, then opens Test1. btn_Apply leaves without saving. Position 0 saves FingerLock and
 * position 1 saves InputPassword; position 2 is only shown to need all four digits.
 */
package com.LorveTra.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.media.AudioManager;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import com.LorveTra.database.Session;
import com.LorveTra.lockscreenBlue.R;
import com.LorveTra.lockscreenBlue.Test1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class Settings1Test {

	/**
	 * The four digit boxes in entry order, matched by index in type.
	 */
	static final int[] BOXES = { R.id.EditText01, R.id.EditText02, R.id.EditText03, R.id.editText1 };

	/** Opens the launcher entry labelled apart from the app, as the home screen does. */
	static Settings1 open(int lockType) throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		PackageManager packages = app.getPackageManager();
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
		for (ResolveInfo entry : packages.queryIntentActivities(intent, 0)) {
			// If no entry carries this label, the intent keeps no component and start then fails
			// on it.
			if ("Classic settings".equals(entry.loadLabel(packages).toString())) {
				intent.setClassName(entry.activityInfo.packageName, entry.activityInfo.name);
			}
		}
		Settings1 activity = (Settings1) NewSettingsTest.start(intent);
		((Spinner) activity.findViewById(R.id.spinner1)).setSelection(lockType);
		// Idles so the spinner's posted selection callback runs and shows or hides the digit row
		// before the test goes on.
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	static void type(Settings1 activity, String digits) {
		for (int i = 0; i < digits.length(); i++) {
			((EditText) activity.findViewById(BOXES[i])).setText(digits.substring(i, i + 1));
		}
	}

	@Test
	public void inputPasswordSavesEverythingAndOpensTest1() throws Exception {
		Settings1 activity = open(1);
		assertEquals(View.VISIBLE, activity.findViewById(R.id.linearlay1).getVisibility());
		type(activity, "4");
		// One digit moves focus to the next box.
		assertTrue(activity.findViewById(R.id.EditText02).isFocused());
		// Types again from the first box, overwriting the 4 already there.
		type(activity, "4271");
		AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
		audio.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
		((CheckBox) activity.findViewById(R.id.checkBox1)).setChecked(true);
		// Ticking checkBox1 switches the ringer to vibrate at once; setting the ringer to normal
		// first makes the change visible.
		assertEquals(AudioManager.RINGER_MODE_VIBRATE, audio.getRingerMode());
		((CheckBox) activity.findViewById(R.id.help_chk)).setChecked(true);
		((Spinner) activity.findViewById(R.id.Spinner02)).setSelection(3);
		shadowOf(Looper.getMainLooper()).idle();
		activity.findViewById(R.id.Button01).performClick();

		Session session = new Session(activity);
		assertEquals("InputPassword", session.getValue().get("password_type"));
		assertEquals("4271", session.getValue().get("password"));
		assertEquals("13", session.getValue().get("font"));
		assertEquals(true, session.getValue1().get("viber"));
		// date1 was not set here, and it is saved as false.
		assertEquals(false, session.getValue1().get("date1"));
		assertEquals(true, session.getValue1().get("help"));
		assertEquals(Test1.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void anEmptyBoxAsksForThePasswordAndSavesNothing() throws Exception {
		Settings1 activity = open(2);
		type(activity, "427");
		// The fourth box is empty, so the save is refused with the password alert.
		activity.findViewById(R.id.Button01).performClick();

		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Please Enter Password First", shadowOf(alert).getMessage().toString());
		assertNull(new Session(activity).getValue().get("password_type"));
		assertNull(shadowOf(activity).getNextStartedActivity());
		alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// OK empties the boxes; the first box is checked after idling.
		assertEquals("", ((EditText) activity.findViewById(R.id.EditText01)).getText().toString());
	}

	@Test
	public void fingerLockHidesTheBoxesAndSavesWithoutThem() throws Exception {
		Settings1 activity = open(0);
		assertEquals(View.GONE, activity.findViewById(R.id.linearlay1).getVisibility());
		activity.findViewById(R.id.Button01).performClick();

		assertEquals("FingerLock", new Session(activity).getValue().get("password_type"));
		// FingerLock hides the boxes, and no password is saved.
		assertNull(new Session(activity).getValue().get("password"));
		assertEquals("10", new Session(activity).getValue().get("font"));
		assertEquals(Test1.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void closeLeavesWithoutSaving() throws Exception {
		Settings1 activity = open(1);
		type(activity, "1234");
		// btn_Apply finishes the screen and saves nothing.
		activity.findViewById(R.id.btn_Apply).performClick();
		assertTrue(activity.isFinishing());
		assertNull(new Session(activity).getValue().get("password_type"));
	}
}
