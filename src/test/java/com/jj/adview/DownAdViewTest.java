/*
 * Checks DownAdView's fallback. The view starts with one Adam ad view. After the main looper runs,
 * that view is replaced by an AdMob view when a key is set, or removed when the key is empty.
 */
package com.jj.adview;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DownAdViewTest {
	/**
	 * ADMOB_KEY is static, so it is reset after each test.
	 */
	@After public void reset() { AdSettingData.ADMOB_KEY = ""; }

	private static DownAdView failedAdam() {
		DownAdView view = new DownAdView(RuntimeEnvironment.getApplication(), null);
		assertEquals(1, view.getChildCount());
		assertTrue(view.getChildAt(0) instanceof net.daum.adam.publisher.AdView);
		shadowOf(Looper.getMainLooper()).idle();
		return view;
	}

	@Test
	public void adamFailureFallsBackToAdMob() {
		AdSettingData.ADMOB_KEY = "admob-unit";
		DownAdView view = failedAdam();
		assertEquals(1, view.getChildCount());
		assertTrue(view.getChildAt(0) instanceof com.google.android.gms.ads.AdView);
	}

	@Test
	public void adamFailureWithoutAdMobKeyLeavesItEmpty() {
		assertEquals(0, failedAdam().getChildCount());
	}
}
