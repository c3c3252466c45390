/*
 * Forwards edits in the issue location search box to IssueLocationFragment. Only afterTextChanged
 * acts: it calls the fragment's AfterEditTextChange, so the fragment reacts once the edit is
 * complete.
 */
package com.alreno.ishanghai.ui.convenience.shanghai.issue;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Bound to the search box by IssueLocationFragment_ViewBinding: each change runs the fragment's
 * AfterEditTextChange.
 */
class SearchTextWatcher implements TextWatcher {
  final IssueLocationFragment_ViewBinding binding;
  final IssueLocationFragment fragment;

  SearchTextWatcher(IssueLocationFragment_ViewBinding binding, IssueLocationFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  /**
   * TextWatcher requires these two callbacks, and both are left empty, so nothing runs partway
   * through an edit.
   */
  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
  }

  @Override
  public void afterTextChanged(Editable s) {
    fragment.AfterEditTextChange();
  }
}
