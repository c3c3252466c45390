/*
 * A debounced click listener that forwards mark-button clicks to the fragment's onTvMarkBtnClick;
 * NewNetworkFragment_ViewBinding attaches it.
 */
package com.alreno.ishanghai.ui.network;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TvMarkBtnClickListener extends DebouncingOnClickListener {
    final NewNetworkFragment_ViewBinding binding;
    final NewNetworkFragment fragment;

    TvMarkBtnClickListener(final NewNetworkFragment_ViewBinding binding, final NewNetworkFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;

    }

    @Override
    public void doClick(View v) {
        this.fragment.onTvMarkBtnClick();
    }
}
