/*
 * Stand-in for the ShallWeAd network's factory (com.jm.co.shallwead.sdk.factory); see AdSdkCore.
 */
package com.jm.co.shallwead.sdk.factory;

import com.jm.co.shallwead.sdk.util.AdPlatform;

public final class AdSdkFactory {
	private AdSdkFactory() {
	}

	public static AdSdkFactory create(AdPlatform platform) {
		return new AdSdkFactory();
	}
}
