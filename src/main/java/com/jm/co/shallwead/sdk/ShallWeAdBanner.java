/*
 * Banner view that shows a placeholder until an ad view can be created, then keeps only that ad
 * view. The constructor sizes itself to full width and ShallWeAd.getAdHeight, layers a stretched
 * background bitmap and a centered default image from assets, and starts a background thread on
 * run. Each run pass asks AdLoader for a banner and, on failure, starts another pass that waits
 * three seconds; detaching from the window interrupts and unregisters the thread so the chain
 * ends. A created banner gets the listener and a posted BannerShowTask, onShowBannerResult(true)
 * strips the placeholder, and destroy releases the task, bitmaps and ad view.
 */
package com.jm.co.shallwead.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;

import java.io.InputStream;
import java.lang.reflect.Method;

import com.jm.co.shallwead.sdk.core.AdSdkCore;
import com.jm.co.shallwead.sdk.util.AdLogger;

public class ShallWeAdBanner extends FrameLayout implements ShallWeAdBannerListener, Runnable {
	View adView = null;
	private Thread thread = null;
	private int retryCount = 0;
	private Bitmap normalBannerImage = null;
	private Bitmap defaultBackgroundImage = null;
	private ShallWeAdBannerListener listener = null;
	/**
	 * Kept so destroy can cancel the show task if it is still waiting on the handler.
	 */
	private BannerShowTask showTask = null;

	public ShallWeAdBanner(Context context) {
		this(context, null);
	}

	public ShallWeAdBanner(Context context, AttributeSet attrs) {
		super(context, attrs);

		// initialize has to come before the size helpers, which read the ShallWeAd instance.
		ShallWeAd.initialize(getContext());

		setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, ShallWeAd.getAdHeight()));

		try {
			AdLogger.debug(" deploy Default Ad Size " + ShallWeAd.getScreenWidth() + "," + ShallWeAd.getAdHeight());

			// 기본 베너 배경 적용
			ImageView bannerBackground = new ImageView(getContext());
			bannerBackground.setImageBitmap(getNormalBannerImage());
			// 스케일을 영상에 대해서만 가로 세로 각각 변경
			bannerBackground.setScaleType(ScaleType.FIT_XY);
			addView(bannerBackground, new LayoutParams(LayoutParams.MATCH_PARENT, ShallWeAd.getAdHeight()));

			// 기본 베너 적용
			LinearLayout centerLayout = new LinearLayout(getContext());
			centerLayout.setGravity(Gravity.CENTER);
			addView(centerLayout, new LayoutParams(LayoutParams.MATCH_PARENT, ShallWeAd.getAdHeight()));

			FrameLayout adBanner = new FrameLayout(getContext());
			// The inner frame uses the computed ad width, which on large low-density screens is
			// narrower than the full-width background behind it.
			LayoutParams params = new LayoutParams(ShallWeAd.getScreenWidth(), ShallWeAd.getAdHeight());
			centerLayout.addView(adBanner, params);

			ImageView bannerImage = new ImageView(getContext());
			bannerImage.setImageBitmap(getDefaultBackgroundImage());
			// 스케일을 영상에 대해서만 가로 세로 각각 변경
			bannerImage.setScaleType(ScaleType.FIT_XY);
			adBanner.addView(bannerImage, new LayoutParams(ShallWeAd.getScreenWidth(), ShallWeAd.getAdHeight()));
		} catch (Throwable t) {
			AdLogger.error(t);
		}

		thread = new Thread(this);
		thread.start();
	}

	private Bitmap getNormalBannerImage() {
		try {
			if (normalBannerImage == null) {
				// The bitmap is decoded once and cached; try-with-resources closes the asset
				// stream even if decoding fails.
				try (InputStream in = ShallWeAd.getContext().getAssets().open("shallwead/btn_banner_n.png")) {
					normalBannerImage = BitmapFactory.decodeStream(in);
				}
			}
			return normalBannerImage;
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	private Bitmap getDefaultBackgroundImage() {
		try {
			if (defaultBackgroundImage == null) {
				try (InputStream in = ShallWeAd.getContext().getAssets().open("shallwead/bg_defaultad.png")) {
					defaultBackgroundImage = BitmapFactory.decodeStream(in);
				}
			}
			return defaultBackgroundImage;
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	@Override
	public void run() {
		try {
			if (retryCount > 0) {
				Thread.sleep(3000);
			}
			// retryCount only decides whether to wait, so every pass after the first sleeps three
			// seconds.
			retryCount++;

			boolean isSdkDeploySuccess = false;
			AdLogger.debug("tryDeployExSDKBanner Start");
			if (AdLoader.isReady()) {
				try {
					// The banner itself is passed as listener, so ad results reach
					// onShowBannerResult first.
					adView = AdLoader.createBanner(getContext(), this);
					if(adView != null){
						// Handing over the listener here covers the order where setBannerListener
						// ran before the ad view existed.
						notifyBannerListener();
						isSdkDeploySuccess = true;
						AdSdkCore.getHandler().post(showTask = new BannerShowTask(this));
					}
				} catch (Throwable t) {
					AdLogger.error(t);
				}
			}

			AdLogger.debug("tryDeployExSDKBanner End " + isSdkDeploySuccess);
			if (isSdkDeploySuccess) {
				thread = null;
			} else {
				// 뷰가 해제되어 이 스레드가 더 이상 등록되어 있지 않으면 재시도하지 않음
				synchronized (this) {
					// This check shares a lock with onDetachedFromWindow, so either the new pass
					// is registered before detach can interrupt it, or detach has already cleared
					// the field and no pass starts.
					if (thread == Thread.currentThread()) {
						thread = new Thread(this);
						thread.start();
					}
				}
			}
		} catch (InterruptedException e) {}
	}

	/**
	 * 뷰를 해제 할때 호출 된다.
	 */
	@Override
	protected void onDetachedFromWindow() {
		AdSdkCore.getHandler().removeCallbacks(this);

		// 이미지는 다시 붙을 때도 보여야 하므로 destroy()에서 해제한다
		synchronized (this) {
			if (thread != null) {
				// A sleeping pass ends through its InterruptedException handler; a pass already
				// past the sleep finds thread no longer equal to itself and starts no successor.
				thread.interrupt();
				thread = null;
			}
		}
		super.onDetachedFromWindow();
	}

	/**
	 * 리스너를 등록합니다.
	 * 
	 * @param listener
	 * */
	public void setBannerListener(ShallWeAdBannerListener listener) {
		try {
			this.listener = listener;
			// Covers the other order, where the ad view already exists when the listener arrives.
			notifyBannerListener();
		} catch (Throwable t) {
			AdLogger.error(t);
		}
	}

	private void notifyBannerListener() {
		if (adView != null && listener != null) {
			try {
				if (AdLoader.isReady()) {
					// The listener is set by reflection because the banner class comes from
					// AdLoader's class loader.
					Class<?> clsAdLivoBanner = AdLoader.getClassLoader().loadClass("com.jnm.adlivo.androidsdk.AdLivoBanner");
					Method mtdSetBannerListener = clsAdLivoBanner.getMethod("setBannerListener", ShallWeAdBannerListener.class);
					mtdSetBannerListener.invoke(adView, listener);
				}
			} catch (Throwable t) {
				AdLogger.error(t);
			}
		}
	}

	/**
	 * 베너를 해제 할때 호출 합니다. 이와 같은 해제는 onDestory()에서 이루어 져야 합니다.
	 */
	public void destroy() {
		try {
			AdSdkCore.getHandler().removeCallbacks(showTask);
			removeAllViews();

			try {
				if (getNormalBannerImage() != null) {
					getNormalBannerImage().recycle();
				}
				if (getDefaultBackgroundImage() != null) {
					getDefaultBackgroundImage().recycle();
				}
			} catch (Throwable t) {
				AdLogger.error(t);
			}
			// The loaded banner's own destroy is invoked on adView by reflection.
			if (AdLoader.isLoaded()) {
				Class<?> clsAdLivoBanner = AdLoader.getClassLoader().loadClass("com.jnm.adlivo.androidsdk.AdLivoBanner");
				Method mtdDestroy = clsAdLivoBanner.getMethod("destroy");
				mtdDestroy.invoke(adView);
			}
		} catch (Throwable t) {
			AdLogger.error(t);
		}
	}

	@Override
	public void onShowBannerResult(boolean isShow) {
		if (listener != null) {
			listener.onShowBannerResult(isShow);
		}
		if (isShow) {
			// 배너가 타게팅 되면 기본 백그라운드 이미지 해제
			for (int i = 0; i < getChildCount(); i++) {
				if (getChildAt(i) != adView) {
					removeViewAt(i);
					i--;
				}
			}
		}
	}

	// 검사 예외를 감싸지 않고 그대로 다시 던짐
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Same unchecked rethrow as in ShallWeAd, used here by the bitmap getters.
		throw (T) thrown;
	}
}
