/*
 * Forwards a debounced click on the return text to WebFragment.onBackClick. ButterKnife's
 * DebouncingOnClickListener ignores further clicks until the next frame, so rapid taps produce a
 * single call.
 */
package com.alreno.ishanghai.ui.fragments;

import android.view.View;

/**
 * click listener for the back button
 */
class BackClickListener extends butterknife.internal.DebouncingOnClickListener {

    final WebFragment_ViewBinding binding;
    final WebFragment fragment;

    BackClickListener(WebFragment_ViewBinding binding, WebFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onBackClick();
    }

}
