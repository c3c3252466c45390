package com.alreno.ishanghai.ui.convenience.life;

import android.widget.TextView;

/**
 * View holder for category list items
 */
class CategoryViewHolder {
    /**
     * Set by LifeCategoryAdapter.createViewHolder from textview_life_category.
     */
    TextView titleView;
}
