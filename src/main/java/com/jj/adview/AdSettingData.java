/*
 * Holds process-wide ad settings that DownAdView reads: the two ad keys, the Adam refresh
 * interval, animation and cache flag, and which ad type to show.
 */
package com.jj.adview;

import net.daum.adam.publisher.AdView;

public class AdSettingData {
	// 광고 설정	
	public static String ADAM_KEY      = "";
	public static String ADMOB_KEY     = "";
	public static final AdView.AnimationType  ADAM_ANIMATION_TYPE = AdView.AnimationType.FLIP_HORIZONTAL;
	public static final int   ADAM_INTERVAL_TIME     = 30;
	public static final boolean   USED_CACHE = false;
	public static String SALE_MARKET = "market/";
	public static String SHALLWE_AD = "";

    public static final int DEFAULT_AD_VIEW = 0;
    public static final int ONLY_ADMOB_VIEW = 1;

	/**
	 * Each DownAdView reads this once in its constructor, so a change reaches only views built
	 * afterward.
	 */
	public static int nAdType = DEFAULT_AD_VIEW;  


}
