/*
 * Pairs a news image drawable with the URL it links to.
 */
package com.alreno.ishanghai.metro.data;

import android.graphics.drawable.Drawable;

public class NewsData {
	public Drawable image;
	public String url;
}
