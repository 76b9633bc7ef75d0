/*
 * Attaches a banner's prepared ad view on the main thread, as wide as the screen, as tall as the
 * ad, centred.
 */
package com.jm.co.shallwead.sdk;

import android.view.Gravity;
import android.widget.FrameLayout;

/**
 * 메인 스레드에서 베너의 광고 뷰를 베너 위에 붙인다.
 */
final class BannerShowTask implements Runnable {
	private final ShallWeAdBanner banner;

	BannerShowTask(ShallWeAdBanner banner) {
		this.banner = banner;
	}

	@Override
	public void run() {
		// A view that already has a parent is not added again, since addView refuses a child that
		// has one.
		if (banner.adView != null && banner.adView.getParent() == null) {
			banner.addView(banner.adView, new FrameLayout.LayoutParams(ShallWeAd.getScreenWidth(), ShallWeAd.getAdHeight(), Gravity.CENTER));
		}
	}
}
