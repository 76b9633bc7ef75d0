/*
 * Stand-in for the offerwall SDK (com.tnkfactory.ad): a reward-ad service is not rebuilt here.
 * It keeps the user's point balance in this process. The balance starts at 0 and nothing here
 * pays points: only a test's own call to earnPoint credits them, standing for an offer that the
 * user finished on the offerwall.
 */
package com.tnkfactory.ad;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class TnkSession {

	private static final String TAG = "TnkSession";
	private static String userName;
	private static int point = 0;

	public static void setUserName(Context context, String name) {
		userName = name;
	}

	public static void applicationStarted(Context context) {
		Log.d(TAG, "applicationStarted user=" + userName);
	}

	/** The real SDK opens its offer list here; the stand-in shows nothing. */
	public static void showAdList(Activity activity, String title) {
		Log.d(TAG, "showAdList " + title);
	}

	/** Answers the point balance, as an Integer, to the callback on the main thread. */
	public static void queryPoint(final Context context, boolean showProgress, final ServiceCallback callback) {
		final int balance = point;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				callback.onReturn(context, Integer.valueOf(balance));
			}
		});
	}

	/**
	 * Spends cost points on the item. The callback gets the balance left, as an Integer, or -1
	 * when the balance is too small, in which case nothing is spent.
	 */
	public static void purchaseItem(final Context context, int cost, String itemId, boolean showProgress, final ServiceCallback callback) {
		final int result;
		if (cost > point) {
			result = -1;
		} else {
			point -= cost;
			result = point;
		}
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				callback.onReturn(context, Integer.valueOf(result));
			}
		});
	}

	/** Credits points, as a finished offer would; only tests call it. */
	public static void earnPoint(int amount) {
		point += amount;
	}
}
