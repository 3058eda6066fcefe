// Stand-in for the ad service's banner sizes, which no registry serves.
package com.google.ads;

public class AdSize {

	/**
	 * This BANNER has no width or height, whereas the library's BANNER is 320 by 50.
	 */
	public static final AdSize BANNER = new AdSize();
}
