/*
 * Shows a grid tile with one advertisement image and handles taps on it. The constructor inflates
 * the tile layout and loads the image through the bitmap manager. A tap first tries to launch the
 * target; if that yields no intent, it passes the click URL to the item listener.
 */
package com.alreno.ishanghai.metro.item;

import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.alreno.icommon.auth.DeviceInfo;
import com.alreno.icommon.bitmap.BitmapManager;
import com.alreno.ishanghai.R;
import com.alreno.ishanghai.metro.data.AdInfo;
import com.alreno.ishanghai.metro.itemrecord.MetroCategory;

public class AdItemView extends MetroItemView {
	public AdInfo adInfo;
	private ImageView imageView;
	
	public AdItemView(Context context, int col, int row, int colSpan,
			int rowSpan, AdInfo data, MetroCategory category) {
		// The uuid is passed as null, so getUuid returns null for advertisement tiles.
		super(context, col, row, colSpan, rowSpan, category, null);
		inflater.inflate(R.layout.metro_ad_item, this);
		adInfo = data;
		imageView = (ImageView) findViewById(R.id.ad_item_image);
		if(imageView != null)
			imageView.setImageDrawable(BitmapManager.getInstance().getDrawable(adInfo.imageUrl));
	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		// Only when getLaunchIntent gives no intent does the click URL fall back to the listener,
		// and only if both the listener and the URL are set.
		Intent intent = DeviceInfo.getInstance().getLaunchIntent(adInfo.target);
		if(intent != null) {
			context.startActivity(intent);
		}else{
			if(listener != null && adInfo.clickUrl != null)
				listener.onUrlClick(adInfo.clickUrl);
		}
		
		return super.onSingleTapUp(e);
	}
}
