/*
 * Holds the views of one list_item_life row, looked up once in LifeAdapter.createViewHolder and
 * reused by fillView each time the row is rebound.
 */
package com.alreno.ishanghai.ui.convenience.life;

import android.widget.ImageView;
import android.widget.TextView;

import com.alreno.ishanghai.view.LifeCategoryBGLayout;

/**
 * View holder for detail list items
 */
class LifeViewHolder {
    LifeCategoryBGLayout categoryBackground;
    TextView categoryView;
    TextView titleView;
    TextView tagView;
    TextView descView;
    ImageView mainImage;
    ImageView businessIcon;
}
