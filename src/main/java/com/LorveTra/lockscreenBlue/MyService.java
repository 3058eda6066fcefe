/*
 * Keeps one lockScreenReeiver registered for screen-off and screen-on broadcasts from onCreate to
 * onDestroy; onBind gives null, so the service can only be started, not bound.
 */
package com.LorveTra.lockscreenBlue;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import lorveTra.receiver.lockScreenReeiver;

/**
 * Started by both lock screens. Screen off/on broadcasts only reach a receiver registered at run
 * time, so this keeps lockScreenReeiver registered while it runs.
 */
public class MyService extends Service {

	BroadcastReceiver receiver;

	@Override
	public void onCreate() {
		super.onCreate();
		IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
		filter.addAction(Intent.ACTION_SCREEN_ON);
		receiver = new lockScreenReeiver();
		registerReceiver(receiver, filter);
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onDestroy() {
		// Unregisters the same instance onCreate registered, so screen broadcasts stop reaching
		// it.
		unregisterReceiver(receiver);
		super.onDestroy();
	}
}
