/*
 * Stand-in for the offerwall SDK's callback (com.tnkfactory.ad); the real SDK is not rebuilt here.
 */
package com.tnkfactory.ad;

import android.content.Context;

public interface ServiceCallback {

	/** Called on the main thread with the answer of a TnkSession call. */
	void onReturn(Context context, Object result);
}
