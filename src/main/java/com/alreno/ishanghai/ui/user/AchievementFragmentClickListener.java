/*
 * Plain click handler, without debouncing, that asks the achievement fragment to refresh each time
 * the view it is attached to is tapped.
 */
package com.alreno.ishanghai.ui.user;

import android.view.View;

class AchievementFragmentClickListener implements View.OnClickListener {

    final AchievementFragment fragment;

    AchievementFragmentClickListener(AchievementFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.refresh();
    }
}
