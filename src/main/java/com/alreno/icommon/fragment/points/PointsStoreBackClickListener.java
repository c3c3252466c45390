/*
 * Calls PointsStoreFragment.onNaviBack for the store's back control. The ButterKnife debouncing
 * base makes a quick run of taps call it only once.
 */
package com.alreno.icommon.fragment.points;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PointsStoreBackClickListener extends DebouncingOnClickListener {
  final PointsStoreFragment_ViewBinding binding;

  final PointsStoreFragment fragment;

  PointsStoreBackClickListener(PointsStoreFragment_ViewBinding binding, PointsStoreFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onNaviBack();
  }
}
