/*
 * Forwards a click to NetworkMapFragment.onNaviBackClick; the Butter Knife debouncing base class
 * filters out repeat clicks before doClick runs.
 */
package com.alreno.ishanghai.ui.network;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NaviBackClickListener extends DebouncingOnClickListener {
  final NetworkMapFragment_ViewBinding binding;

  final NetworkMapFragment fragment;

  NaviBackClickListener(NetworkMapFragment_ViewBinding binding, NetworkMapFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onNaviBackClick();
  }
}
