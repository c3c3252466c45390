/*
 * Calls AppAboutFragment.onMainPageClick for the main-page link. The ButterKnife debouncing base
 * passes on only the first of several rapid taps.
 */
package com.alreno.icommon.fragment.navigate;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MainPageClickListener extends DebouncingOnClickListener {
  final AppAboutFragment_ViewBinding binding;

  final AppAboutFragment fragment;

  MainPageClickListener(AppAboutFragment_ViewBinding binding, AppAboutFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onMainPageClick();
  }
}
