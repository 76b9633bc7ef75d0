/*
 * Stand-in for the ShallWeAd network's ad view (com.jnm.adlivo.androidsdk); an ad service is not
 * rebuilt here. It fetches no ad: it shows a plain coloured box with a word, and counts as shown
 * once it is attached to a window.
 */
package com.jnm.adlivo.androidsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.jm.co.shallwead.sdk.ShallWeAdBannerListener;

public class AdLivoBanner extends TextView {
	private ShallWeAdBannerListener listener;
	private boolean shown = false;

	public AdLivoBanner(Context context, ShallWeAdBannerListener listener) {
		super(context);
		this.listener = listener;
		setText("AD");
		setGravity(Gravity.CENTER);
		setTextColor(Color.WHITE);
		setBackgroundColor(Color.rgb(0x3F, 0x51, 0xB5));
	}

	/** Tells the listener when the ad shows, or at once if it already shows. */
	public void setBannerListener(ShallWeAdBannerListener listener) {
		this.listener = listener;
		if (shown && listener != null) {
			listener.onShowBannerResult(true);
		}
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		shown = true;
		if (listener != null) {
			listener.onShowBannerResult(true);
		}
	}

	public void destroy() {
		listener = null;
		shown = false;
	}
}
