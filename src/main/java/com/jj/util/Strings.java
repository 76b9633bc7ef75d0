/*
 * Holds the three base addresses that NetworkUtill picks between by its TYPE value.
 */
package com.jj.util;

public class Strings {
	public static String SERVER_LINK1 = "http://server1.example";
	public static String SERVER_LINK2 = "http://server2.example";
	public static String SERVER_LINK3 = "http://server3.example";
}
