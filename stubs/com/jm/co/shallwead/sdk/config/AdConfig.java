/*
 * Stand-in for the ShallWeAd network's settings (com.jm.co.shallwead.sdk.config); see AdSdkCore.
 */
package com.jm.co.shallwead.sdk.config;

public final class AdConfig {
	public static final int CORE_SETTING = 0;
	public static final int TRACKER_SETTING = 1;
}
