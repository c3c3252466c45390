/*
 * Shows one news item's image inside an inflated linear layout and keeps that item's data for
 * later URL lookup.
 */
package com.alreno.ishanghai.metro.item;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alreno.ishanghai.R;
import com.alreno.ishanghai.metro.data.NewsData;

public class NewsLayout extends LinearLayout {
	NewsData	info;
	
	public NewsLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public String getUrl() {
		// Valid only after setInfo; before that, info is null.
		return info.url;
	}

	public void setInfo(NewsData data) {
		info = data;
		// Expects the layout to already contain a child with id single_news_image.
		ImageView v = (ImageView) this.findViewById(R.id.single_news_image);
		v.setImageDrawable(info.image);
	}
}
