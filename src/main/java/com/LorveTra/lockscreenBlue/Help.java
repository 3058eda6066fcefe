/*
 * Sets the help layout as the whole screen when created and does nothing more; it keeps no state.
 */
package com.LorveTra.lockscreenBlue;

import android.app.Activity;
import android.os.Bundle;

/**
 * Shows how the lock screen is used; opened from the help icon of both lock screens.
 */
public class Help extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.help);
	}
}
