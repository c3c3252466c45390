/*
 * Debounced click handler that forwards a click to the web fragment's page-forward action,
 * dropping rapid repeat clicks as DebouncingOnClickListener does.
 */
package com.alreno.ishanghai.ui.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForwardClickListener extends DebouncingOnClickListener {
    final WebFragment_ViewBinding binding;
    final WebFragment fragment;

    ForwardClickListener(WebFragment_ViewBinding binding, WebFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p0) {
        fragment.onPageForwardClick();
    }
}
