/*
 * Robolectric tests that drive ShallWeAd's full-screen ad and its banner, letting posted
 * main-thread work run while they poll for results. The singleton instance and activityListener
 * are static, so they are cleared before and after every test. waitFor is the one way the tests
 * wait: it drains the main looper and checks its condition again until that condition holds or ten
 * seconds pass.
 */
package com.jm.co.shallwead.sdk;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.jnm.adlivo.androidsdk.AdLivoBanner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShallWeAdTest {

	/**
	 * Running on both sides of each test keeps a ShallWeAd instance or listener left by one test
	 * from reaching the next.
	 */
	@Before
	@After
	public void resetStatics() throws Exception {
		Field f = ShallWeAd.class.getDeclaredField("instance");
		f.setAccessible(true);
		f.set(null, null);
		ShallWeAd.activityListener = null;
	}

	/**
	 * Returns false on timeout rather than throwing, so the caller's assertTrue fails and the test
	 * does not hang.
	 */
	private static boolean waitFor(Callable<Boolean> cond) throws Exception {
		long deadline = System.currentTimeMillis() + 10_000;
		while (System.currentTimeMillis() < deadline) {
			// Runs tasks already posted to the main looper, such as ad callbacks, before cond is
			// checked; without this they would never run.
			shadowOf(Looper.getMainLooper()).idle();
			if (cond.call()) return true;
			Thread.sleep(50);
		}
		return false;
	}

	private static Bitmap bitmapOf(ImageView v) {
		// Assumes the drawable is a BitmapDrawable; any other kind throws ClassCastException.
		return ((BitmapDrawable) v.getDrawable()).getBitmap();
	}

	private static Bitmap asset(Activity a, String name) throws Exception {
		return BitmapFactory.decodeStream(a.getAssets().open(name));
	}

	@Test
	public void fullAdStartsActivityShowsAdThenCloses() throws Exception {
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		ShallWeAd.showFullAd(host);
		// The started intent is only recorded, not launched, so the activity is built from it by
		// hand below.
		Intent started = shadowOf(host).getNextStartedActivity();
		assertEquals(new ComponentName(host, ShallWeAdActivity.class), started.getComponent());

		ShallWeAdActivity a = Robolectric.buildActivity(ShallWeAdActivity.class, started).setup().get();
		assertTrue(waitFor(() -> a.adView != null));
		assertTrue(a.adView instanceof AdLivoBanner);
		assertSame(a.adView, ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0));
		assertFalse(a.isFinishing());
		// The activity must finish by itself after showing the ad, within the ten seconds.
		assertTrue(waitFor(a::isFinishing));
	}

	@Test
	public void bannerShowsAdOverBackgroundsAndDestroys() throws Exception {
		Activity act = Robolectric.buildActivity(Activity.class).setup().get();
		ShallWeAdBanner banner = new ShallWeAdBanner(act);
		// Integer scaling of width by 50/320: a 480 px width gives 24000 / 320 = 75.
		assertEquals(ShallWeAd.getScreenWidth() * 50 / 320, ShallWeAd.getAdHeight());
		assertEquals(ShallWeAd.getAdHeight(), banner.getLayoutParams().height);
		Bitmap normal = bitmapOf((ImageView) banner.getChildAt(0));
		ViewGroup center = (ViewGroup) banner.getChildAt(1);
		// The background image is the first child of the first child of the centre group.
		Bitmap background = bitmapOf((ImageView) ((ViewGroup) center.getChildAt(0)).getChildAt(0));
		assertTrue(normal.sameAs(asset(act, "shallwead/btn_banner_n.png")));
		assertTrue(background.sameAs(asset(act, "shallwead/bg_defaultad.png")));

		List<Boolean> before = new ArrayList<>();
		banner.setBannerListener(before::add);
		act.setContentView(banner);
		assertTrue(waitFor(() -> banner.adView != null && banner.adView.getParent() == banner));
		assertTrue(banner.adView instanceof AdLivoBanner);
		// The banner reports true once its ad view is attached to a window.
		assertTrue(waitFor(() -> !before.isEmpty()));
		assertEquals(true, before.get(0));

		List<Boolean> after = new ArrayList<>();
		// A listener set after the ad has shown is answered at once, so no wait is needed.
		banner.setBannerListener(after::add);
		assertEquals(true, after.get(0));

		// taken off the window and put back, it still shows its images
		act.setContentView(new FrameLayout(act));
		// Detaching and reattaching must leave the bitmaps intact; only destroy recycles them.
		act.setContentView(banner);
		assertFalse(normal.isRecycled());
		assertFalse(background.isRecycled());

		banner.destroy();
		assertEquals(0, banner.getChildCount());
		assertTrue(normal.isRecycled());
		assertTrue(background.isRecycled());
	}
}
