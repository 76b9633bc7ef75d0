package com.jm.co.shallwead.sdk.writer;

/**
 * The sink that a caller hands to FieldSerializer.writePrefixedFields; it gets each written
 * field's name and value in order.
 */
public interface FieldWriter {
	void writeField(String name, Object value);
}
