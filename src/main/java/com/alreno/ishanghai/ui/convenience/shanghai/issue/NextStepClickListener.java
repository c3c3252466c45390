/*
 * Forwards a debounced click to IssueLocationFragment.onNextStepClick;
 * IssueLocationFragment_ViewBinding attaches it to fragment_next_txt and detaches it in unbind.
 */
package com.alreno.ishanghai.ui.convenience.shanghai.issue;

import android.view.View;

class NextStepClickListener extends butterknife.internal.DebouncingOnClickListener {
  final IssueLocationFragment_ViewBinding binding;
  final IssueLocationFragment fragment;

  NextStepClickListener(IssueLocationFragment_ViewBinding binding,
      IssueLocationFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.onNextStepClick();
  }
}
