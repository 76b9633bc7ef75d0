/*
 * Stand-in for the Adam ad SDK's error kinds (net.daum.adam.publisher.impl); see AdView.
 */
package net.daum.adam.publisher.impl;

public enum AdError {
	AD_DOWNLOAD_ERROR_NOAD
}
