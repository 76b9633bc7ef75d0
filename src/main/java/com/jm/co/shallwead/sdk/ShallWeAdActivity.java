/*
 * Full-screen, title-less activity that tries to show an ad through AdSdkCore and then closes
 * itself. Its run method executes on a fresh background thread twice, the first pass at once and
 * the second after five seconds, and each pass posts an ActivityShowTask when AdLoader reports
 * ready. The second pass finishes the activity, onStop finishes it as soon as it is hidden, and
 * every finish notifies ShallWeAd's activity listener.
 */
package com.jm.co.shallwead.sdk;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.jm.co.shallwead.sdk.core.AdSdkCore;
import com.jm.co.shallwead.sdk.util.AdLogger;

public class ShallWeAdActivity extends Activity implements Runnable {
	View adView = null;
	private Thread thread = null;
	private int runCount = 0;
	boolean closed = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);

		thread = new Thread(this);
		thread.start();
	}

	@Override
	public void run() {
		try {
			if (runCount > 0) {
				Thread.sleep(5000);
			}
			if (!closed) {
				runCount++;

				ShallWeAd.initialize(this);

				AdLogger.debug(ShallWeAdActivity.class.getSimpleName() + " Start");
				if (AdLoader.isReady()) {
					try {
						AdSdkCore.getHandler().post(new ActivityShowTask(this));
					} catch (Throwable t) {
						AdLogger.error(t);
					}
				}

				// runCount is 1 after the first pass, which schedules a second thread; on the
				// second pass it is 2 and the activity finishes.
				if (runCount > 1) {
					finish();
					thread = null;
				} else {
					thread = new Thread(this);
					thread.start();
				}
			}
		} catch (InterruptedException e) {
			AdLogger.error(e);
		}
	}

	@Override
	protected void onPause() {
		AdLogger.debug(ShallWeAdActivity.class.getSimpleName() + " onPause");
		super.onPause();
	}

	@Override
	protected void onStop() {
		AdLogger.debug(ShallWeAdActivity.class.getSimpleName() + " onStop");
		finish();
		super.onStop();
	}

	@Override
	public void finish() {
		AdLogger.debug(ShallWeAdActivity.class.getSimpleName() + " finish");
		ShallWeAd.postActivityFinish();
		// 실행 시 fade_in 애니메이션, 종료 시 fade_out 애니메이션
		overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

		super.finish();
	}

	@Override
	public void onBackPressed() {
		AdLogger.debug(ShallWeAdActivity.class.getSimpleName() + " onBackPressed " + adView);
		// With no ad view the back press is ignored entirely.
		if (adView != null) {
			boolean goBack = false;
			try {
				// goBack is looked up by reflection on whatever adView holds; any failure counts
				// as false, so the default back handling runs.
				goBack = (Boolean) adView.getClass().getMethod("goBack").invoke(adView);
			} catch (Throwable t) {}
			if (!goBack) {
				super.onBackPressed();
			}
		}
	}
}
