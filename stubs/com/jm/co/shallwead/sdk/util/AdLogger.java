/*
 * Stand-in for the ShallWeAd network's logger (com.jm.co.shallwead.sdk.util): writes to
 * android.util.Log.
 */
package com.jm.co.shallwead.sdk.util;

import android.util.Log;

public final class AdLogger {
	private static final String TAG = "ShallWeAd";

	public static void debug(String message) {
		Log.d(TAG, message);
	}

	public static void error(Throwable t) {
		Log.e(TAG, String.valueOf(t), t);
	}
}
