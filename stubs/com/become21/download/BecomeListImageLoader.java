/*
 * Stand-in for the image loader library com.become21.download, which no registry serves. It hands
 * the work on to Universal Image Loader (Maven Central): the image is fetched over HTTP and decoded
 * off the main thread, then set on the ImageView on the main thread.
 */
package com.become21.download;

import android.content.Context;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class BecomeListImageLoader {

	private final ImageLoader loader = ImageLoader.getInstance();

	public BecomeListImageLoader(Context context) {
		synchronized (ImageLoader.class) {
			if (!loader.isInited()) {
				loader.init(ImageLoaderConfiguration.createDefault(context.getApplicationContext()));
			}
		}
	}

	/** A list icon. */
	public void DisplayImage(String url, ImageView imageView) {
		loader.displayImage(url, imageView);
	}

	/** A promotion tile's main image. */
	public void DisplayMainImage(String url, ImageView imageView) {
		loader.displayImage(url, imageView);
	}
}
