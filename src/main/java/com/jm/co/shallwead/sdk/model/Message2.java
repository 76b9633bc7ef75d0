package com.jm.co.shallwead.sdk.model;

/**
 * The base of the messages that FieldSerializer writes. A message's public, non-static, non-final
 * fields are its content.
 */
public abstract class Message2 {

	/**
	 * Called for each field that a write leaves out; nothing is written for it.
	 */
	public static void skipField() {
	}

	/**
	 * Whether the message's call fields go out encoded. Plain unless a message says otherwise.
	 */
	public boolean isEncoded() {
		return false;
	}
}
