/*
 * Exercises Test1New. The flags that saveValue1 stores decide which texts and icons show, and a
 * long enough press on the fingerprint vibrates and unlocks. Lifting early or sliding shows a
 * mismatch instead, and the help icon and the call state act as on Test1. Test1Test's helpers are
 * reused because both screens unlock and close alike.
 */
package com.LorveTra.lockscreenBlue;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.LorveTra.database.Session;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowTelephonyManager;

@RunWith(RobolectricTestRunner.class)
public class Test1NewTest {

	Application app;

	@Before
	public void setUp() {
		app = RuntimeEnvironment.getApplication();
		// homeScreen and Test2.act are static, so a value set in one test could leak into the
		// next; every test starts from these values.
		Test1New.homeScreen = true;
		Test2.act = null;
	}

	/** As on Android 12 and later while READ_PHONE_STATE, which the app never asks for, is not granted. */
	@Implements(TelephonyManager.class)
	public static class PhoneWithoutPermission extends ShadowTelephonyManager {
		@Implementation
		@Override
		protected void listen(PhoneStateListener listener, int events) {
			// Every call-state registration now fails, so the tests that use this shadow show the
			// screen still opens and unlocks without it.
			throw new SecurityException("READ_PHONE_STATE");
		}
	}

	static void touch(View view, int action) {
		// Down time and event time are both now, and the event goes through dispatchTouchEvent as
		// a real touch would.
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10, 10, 0));
	}

	@Test
	public void showsStateAndHoldingTheFingerprintUnlocks() {
		// Passing true for viber, help and date makes the date line and the help icon visible; the
		// all-false call in the later tests leaves them INVISIBLE.
		new Session(app).saveValue1(true, true, true, "DS DIGI", "CORBELB");
		Test1New activity = Robolectric.buildActivity(Test1New.class).setup().get();

		TextView date = activity.findViewById(R.id.txtDat);
		assertEquals(new SimpleDateFormat("EEEE, dd MMM yyyy").format(new Date()), date.getText().toString());
		assertEquals(View.VISIBLE, date.getVisibility());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.txtTIme).getVisibility());
		assertEquals("Device Locked", ((TextView) activity.findViewById(R.id.txtDeviceLock)).getText().toString());
		View help = activity.findViewById(R.id.imgHelp);
		assertEquals(View.VISIBLE, help.getVisibility());
		// setup runs a layout pass, so the icon has a real size here; it must be square and not
		// empty.
		assertTrue(help.getWidth() > 0 && help.getHeight() == help.getWidth());
		assertEquals(MyService.class.getName(), shadowOf(activity).getNextStartedService().getComponent().getClassName());

		touch(activity.findViewById(R.id.droid), MotionEvent.ACTION_DOWN);
		// The pattern is a delay of 0 ms, then 500 ms of vibration and a 100 ms pause, set as soon
		// as the finger goes down.
		assertArrayEquals(new long[] {0, 500, 100}, shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).getPattern());
		// A 2100 ms hold unlocks, while the 1000 ms press in the mismatch test does not, so the
		// hold the screen needs lies between the two.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
		Test1Test.assertUnlocked(activity);
	}

	@Test
	@Config(shadows = PhoneWithoutPermission.class)
	public void theFingerprintUnlocksWhenCallsCannotBeWatched() {
		new Session(app).saveValue1(false, false, false, "georgia", "HOBOSTD");
		Test1New activity = Robolectric.buildActivity(Test1New.class).setup().get();
		Test1Test.hold(activity);
		Test1Test.assertUnlocked(activity);
	}

	@Test
	public void liftingEarlyOrMovingIsAMismatchAndHiddenPartsStayHidden() {
		new Session(app).saveValue1(false, false, false, "georgia", "HOBOSTD");
		Test1New activity = Robolectric.buildActivity(Test1New.class).setup().get();
		// The check is for INVISIBLE rather than GONE, so the hidden help icon and date still keep
		// their place in the layout.
		assertEquals(View.INVISIBLE, activity.findViewById(R.id.imgHelp).getVisibility());
		assertEquals(View.INVISIBLE, activity.findViewById(R.id.txtDat).getVisibility());

		View droid = activity.findViewById(R.id.droid);
		touch(droid, MotionEvent.ACTION_DOWN);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
		touch(droid, MotionEvent.ACTION_UP);
		// Waiting 3000 ms after the early lift gives any pending unlock time to fire, and none
		// starts.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));

		assertEquals("Identity Mismatch", ((TextView) activity.findViewById(R.id.txtVerify)).getText().toString());
		assertNull(shadowOf(activity).getNextStartedActivity());

		touch(droid, MotionEvent.ACTION_DOWN);
		long now = SystemClock.uptimeMillis();
		MotionEvent move = MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 10, 10, 0);
		// Adds eleven points 5 pixels apart along x, from 10 to 60, so one MOVE event carries the
		// finger 50 pixels from where it went down.
		for (int i = 0; i < 11; i++) {
			move.addBatch(now, 10 + 5 * i, 10, 1, 1, 0);
		}
		droid.dispatchTouchEvent(move);
		assertEquals("Identity Mismatch", ((TextView) activity.findViewById(R.id.txtVerify)).getText().toString());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
		assertNull(shadowOf(activity).getNextStartedActivity());
		activity.onBackPressed();
		assertFalse(activity.isFinishing());
	}

	@Test
	public void helpIconOpensHelpAndAnAnsweredCallClosesOnlyTheOpenScreen() {
		new Session(app).saveValue1(false, true, true, "Calibri", "GIDDYUPSTD");
		// This instance went through destroy, so it must no longer follow the call state and must
		// stay unfinished when the call is answered.
		Test1New closed = Robolectric.buildActivity(Test1New.class).setup().pause().stop().destroy().get();
		Test1New activity = Robolectric.buildActivity(Test1New.class).setup().get();
		activity.findViewById(R.id.imgHelp).performClick();
		assertEquals(Help.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		Test1Test.assertAnAnsweredCallClosesOnly(activity, closed);
	}

	@Test
	public void test2OpensTheLockScreenUnlessItComesFromAnUnlock() {
		Test2 plain = Robolectric.buildActivity(Test2.class).setup().get();
		// Without the "abc" extra, Test2 starts Test1New. With the extra, as an unlock sends it,
		// Test2 starts nothing, so unlocking does not lead back to the lock screen.
		assertEquals(Test1New.class.getName(), shadowOf(plain).getNextStartedActivity().getComponent().getClassName());

		Intent afterUnlock = new Intent(app, Test2.class).putExtra("abc", "abc");
		Test2 back = Robolectric.buildActivity(Test2.class, afterUnlock).setup().get();
		assertNull(shadowOf(back).getNextStartedActivity());
	}
}
