/*
 * Stand-in for the ShallWeAd network's core library (com.jm.co.shallwead.sdk.core); an ad service
 * is not rebuilt here.
 */
package com.jm.co.shallwead.sdk.core;

import android.content.Context;

public interface ContextProvider {
	Context getAppContext();
}
