package com.alreno.ishanghai.ui.convenience.finance;

import android.view.View;

/**
 * The title bar's back image and text: leave the page through the navigator.
 */
class BackClickListener implements View.OnClickListener {

    final FinanceFragment fragment;

    BackClickListener(FinanceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.navigator.popBackStack();
    }
}
