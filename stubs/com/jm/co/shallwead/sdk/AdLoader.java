/*
 * Stand-in for the ShallWeAd network's loader of its ad code (com.jm.co.shallwead.sdk); an ad
 * service is not rebuilt here. The ad code is com.jnm.adlivo.androidsdk.AdLivoBanner in stubs/,
 * loaded by this class's own class loader; it is ready once AdSdkCore is set up.
 */
package com.jm.co.shallwead.sdk;

import android.content.Context;
import android.view.View;

import com.jm.co.shallwead.sdk.core.AdSdkCore;
import com.jnm.adlivo.androidsdk.AdLivoBanner;

public final class AdLoader {

	public static boolean isReady() {
		return AdSdkCore.getContextProvider() != null;
	}

	public static boolean isLoaded() {
		return isReady();
	}

	public static View createBanner(Context context, ShallWeAdBannerListener listener) {
		return new AdLivoBanner(context, listener);
	}

	public static ClassLoader getClassLoader() {
		return AdLoader.class.getClassLoader();
	}
}
