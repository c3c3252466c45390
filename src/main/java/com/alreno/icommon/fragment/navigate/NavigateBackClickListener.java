/*
 * Calls NavigateFragment.onBackClick when the back control is tapped. The ButterKnife debouncing
 * base makes a quick double tap call it only once.
 */
package com.alreno.icommon.fragment.navigate;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NavigateBackClickListener extends DebouncingOnClickListener {
  final NavigateFragment_ViewBinding binding;

  final NavigateFragment fragment;

  NavigateBackClickListener(NavigateFragment_ViewBinding binding, NavigateFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onBackClick();
  }
}
