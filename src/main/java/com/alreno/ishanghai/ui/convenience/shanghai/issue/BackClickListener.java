/*
 * Routes the back button's click to the fragment's onNaviBackClick; as a ButterKnife debouncing
 * listener it drops repeat clicks that arrive before the previous click's reset runs.
 */
package com.alreno.ishanghai.ui.convenience.shanghai.issue;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
  final IssueLocationFragment_ViewBinding binding;
  final IssueLocationFragment fragment;

  BackClickListener(IssueLocationFragment_ViewBinding binding,
      IssueLocationFragment fragment) {this.binding = binding;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.onNaviBackClick();
  }
}
