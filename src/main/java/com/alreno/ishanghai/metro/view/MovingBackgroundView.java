/*
 * A plain view that paints the metro_moving drawable and fills its RelativeLayout parent.
 * MetroItemView uses it as the overlay on a selected tile.
 */
package com.alreno.ishanghai.metro.view;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.alreno.ishanghai.R;

public class MovingBackgroundView extends View {

	public MovingBackgroundView(Context context) {
		super(context);
		setLayoutParams(new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
		setBackgroundDrawable(context.getResources().getDrawable(R.drawable.metro_moving));
	}

}
