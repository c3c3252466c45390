/*
 * Turns taps on the loading panel's refresh button into a retry call on the layout's
 * MovieItemListener.
 */
package com.alreno.ishanghai.ui.convenience.shanghai.movie;

import android.view.View;

class RefreshClickListener implements View.OnClickListener {
    final MovieLayout movieLayout;

    RefreshClickListener(final MovieLayout layout) {
        movieLayout = layout;
    }

    public void onClick(final View view) {
        movieLayout.itemListener.retry();
    }
}
