/*
 * Wraps a stream in a DataOutputStream, which FieldAccessor writes field names and values to
 * directly through out.
 */
package com.jm.co.shallwead.sdk.writer;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes fields and raw bytes to an OutputStream.
 */
public class ObjectWriter {
	public final DataOutputStream out;

	public ObjectWriter(OutputStream out) {
		this.out = new DataOutputStream(out);
	}

	public void write(byte[] bytes) throws IOException {
		out.write(bytes);
	}

	/**
	 * Closing the DataOutputStream also closes the wrapped stream.
	 */
	public void close() throws IOException {
		out.close();
	}
}
