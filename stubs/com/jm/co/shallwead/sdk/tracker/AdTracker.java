/*
 * Stand-in for the ShallWeAd network's tracker (com.jm.co.shallwead.sdk.tracker): it reports to
 * no host.
 */
package com.jm.co.shallwead.sdk.tracker;

public final class AdTracker {

	public static void init(int coreSetting, int trackerSetting) {
	}
}
