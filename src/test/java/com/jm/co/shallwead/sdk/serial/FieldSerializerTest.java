/*
 * Tests how FieldSerializer picks and writes a Message2's fields. Only public instance fields that
 * are not final and whose names begin with "Call_" (case-sensitive) are kept, sorted by name.
 * writeCallFields writes each as a UTF name and UTF value, or as Base64 text of those bytes when
 * isEncoded returns true.
 */
package com.jm.co.shallwead.sdk.serial;

import static org.junit.Assert.*;

import com.jm.co.shallwead.sdk.model.Message2;
import com.jm.co.shallwead.sdk.writer.ObjectWriter;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FieldSerializerTest {

	/**
	 * Each field besides Call_a and Call_b shows one excluded case: another prefix, a lowercase
	 * prefix, private, static or final.
	 */
	public static class Msg extends Message2 {
		public String Call_b = "B";
		public int Call_a = 7;
		public String other = "x";
		public String call_lower = "l";
		private String Call_private = "p";
		public static String Call_static = "s";
		public final String Call_final = "f";
	}

	public static class EncodedMsg extends Msg {
		@Override
		public boolean isEncoded() {
			return true;
		}
	}

	@Test
	public void writesPrefixedPublicInstanceFieldsInNameOrder() throws Exception {
		List<String> seen = new ArrayList<>();
		// Call_a comes before Call_b because of its name, not because it is declared first, and
		// the int is given as the text "7".
		FieldSerializer.writePrefixedFields(new Msg(), "Call_", (name, value) -> seen.add(name + "=" + value));
		assertEquals("[Call_a=7, Call_b=B]", seen.toString());

		ByteArrayOutputStream expected = new ByteArrayOutputStream();
		DataOutputStream d = new DataOutputStream(expected);
		d.writeUTF("Call_a"); d.writeUTF("7"); d.writeUTF("Call_b"); d.writeUTF("B");

		ByteArrayOutputStream plain = new ByteArrayOutputStream();
		FieldSerializer.writeCallFields(new Msg(), new ObjectWriter(plain));
		assertArrayEquals(expected.toByteArray(), plain.toByteArray());

		ByteArrayOutputStream encoded = new ByteArrayOutputStream();
		FieldSerializer.writeCallFields(new EncodedMsg(), new ObjectWriter(encoded));
		// The encoded output is the Base64 of the plain bytes, read back as ASCII.
		assertEquals(Base64.getEncoder().encodeToString(expected.toByteArray()), encoded.toString("US-ASCII"));
	}
}
