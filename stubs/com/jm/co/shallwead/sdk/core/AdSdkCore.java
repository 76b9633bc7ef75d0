/*
 * Stand-in for the ShallWeAd network's core library (com.jm.co.shallwead.sdk.core); an ad service
 * is not rebuilt here. init keeps what the SDK needs in this process and connects to no host.
 */
package com.jm.co.shallwead.sdk.core;

import android.os.Handler;
import android.os.Looper;

import com.jm.co.shallwead.sdk.factory.AdSdkFactory;

public final class AdSdkCore {
	private static ContextProvider contextProvider;
	private static Handler handler;

	public static synchronized void init(ContextProvider provider, String adHost, String trackerHost, int port, int setting, AdSdkFactory factory) {
		contextProvider = provider;
	}

	public static synchronized ContextProvider getContextProvider() {
		return contextProvider;
	}

	/** A handler on the main looper, for work that touches views. */
	public static synchronized Handler getHandler() {
		if (handler == null) {
			handler = new Handler(Looper.getMainLooper());
		}
		return handler;
	}
}
