/*
 * Applies prepared LayoutParams to the size listener's layout; ListItemSizeListener posts it so
 * the height change runs after the size-change callback returns, not inside it.
 */
package com.alreno.ishanghai.ui.convenience.life;

import android.view.ViewGroup;

class LayoutParamsUpdater implements Runnable {
    final ViewGroup.LayoutParams params;
    final ListItemSizeListener owner;

    LayoutParamsUpdater(ListItemSizeListener listener,
                        ViewGroup.LayoutParams layoutParams) {
        owner = listener;
        params = layoutParams;
    }

    @Override
    public void run() {
        owner.layout.setLayoutParams(params);
    }
}
