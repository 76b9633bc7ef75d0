package com.jm.co.shallwead.sdk;

/**
 * 베너가 표시되었는지 알려 받습니다.
 */
public interface ShallWeAdBannerListener {
	void onShowBannerResult(boolean isShow);
}
