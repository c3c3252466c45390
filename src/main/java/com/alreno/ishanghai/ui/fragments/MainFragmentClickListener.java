/*
 * Ties one tab index to a click: each instance asks its MainFragment to select that tab, passing
 * true as the second argument.
 */
package com.alreno.ishanghai.ui.fragments;

import android.view.View;

/**
 * click listener to select page
 */
class MainFragmentClickListener implements View.OnClickListener {

    final MainFragment fragment;
    final int tabIndex;

    MainFragmentClickListener(MainFragment fragment, int index) {
        this.fragment = fragment;
        tabIndex = index;
    }

    @Override
    public void onClick(View view) {
        if (!fragment.selectTab(tabIndex, true)) {
        }
    }
}
