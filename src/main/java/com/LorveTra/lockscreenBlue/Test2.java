/*
 * Keeps a static reference to its live instance so Test1New can finish it. When started with the
 * "abc" extra, it moves its task to the back. Without that extra, onStart launches Test1New again.
 */
package com.LorveTra.lockscreenBlue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Window;

public class Test2 extends FragmentActivity {
	static Activity act;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.homescreen);
		act = this;
		moveTaskToBack(true);
	}

	@Override
	protected void onDestroy() {
		if (act == this) {
			act = null;
		}
		super.onDestroy();
	}

	@Override
	public void onStart() {
		super.onStart();
		if (getIntent().hasExtra("abc")) {
			moveTaskToBack(true);
		} else {
			Intent i = new Intent(Test2.this, Test1New.class);
			startActivity(i);
		}
	}

}
