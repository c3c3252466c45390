/*
 * Keeps an article row at a 2:1 width-to-height ratio: a new positive width sets the height to
 * half of it, so width 1080 gives height 540. The params are applied through a posted
 * LayoutParamsUpdater, and skipping unchanged widths stops the resulting height change from
 * reapplying itself.
 */
package com.alreno.ishanghai.ui.convenience.life;

import android.view.ViewGroup;

import com.alreno.icommon.view.DynamicRelativeLayout;
import com.alreno.icommon.view.SizeChangedListener;

class ListItemSizeListener implements SizeChangedListener {
    final LifeAdapter adapter;
    final DynamicRelativeLayout layout;

    ListItemSizeListener(LifeAdapter lifeAdapter, DynamicRelativeLayout l) {
        adapter = lifeAdapter;
        layout = l;
    }

    @Override
    public void onSizeChanged(int newWidth, int newHeight, int oldWidth, int oldHeight) {
        if (newWidth > 0 && newWidth != oldWidth) {
            ViewGroup.LayoutParams params = layout.getLayoutParams();
            params.height = newWidth / 2;
            layout.post(new LayoutParamsUpdater(this, params));
        }
    }
}
