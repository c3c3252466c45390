/*
 * A plain view that paints the metro_grid drawable as its background. It takes wrap_content size
 * when placed in a RelativeLayout.
 */
package com.alreno.ishanghai.metro.view;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.alreno.ishanghai.R;

public class GridBackgroundView extends View {

	public GridBackgroundView(Context context) {
		super(context);
		
		setLayoutParams(new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
		setBackgroundDrawable(context.getResources().getDrawable(R.drawable.metro_grid));
	}

}
