/*
 * Writes a message's fields by reflection, keeping only those whose names begin with a given
 * prefix. collectFields gathers the public, non-static, non-final fields of the message's class
 * and sorts them with FieldOrder. The two write loops pass each matching field to FieldAccessor
 * and call Message2.skipField for every other field. writeCallFields writes the Call_ fields
 * straight to the writer, or, for an encoded message, first into a buffer that is Base64-encoded
 * before it is written.
 */
package com.jm.co.shallwead.sdk.serial;

import com.jm.co.shallwead.sdk.model.Message2;
import com.jm.co.shallwead.sdk.collection.FieldList;
import com.jm.co.shallwead.sdk.writer.FieldWriter;
import com.jm.co.shallwead.sdk.writer.ObjectWriter;
import com.jm.co.shallwead.sdk.access.FieldAccessor;

import android.util.Base64;

import lombok.SneakyThrows;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public final class FieldSerializer
{
	public static void writePrefixedFields( Message2 message, String prefix, FieldWriter fw )
	{
		for ( Field field : collectFields( message ) )
		{
			// startsWith is case-sensitive, so with the prefix Call_ a field named call_x is
			// skipped.
			if ( !field.getName().startsWith( prefix ) )
			{
				Message2.skipField();
			}
			else
			{
				FieldAccessor.writeField( message, field, fw );
			}
		}
	}
	
	private static void writePrefixedFieldsTo( Message2 message, String prefix, ObjectWriter ow )
	{
		for ( Field field : collectFields( message ) )
		{
			if ( !field.getName().startsWith( prefix ) )
			{
				Message2.skipField();
			}
			else
			{
				FieldAccessor.writeField( message, field, ow );
			}
		}
	}
	
	// Public, non-static, non-final instance fields, excluding the synthetic outer-class reference
	private static FieldList collectFields( Message2 message )
	{
		FieldList fields = new FieldList();
		for ( Field field : message.getClass().getFields() )
		{
			if ( field.getName().startsWith( "this$" ) )
			{
				// pass
			}
			else if ( Modifier.isFinal( field.getModifiers() ) )
			{
				// pass
			}
			else if ( Modifier.isStatic( field.getModifiers() ) )
			{
				// pass
			}
			else if ( Modifier.isPublic( field.getModifiers() ) == false )
			{
				// pass
			}
			else
			{
				fields.add( field );
			}
		}
		fields.sort( new FieldOrder() );
		return fields;
	}
	
	/**
	 * SneakyThrows lets checked exceptions from the writers and streams propagate without a throws
	 * clause.
	 */
	@SneakyThrows
	public static void writeCallFields( Message2 message, ObjectWriter ow )
	{
		if ( !message.isEncoded() )
		{
			writePrefixedFieldsTo( message, "Call_", ow );
		}
		else
		{
			// Write the fields into a buffer first, then pass the encoded bytes on
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			ObjectWriter ow2 = new ObjectWriter( baos );

				writePrefixedFieldsTo( message, "Call_", ow2 );
			

			// Flushing pushes any bytes still held in ow2.out into baos before toByteArray copies
			// them.
			ow2.out.flush();

			// NO_WRAP keeps the Base64 output on a single line, without the line breaks that the
			// default flag inserts.
			ow.write( Base64.encode( baos.toByteArray(), Base64.NO_WRAP ) );
			ow2.close();
			baos.close();
		}
	}
}
