package com.jm.co.shallwead.sdk;

/**
 * 메인 스레드에서 전면 광고 화면이 닫혔음을 리스너에 알린다.
 */
final class ActivityFinishTask implements Runnable {

	@Override
	public void run() {
		if (ShallWeAd.activityListener != null) {
			ShallWeAd.activityListener.onActivityFinished();
		}
	}
}
