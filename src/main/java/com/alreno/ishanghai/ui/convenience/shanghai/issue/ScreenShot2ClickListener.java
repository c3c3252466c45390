/*
 * Forwards a debounced click on its view to IssueDetailFragment.onAddScreenShotImgClick2;
 * butterknife's DebouncingOnClickListener drops repeat clicks that arrive before the first is
 * processed.
 */
package com.alreno.ishanghai.ui.convenience.shanghai.issue;

import android.view.View;

class ScreenShot2ClickListener extends butterknife.internal.DebouncingOnClickListener {
  final IssueDetailFragment_ViewBinding binding;
  final IssueDetailFragment fragment;

  ScreenShot2ClickListener(IssueDetailFragment_ViewBinding binding,
      IssueDetailFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.onAddScreenShotImgClick2();
  }
}
