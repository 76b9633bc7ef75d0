/*
 * Stand-in for the ShallWeAd network's platform kinds (com.jm.co.shallwead.sdk.util); see AdSdkCore.
 */
package com.jm.co.shallwead.sdk.util;

public enum AdPlatform {
	AndroidApp
}
