/*
 * Stand-in for AdMob's banner sizes (com.google.android.gms.ads); see AdView.
 */
package com.google.android.gms.ads;

public class AdSize {

	public static final AdSize SMART_BANNER = new AdSize();

	private AdSize() {
	}
}
