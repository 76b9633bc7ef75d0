/*
 * Stand-in for AdMob's banner view (com.google.android.gms.ads): an ad service is not rebuilt
 * here. It asks no server; a view with an ad unit id reports that its ad loaded, one without an
 * id reports a failure.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

	private final Handler handler = new Handler(Looper.getMainLooper());
	private String adUnitId;
	private AdListener adListener;

	public AdView(Context context) {
		super(context);
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdSize(AdSize adSize) {
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	/** Answers on the main thread, as the real view does. */
	public void loadAd(AdRequest request) {
		handler.post(new Runnable() {
			public void run() {
				if (adListener == null) {
					return;
				}
				if (adUnitId != null && adUnitId.length() > 0) {
					adListener.onAdLoaded();
				} else {
					adListener.onAdFailedToLoad(1); // invalid request
				}
			}
		});
	}

	public void destroy() {
		handler.removeCallbacksAndMessages(null);
	}
}
