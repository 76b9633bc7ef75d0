package com.jm.co.shallwead.sdk.codec;

import android.util.Base64;

/**
 * Encodes a message's buffered bytes for the wire, as Base64 text without line breaks.
 */
public final class AdTracker {

	public static byte[] encode(byte[] bytes) {
		return Base64.encode(bytes, Base64.NO_WRAP);
	}
}
