/*
 * Butter Knife view-binding click listener that forwards each accepted click to
 * ShanghaiFragment.onTYSXClick; DebouncingOnClickListener drops clicks that arrive before its
 * reset, so a burst of taps triggers a single call.
 */
package com.alreno.ishanghai.ui.convenience.shanghai;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShanghaiBindingClickListener extends DebouncingOnClickListener {
    final ShanghaiFragment fragment;
    final ShanghaiFragment_ViewBinding binding;


    ShanghaiBindingClickListener(ShanghaiFragment_ViewBinding binding, ShanghaiFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }
    @Override
    public void doClick(View v) {
        fragment.onTYSXClick();
    }
}
