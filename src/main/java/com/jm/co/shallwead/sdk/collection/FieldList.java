package com.jm.co.shallwead.sdk.collection;

import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * A list of a message's fields, sorted with List.sort before it is written.
 */
public class FieldList extends ArrayList<Field> {
}
