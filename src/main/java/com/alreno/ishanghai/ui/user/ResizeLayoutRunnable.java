/*
 * Sizes the achievement fragment's two shade views to a quarter of the bottom scroller's width and
 * to its full height, then asks each to lay out again.
 */
package com.alreno.ishanghai.ui.user;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

class ResizeLayoutRunnable implements Runnable {

    final AchievementFragment fragment;

    ResizeLayoutRunnable(AchievementFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // The params are cast to RelativeLayout's type, so the shades must sit in a
        // RelativeLayout; a width of 1080 gives 270. Before layout getWidth returns 0, so this
        // only works once the scroller is laid out.
        ViewGroup.LayoutParams leftParams = fragment.shadeLeft.getLayoutParams();
        ((RelativeLayout.LayoutParams) leftParams).width = fragment.bottomScroll.getWidth() >> 2;
        ((RelativeLayout.LayoutParams) leftParams).height = fragment.bottomScroll.getHeight();
        // Changing the params in place does not trigger a new layout by itself, so requestLayout
        // is needed for the new size to show.
        fragment.shadeLeft.requestLayout();

        ViewGroup.LayoutParams rightParams = fragment.shadeRight.getLayoutParams();
        ((RelativeLayout.LayoutParams) rightParams).width = fragment.bottomScroll.getWidth() >> 2;
        ((RelativeLayout.LayoutParams) rightParams).height = fragment.bottomScroll.getHeight();
        fragment.shadeRight.requestLayout();
    }
}
