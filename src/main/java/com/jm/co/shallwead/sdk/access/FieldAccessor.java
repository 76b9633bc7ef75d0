package com.jm.co.shallwead.sdk.access;

import com.jm.co.shallwead.sdk.model.Message2;
import com.jm.co.shallwead.sdk.writer.FieldWriter;
import com.jm.co.shallwead.sdk.writer.ObjectWriter;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;

/**
 * Reads a message's field and writes its name and value.
 */
public final class FieldAccessor {

	public static void writeField(Message2 message, Field field, FieldWriter fw) {
		fw.writeField(field.getName(), read(message, field));
	}

	/**
	 * Writes the name, then the value as text, each as modified UTF-8 with a length in front.
	 */
	public static void writeField(Message2 message, Field field, ObjectWriter ow) {
		try {
			ow.out.writeUTF(field.getName());
			ow.out.writeUTF(String.valueOf(read(message, field)));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private static Object read(Message2 message, Field field) {
		try {
			return field.get(message);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}
}
