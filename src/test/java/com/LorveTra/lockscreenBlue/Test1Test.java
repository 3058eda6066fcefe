/*
 * Exercises Test1 for each lock type that open stores through saveValue. InputPassword unlocks
 * once the four boxes hold the saved digits, FingerLock unlocks after a long hold, and BothType
 * needs the digits before the hold. The class also holds the helpers that Test1NewTest reuses, and
 * it checks the suggestion box that a stored "pos" of 3 brings up.
 */
package com.LorveTra.lockscreenBlue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.LorveTra.database.Session;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class Test1Test {

	/**
	 * The four digit boxes in entry order; type fills them by index.
	 */
	static final int[] BOXES = { R.id.edt1, R.id.edt2, R.id.edt3, R.id.edt4 };

	Application app;

	@Before
	public void setUp() {
		app = RuntimeEnvironment.getApplication();
		Test1.homeScreen = true;
		// cont is static too and carries over between tests unless it is reset here.
		Test1.cont = 0;
		Test2.act = null;
	}

	Test1 open(String lockType) {
		// Every test saves the password 1234 and font "12"; only the lock type varies.
		new Session(app).saveValue(lockType, null, "1234", false, true, "12", true);
		return Robolectric.buildActivity(Test1.class).setup().get();
	}

	static void type(Test1 activity, String digits) {
		// Puts one digit in each box, starting from the first; more than four digits would run
		// past BOXES and throw.
		for (int i = 0; i < digits.length(); i++) {
			((EditText) activity.findViewById(BOXES[i])).setText(digits.substring(i, i + 1));
		}
	}

	static void hold(Activity activity) {
		Test1NewTest.touch(activity.findViewById(R.id.droid), MotionEvent.ACTION_DOWN);
		// 2100 ms is longer than the hold the screens need, so the unlock has fired by the time
		// this returns.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
	}

	/** Both lock screens unlock by starting Test2 with "abc" and finishing. */
	static void assertUnlocked(Activity activity) {
		// Takes the next started intent off Robolectric's queue, so each call sees a new one.
		Intent unlocked = shadowOf(activity).getNextStartedActivity();
		assertEquals(Test2.class.getName(), unlocked.getComponent().getClassName());
		assertTrue(unlocked.hasExtra("abc"));
		assertTrue(activity.isFinishing());
	}

	/** Both lock screens close on an answered call; one already closed no longer listens. */
	static void assertAnAnsweredCallClosesOnly(Activity open, Activity closed) {
		TelephonyManager telephony = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
		// The shadow passes the new call state to every listener still registered, so the screen
		// that went through destroy is left unfinished.
		shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
		assertTrue(open.isFinishing());
		assertFalse(closed.isFinishing());
	}

	@Test
	public void inputPasswordUnlocksOnlyWithTheStoredDigits() {
		Test1 activity = open("InputPassword");
		TextView time = activity.findViewById(R.id.txtDate);
		assertEquals(View.VISIBLE, time.getVisibility());
		// Font "12" from open becomes 12 sp, that is 12 × scaledDensity pixels; at a scaled
		// density of 2 that is 24.
		assertEquals(12 * activity.getResources().getDisplayMetrics().scaledDensity, time.getTextSize(), 0.01);
		assertEquals(View.VISIBLE, activity.findViewById(R.id.help).getVisibility());

		// Filling the fourth box with a different digit runs the check at once; the same message
		// as for an empty box comes up, and the screen stays open.
		type(activity, "1235");
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Please Enter Password First", shadowOf(alert).getMessage().toString());
		assertFalse(activity.isFinishing());
		alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// OK empties the boxes; the main looper is idled first so the dialog's dismissal work has
		// finished.
		assertEquals("", ((EditText) activity.findViewById(R.id.edt4)).getText().toString());

		type(activity, "1234");
		assertTrue(activity.isFinishing());
	}

	@Test
	public void fingerLockUnlocksAfterAHoldAndHelpOpensHelp() {
		Test1 activity = open("FingerLock");
		// GONE: FingerLock drops the digit row from the layout entirely.
		assertEquals(View.GONE, activity.findViewById(R.id.linearlay1).getVisibility());
		activity.findViewById(R.id.help).performClick();
		assertEquals(Help.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		activity.onBackPressed();
		// Back leaves the lock screen open.
		assertFalse(activity.isFinishing());

		hold(activity);
		assertUnlocked(activity);
	}

	@Test
	@Config(shadows = Test1NewTest.PhoneWithoutPermission.class)
	public void fingerLockUnlocksWhenCallsCannotBeWatched() {
		Test1 activity = open("FingerLock");
		hold(activity);
		assertUnlocked(activity);
	}

	@Test
	public void bothTypeNeedsThePasswordBeforeTheHold() {
		Test1 activity = open("BothType");
		hold(activity);
		assertEquals("Please Enter Password First", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertNull(shadowOf(activity).getNextStartedActivity());
		// Ends the first hold so that the next hold begins with a fresh press.
		Test1NewTest.touch(activity.findViewById(R.id.droid), MotionEvent.ACTION_UP);

		type(activity, "1234");
		hold(activity);
		assertUnlocked(activity);
	}

	@Test
	public void anAnsweredCallClosesOnlyTheOpenLockScreen() {
		Test1 activity = open("FingerLock");
		Test1 closed = Robolectric.buildActivity(Test1.class).setup().pause().stop().destroy().get();
		assertAnAnsweredCallClosesOnly(activity, closed);
	}

	@Test
	public void suggestionBoxOpensTheStorePageOrCloses() {
		// A "pos" of 3 in the default preferences makes the suggestion box show as the screen
		// opens.
		PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("pos", 3).commit();
		Test1 activity = open("FingerLock");
		Dialog box = ShadowDialog.getLatestDialog();
		assertTrue(box.isShowing());
		box.findViewById(R.id.btn_Apply).performClick();
		Intent store = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("https", store.getData().getScheme());
		// Apply opens an https page with ACTION_VIEW and dismisses the box.
		assertFalse(box.isShowing());

		Test1 again = open("FingerLock");
		Dialog second = ShadowDialog.getLatestDialog();
		second.findViewById(R.id.btn_cancel).performClick();
		assertFalse(second.isShowing());
		// Cancel dismisses the box without starting anything.
		assertNull(shadowOf(again).getNextStartedActivity());
	}
}
