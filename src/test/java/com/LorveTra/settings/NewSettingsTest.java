/*
 * Drives NewSettings, the activity the manifest names as launcher. It shows the stored flags and
 * fonts, and the vibration image switches the ringer mode at once. The help and date buttons flip
 * between Show and Hide. Apply saves under the keys that saveValue1 writes and opens Test1New,
 * while Cancel finishes without saving.
 */
package com.LorveTra.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import com.LorveTra.database.Session;
import com.LorveTra.lockscreenBlue.R;
import com.LorveTra.lockscreenBlue.Test1New;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NewSettingsTest {

	/** Starts the activity that a launcher intent names, as the home screen does. */
	static Activity start(Intent intent) throws Exception {
		// Loads the named class by reflection, so the test follows whatever the manifest declares;
		// a class that is not an Activity throws ClassCastException.
		Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(launcher, intent).setup().get();
	}

	/** Opens the launcher that the manifest names. */
	static Activity launch() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// getLaunchIntentForPackage gives null when there is no launcher entry, and start would
		// then throw on it.
		return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
	}

	@Test
	public void launcherShowsStoredStateTogglesAndApplySaves() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Session session = new Session(app);
		session.saveValue1(false, true, false, "georgia", "HOBOSTD");
		AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
		audio.setRingerMode(AudioManager.RINGER_MODE_NORMAL);

		Activity activity = launch();
		assertTrue(activity instanceof NewSettings);
		Button help = activity.findViewById(R.id.btn_help);
		Button date = activity.findViewById(R.id.btn_date);
		Spinner dateFont = activity.findViewById(R.id.btn_dtFont);
		// The label shows the stored value: help true reads "Show" and date false reads "Hide".
		// Each click flips both the label and the value that Apply saves.
		assertEquals("Show", help.getText().toString());
		assertEquals("Hide", date.getText().toString());
		assertEquals("georgia", dateFont.getSelectedItem());
		assertEquals("HOBOSTD", ((Spinner) activity.findViewById(R.id.btn_OtherFonts)).getSelectedItem());

		View vibration = activity.findViewById(R.id.img_vibration);
		// With the ringer set to normal, the vibration image starts with the off drawable.
		assertEquals(R.drawable.off_btn, shadowOf(vibration.getBackground()).getCreatedFromResId());
		vibration.performClick();
		// The click changes the ringer mode at once, before Apply, and swaps in the on drawable.
		assertEquals(AudioManager.RINGER_MODE_VIBRATE, audio.getRingerMode());
		assertEquals(R.drawable.on, shadowOf(vibration.getBackground()).getCreatedFromResId());
		help.performClick();
		date.performClick();
		assertEquals("Hide", help.getText().toString());
		assertEquals("Show", date.getText().toString());
		dateFont.setSelection(2);
		// Spinner selection callbacks are posted, so the main looper is idled before Apply reads
		// the choice; item 2 is "DS DIGI".
		shadowOf(Looper.getMainLooper()).idle();
		activity.findViewById(R.id.btn_Apply).performClick();

		// viber follows the vibration toggle, help and date12 hold the flipped values, and
		// otherFont keeps what was stored.
		assertEquals(true, session.getValue12().get("viber"));
		assertEquals(false, session.getValue12().get("help"));
		assertEquals(true, session.getValue12().get("date12"));
		assertEquals("DS DIGI", session.getValueString12().get("DateFont"));
		assertEquals("HOBOSTD", session.getValueString12().get("otherFont"));
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(Test1New.class.getName(), next.getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void vibrationTogglesBackAndCancelSavesNothing() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
		audio.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
		new Session(app).saveValue1(true, false, false, "", "");

		Activity activity = launch();
		activity.findViewById(R.id.img_vibration).performClick();
		// Cancel does not undo this change, because the ringer mode changed at the click.
		assertEquals(AudioManager.RINGER_MODE_NORMAL, audio.getRingerMode());
		activity.findViewById(R.id.btn_help).performClick();
		activity.findViewById(R.id.btn_cancel).performClick();

		assertTrue(activity.isFinishing());
		assertNull(shadowOf(activity).getNextStartedActivity());
		// Nothing was saved: the flags and the font still hold what saveValue1 wrote before
		// launch.
		assertEquals(true, new Session(app).getValue12().get("viber"));
		assertFalse(new Session(app).getValue12().get("help"));
		assertEquals("", new Session(app).getValueString12().get("DateFont"));
	}
}
