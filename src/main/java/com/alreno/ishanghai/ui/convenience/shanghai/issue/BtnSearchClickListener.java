/*
 * Forwards a debounced click to IssueLocationFragment.onBtnSearchClick;
 * IssueLocationFragment_ViewBinding attaches it to the btn_search view and detaches it in unbind.
 */
package com.alreno.ishanghai.ui.convenience.shanghai.issue;

import android.view.View;

class BtnSearchClickListener extends butterknife.internal.DebouncingOnClickListener {
  final IssueLocationFragment_ViewBinding binding;
  final IssueLocationFragment fragment;

  BtnSearchClickListener(IssueLocationFragment_ViewBinding binding,
      IssueLocationFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.onBtnSearchClick();
  }
}
