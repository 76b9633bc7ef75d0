package com.jm.co.shallwead.sdk.serial;

import java.lang.reflect.Field;
import java.util.Comparator;

/**
 * Orders fields by name, so a message is always written in the same order.
 */
public class FieldOrder implements Comparator<Field> {

	@Override
	public int compare(Field a, Field b) {
		return a.getName().compareTo(b.getName());
	}
}
