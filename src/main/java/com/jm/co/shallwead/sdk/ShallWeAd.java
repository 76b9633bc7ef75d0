/*
 * Entry point of the ad code: it keeps one lazily created instance whose application context backs
 * AdSdkCore, and offers static helpers used by the activity and banner classes. The first
 * initialize call, made from showFullAd, ShallWeAdActivity or ShallWeAdBanner, starts AdSdkCore
 * and AdTracker; getContext, getScreenWidth and getAdHeight read that instance and so need
 * initialize first. Screen helpers return pixel sizes measured as if the device were held upright,
 * and the banner height follows the width at a 320 to 50 ratio.
 */
package com.jm.co.shallwead.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Build;
import android.provider.Settings.Secure;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.jm.co.shallwead.sdk.config.AdConfig;
import com.jm.co.shallwead.sdk.core.AdSdkCore;
import com.jm.co.shallwead.sdk.core.ContextProvider;
import com.jm.co.shallwead.sdk.factory.AdSdkFactory;
import com.jm.co.shallwead.sdk.tracker.AdTracker;
import com.jm.co.shallwead.sdk.util.AdLogger;
import com.jm.co.shallwead.sdk.util.AdPlatform;

public final class ShallWeAd implements ContextProvider {
	public static final String LogDelim = "##Level_";
	private Context context;
	private static ShallWeAd instance = null;
	static ShallWeAdActivityListener activityListener = null;
	static ShallWeAdBannerListener bannerListener = null;

	public static void showFullAd(Context context) {
		showFullAd(context, null);
		
	}

	public static void showFullAd(Context context, ShallWeAdBannerListener bannerListener) {
		// Initializing before the activity starts means the core already exists when the activity
		// runs.
		initialize(context);
		// Replaces any earlier listener; the one-argument overload passes null and so clears it.
		ShallWeAd.bannerListener = bannerListener;

		context.startActivity(new Intent(context, ShallWeAdActivity.class));
	}

	static void initialize(Context context) {
		// Only the first caller's context is kept; later calls with other contexts change nothing.
		if (instance == null) {
			instance = new ShallWeAd(context);
		}
	}

	static void postActivityFinish() {
		try {
			if (activityListener != null) {
				// The finish callback is handed to AdSdkCore's handler instead of running on the
				// calling thread; any failure is only logged.
				AdSdkCore.getHandler().post(new ActivityFinishTask());
			}
		} catch (Throwable t) {
			AdLogger.error(t);
		}
	}

	static String getAppKey() {
		try {
			// Reads the manifest meta-data entry ShallWeAd_AppKey of this package; an unknown
			// package or a missing meta-data bundle raises an exception that is rethrown
			// unchecked.
			return AdSdkCore.getContextProvider().getAppContext().getPackageManager().getApplicationInfo(AdSdkCore.getContextProvider().getAppContext().getPackageName(), PackageManager.GET_META_DATA).metaData.getString("ShallWeAd_AppKey");
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	static String getDeviceInfo() {
		TelephonyManager mgr = (TelephonyManager) AdSdkCore.getContextProvider().getAppContext().getSystemService(Context.TELEPHONY_SERVICE);

		if (mgr == null) {
			return "NoTM_" + Secure.getString(AdSdkCore.getContextProvider().getAppContext().getContentResolver(), Secure.ANDROID_ID);
		}

		// Joins device id, SIM serial and ANDROID_ID with underscores, writing N for a null
		// telephony value, so a device with neither gives N_N_ followed by its ANDROID_ID.
		StringBuilder sb = new StringBuilder();
		sb.append(mgr.getDeviceId() != null ? mgr.getDeviceId() : "N");
		sb.append("_");
		sb.append(mgr.getSimSerialNumber() != null ? mgr.getSimSerialNumber() : "N");
		sb.append("_");
		sb.append(Secure.getString(AdSdkCore.getContextProvider().getAppContext().getContentResolver(), Secure.ANDROID_ID));
		return sb.toString();
	}

	private ShallWeAd(Context context) {
		// Storing the application context means the static instance holds no activity.
		this.context = context.getApplicationContext();
		
		// The third argument is 4570, 4571 or 4572 picked at random: Math.random() of 0.8 gives
		// 2.4, truncated to 2, so 4572.
		AdSdkCore.init(this, "ad2.shallwead.com", "ad2.shallwead.com", (int) (Math.random() * 3) + 4570, AdConfig.CORE_SETTING, AdSdkFactory.create(AdPlatform.AndroidApp));
		AdTracker.init(AdConfig.TRACKER_SETTING, AdConfig.TRACKER_SETTING);
	}

	static Context getContext() {
		// Throws NullPointerException if initialize has not run yet.
		return ShallWeAd.instance.context;
	}

	static int getScreenWidth() {
		DisplayMetrics dm = ShallWeAd.instance.context.getResources().getDisplayMetrics();
		/**
		 * 1024*768 태블릿 해상도에서 하단 배너가 표시되어야 함
		 */
		if (getDisplayHeight() >= 1024 && dm.densityDpi <= DisplayMetrics.DENSITY_MEDIUM) {
			// Large low-density screens (long side at least 1024 px, density at most medium) get a
			// fixed 480 dp width rounded to pixels: density 1.0 gives 480 px, 0.75 gives 360.5
			// truncated to 360.
			return (int) (480 * ShallWeAd.instance.context.getResources().getDisplayMetrics().density + 0.5);
		} else {
			// Otherwise the whole short side of the screen is used.
			return getDisplayWidth();
		}
	}

	static int getAdHeight() {
		// Keeps the 320 by 50 shape: a width of 480 gives 75, and 720 gives 36000 / 320 = 112
		// after integer division.
		return getScreenWidth() * 50 / 320;
	}

	// 세로 방향 기준 화면 높이 (긴 변)
	private static int getDisplayHeight() {
		Display display = ((WindowManager) AdSdkCore.getContextProvider().getAppContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		int h = -1;
		boolean isVertical = AdSdkCore.getContextProvider().getAppContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
		// Display.getSize only exists from API 13, so older devices use getWidth and getHeight.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB_MR2) {
			// Swapping by orientation returns the long side whether the device is upright or
			// turned.
			if (isVertical) {
				h = display.getHeight();
			} else {
				h = display.getWidth();
			}
		} else {
			Point size = new Point();
			display.getSize(size);
			if (isVertical) {
				h = size.y;
			} else {
				h = size.x;
			}
		}
		return h;
	}

	// 세로 방향 기준 화면 너비 (짧은 변)
	private static int getDisplayWidth() {
		Display display = ((WindowManager) AdSdkCore.getContextProvider().getAppContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
		int w = -1;
		boolean isVertical = AdSdkCore.getContextProvider().getAppContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB_MR2) {
			if (isVertical) {
				w = display.getWidth();
			} else {
				w = display.getHeight();
			}
		} else {
			display = ((WindowManager) AdSdkCore.getContextProvider().getAppContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
			Point size = new Point();
			display.getSize(size);
			// Mirrors getDisplayHeight, returning the side that runs across the screen when
			// upright.
			if (isVertical) {
				w = size.x;
			} else {
				w = size.y;
			}
		}
		return w;
	}

	@Override
	public final Context getAppContext() {
		return context;
	}

	// 검사 예외를 감싸지 않고 그대로 다시 던짐
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Declared to return RuntimeException so callers can write throw sneakyThrow(e); the
		// unchecked cast lets a checked exception leave a method that does not declare it, and no
		// call ever returns normally.
		throw (T) thrown;
	}
}
