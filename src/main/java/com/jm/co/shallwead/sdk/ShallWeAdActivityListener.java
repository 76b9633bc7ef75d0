package com.jm.co.shallwead.sdk;

/**
 * 전면 광고 화면이 닫혔음을 알려 받습니다.
 */
public interface ShallWeAdActivityListener {
	void onActivityFinished();
}
