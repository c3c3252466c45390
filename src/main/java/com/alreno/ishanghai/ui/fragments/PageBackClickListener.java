/*
 * A debounced click handler for the page-back button: it passes the click to
 * WebFragment.onPageBackClick and drops rapid repeat taps.
 */
package com.alreno.ishanghai.ui.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PageBackClickListener extends DebouncingOnClickListener {
  final WebFragment_ViewBinding binding;
  final WebFragment fragment;

  PageBackClickListener(WebFragment_ViewBinding binding, WebFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    this.fragment.onPageBackClick();
  }
}
