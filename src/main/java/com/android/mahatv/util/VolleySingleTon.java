/*
 * Keeps one Volley request queue and one image loader for the whole process. Both are built on
 * first use from the application context, so no activity is kept alive by them. The loader's
 * memory cache counts entries, not bytes, and holds at most 20 bitmaps, dropping the least
 * recently used first.
 */
package com.android.mahatv.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

public class VolleySingleTon {

	private static VolleySingleTon mInstance;
	private RequestQueue mRequestQueue;
	private ImageLoader mImageLoader;

	private VolleySingleTon(Context mContext) {
		mRequestQueue = Volley.newRequestQueue(mContext.getApplicationContext());
		mImageLoader = new ImageLoader(mRequestQueue, new ImageLoader.ImageCache() {

			private LruCache<String, Bitmap> mCache = new LruCache<String, Bitmap>(20);

			@Override
			public Bitmap getBitmap(String url) {
				return mCache.get(url);
			}

			@Override
			public void putBitmap(String url, Bitmap bitmap) {
				mCache.put(url, bitmap);
			}
		});
	}

	/**
	 * Synchronized so two first calls cannot build two queues; later calls ignore their context.
	 */
	public static synchronized VolleySingleTon getInstance(Context mContext) {
		if (mInstance == null) {
			mInstance = new VolleySingleTon(mContext);
		}
		return mInstance;
	}

	public RequestQueue getRequestQueue() {
		return mRequestQueue;
	}

	public ImageLoader getImageLoader() {
		return mImageLoader;
	}
}
