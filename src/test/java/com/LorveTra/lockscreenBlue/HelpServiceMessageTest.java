/*
 * Checks three small parts. Help shows the help string. MyService turns a screen-off broadcast
 * into a Test1New start, and only while it exists. CommonUtilities.displayMessage broadcasts its
 * text.
 */
package com.LorveTra.lockscreenBlue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class HelpServiceMessageTest {

	@Test
	public void helpShowsTheHelpText() {
		Help help = Robolectric.buildActivity(Help.class).setup().get();
		ViewGroup content = help.findViewById(android.R.id.content);
		// The content frame's first child is the root of the help layout, and it must be the
		// TextView that holds the text.
		TextView text = (TextView) content.getChildAt(0);
		assertEquals(help.getString(R.string.help), text.getText().toString());
	}

	@Test
	public void serviceOpensLockScreenOnScreenOffUntilDestroyed() {
		Application app = RuntimeEnvironment.getApplication();
		ServiceController<MyService> service = Robolectric.buildService(MyService.class).create();
		app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
		// Broadcasts are delivered on the main looper, so the looper is idled before the started
		// activities are read.
		shadowOf(Looper.getMainLooper()).idle();
		Intent opened = shadowOf(app).getNextStartedActivity();
		assertEquals(Test1New.class.getName(), opened.getComponent().getClassName());

		service.destroy();
		// getNextStartedActivity already took the earlier intent off the queue, so a null after
		// this broadcast means the destroyed service's receiver started nothing.
		app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(shadowOf(app).getNextStartedActivity());
	}

	@Test
	public void displayMessageBroadcastsTheMessage() {
		Application app = RuntimeEnvironment.getApplication();
		CommonUtilities.displayMessage(app, "hello");
		List<Intent> sent = shadowOf(app).getBroadcastIntents();
		// Reads the first broadcast sent, so displayMessage has to be the only sender in this
		// test.
		assertEquals(CommonUtilities.DISPLAY_MESSAGE_ACTION, sent.get(0).getAction());
		assertEquals("hello", sent.get(0).getStringExtra(CommonUtilities.EXTRA_MESSAGE));
	}
}
