/*
 * Runs on the main thread to give a ShallWeAdActivity its ad view, built by AdLoader with the
 * shared banner listener.
 */
package com.jm.co.shallwead.sdk;

import android.view.View;

/**
 * 메인 스레드에서 전면 광고 뷰를 광고 화면에 넣는다.
 */
final class ActivityShowTask implements Runnable {
	private final ShallWeAdActivity activity;

	ActivityShowTask(ShallWeAdActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// Skipped once a view is set or the screen is finishing, so repeat runs add nothing.
		if (activity.adView == null && !activity.isFinishing()) {
			View adView = AdLoader.createBanner(activity, ShallWeAd.bannerListener);
			activity.setContentView(adView);
			activity.adView = adView;
		}
	}
}
