/*
 * Stand-in for the Adam ad SDK's banner view (net.daum.adam.publisher): an ad service is not
 * rebuilt here. It asks no server for an ad. A view whose client id is empty reports a failure
 * through its listener, as a real one would get no ad; with an id it stays as an empty banner.
 */
package net.daum.adam.publisher;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import net.daum.adam.publisher.impl.AdError;

public class AdView extends FrameLayout {

	public enum AnimationType { FLIP_HORIZONTAL }

	public interface OnAdFailedListener {
		void OnAdFailed(AdError error, String msg);
	}

	private final Handler handler = new Handler(Looper.getMainLooper());
	private OnAdFailedListener failedListener;
	private boolean destroyed = false;

	public AdView(Context context) {
		super(context);
	}

	public void setOnAdFailedListener(OnAdFailedListener listener) {
		failedListener = listener;
	}

	/** Sets the id and, like the real view, answers the ad request later on the main thread. */
	public void setClientId(final String clientId) {
		handler.post(new Runnable() {
			public void run() {
				if (!destroyed && (clientId == null || clientId.length() == 0) && failedListener != null) {
					failedListener.OnAdFailed(AdError.AD_DOWNLOAD_ERROR_NOAD, "client id is empty");
				}
			}
		});
	}

	public void setRequestInterval(int seconds) {
	}

	public void setAnimationType(AnimationType type) {
	}

	public void setAdCache(boolean used) {
	}

	public void destroy() {
		destroyed = true;
		handler.removeCallbacksAndMessages(null);
	}
}
