/*
 * Hosts one ad banner at a time. It starts with an Adam banner when the configured type is
 * DEFAULT_AD_VIEW. When Adam fails, its view is destroyed and removed, and an AdMob banner is
 * built if an AdMob key is set. When AdMob fails to load, it is torn down in the same way and Adam
 * is built again, so the two networks alternate on each failure. The two banner fields are shared
 * by these callbacks, and each is nulled after teardown so the next path starts fresh.
 */
package com.jj.adview;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;

import net.daum.adam.publisher.AdView;
import net.daum.adam.publisher.impl.AdError;

public class DownAdView extends RelativeLayout {

	private AdView                 m_AdamView = null;
	private Context                m_Context = null;
	private int 		           m_nType  = AdSettingData.DEFAULT_AD_VIEW;
	private com.google.android.gms.ads.AdView mAdMobView = null;
	
	
	
	public DownAdView(Context context, AttributeSet attrs) {
		super(context, attrs);
		m_Context = context;
		
		// The type is read only here. The switch handles only DEFAULT_AD_VIEW, so any other value,
		// ONLY_ADMOB_VIEW included, leaves this layout with no children.
		m_nType = AdSettingData.nAdType; 
		
		switch(m_nType)
		{
			case AdSettingData.DEFAULT_AD_VIEW:
			{
				initAdamView(m_Context);
			}
			break;
		}
	}


	private void initAdamView(Context context)
	{
		m_AdamView = new AdView(context);
		addView(m_AdamView);
		m_AdamView.setOnAdFailedListener(new AdView.OnAdFailedListener() {
			@Override
			public void OnAdFailed(AdError error, String msg) {
				// Destroy, detach and null come in this order so that the failed banner is
				// released before a replacement is added to this layout.
				m_AdamView.destroy();
				removeAllViews();
				m_AdamView = null;
				
				if(mAdMobView != null)
				{
					mAdMobView.setVisibility(View.VISIBLE);
					Log.d("DownAdView", "11");
				}
				else
				{   
					Log.d("DownAdView", "22");
					// If ADMOB_KEY is empty, initAdMobView adds nothing, and the layout stays
					// empty after an Adam failure.
					initAdMobView(m_Context);
				}
			}
		});
		Log.d("DownAdView", "아담");
		m_AdamView.setClientId(AdSettingData.ADAM_KEY);
		m_AdamView.setRequestInterval(AdSettingData.ADAM_INTERVAL_TIME);
		m_AdamView.setAnimationType(AdSettingData.ADAM_ANIMATION_TYPE);
		m_AdamView.setAdCache(AdSettingData.USED_CACHE);
		m_AdamView.setVisibility(View.VISIBLE);
		
	}

	

	
	private void initAdMobView(Context context)
	{
		// An empty key skips AdMob entirely, and mAdMobView stays null.
		if(!AdSettingData.ADMOB_KEY.equals(""))
		{
			mAdMobView = new com.google.android.gms.ads.AdView(context);
			mAdMobView.setAdUnitId(AdSettingData.ADMOB_KEY);
			mAdMobView.setAdSize(AdSize.SMART_BANNER);
			mAdMobView.setAdListener(new AdListener(){

				@Override
				public void onAdFailedToLoad(int errorCode) {
					Log.d("DownAdView", "1");
					// Tears down the failed AdMob banner, then starts a fresh Adam banner with its
					// own failure listener, which can lead back to AdMob again.
					mAdMobView.destroy();
					removeAllViews();
					mAdMobView = null;
					initAdamView(m_Context);
				}

				@Override
				public void onAdLeftApplication() {
				}

				@Override
				public void onAdOpened() {
				}

				@Override
				public void onAdClosed() {
				}

				@Override
				public void onAdLoaded() {
				}
			});
			addView(mAdMobView);

			AdRequest adRequest = new AdRequest.Builder().build();
			mAdMobView.loadAd(adRequest);
		}

	}

	/**
	 * Does the same as the Context overload, except for the log call. Java picks it only when the
	 * argument's static type is Activity.
	 */
	private void initAdMobView(Activity act)
	{
		if(!AdSettingData.ADMOB_KEY.equals(""))
		{
			mAdMobView = new com.google.android.gms.ads.AdView(act);
			mAdMobView.setAdUnitId(AdSettingData.ADMOB_KEY);
			mAdMobView.setAdSize(AdSize.SMART_BANNER);
			mAdMobView.setAdListener(new AdListener(){

				@Override
				public void onAdFailedToLoad(int errorCode) {
					mAdMobView.destroy();
					removeAllViews();
					mAdMobView = null;
					initAdamView(m_Context);
				}

				@Override
				public void onAdLeftApplication() {
				}

				@Override
				public void onAdOpened() {
				}

				@Override
				public void onAdClosed() {
				}

				@Override
				public void onAdLoaded() {
				}
			});
			addView(mAdMobView);

			AdRequest adRequest = new AdRequest.Builder().build();
			mAdMobView.loadAd(adRequest);
		}
	}
	
	
	/**
	 * Takes no argument, so it does not override ViewGroup.removeView(View). It destroys and
	 * clears only the Adam banner.
	 */
	public void removeView(){

		if(m_AdamView != null)
		{
			m_AdamView.destroy();
			m_AdamView = null;
		}

	}

	
	
}
