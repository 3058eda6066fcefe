// Stand-in for the ad service's request, which no registry serves: it is never sent anywhere.
package com.google.ads;

public class AdRequest {

	public static final String TEST_EMULATOR = "TEST_EMULATOR";

	/**
	 * This stub keeps nothing, whereas the library's AdRequest adds the device to its test
	 * devices.
	 */
	public void addTestDevice(String device) {
	}
}
