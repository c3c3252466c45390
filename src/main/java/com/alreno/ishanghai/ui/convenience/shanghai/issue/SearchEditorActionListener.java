/*
 * When the keyboard's Done action fires, starts a POI keyword search. It then sets the fragment's
 * searched flag, clears its first-search flag and hides the keyboard.
 */
package com.alreno.ishanghai.ui.convenience.shanghai.issue;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.alreno.ishanghai.presenter.PoiSearchPresenter;

class SearchEditorActionListener implements TextView.OnEditorActionListener {
  final IssueLocationFragment fragment;
  /**
   * The keyword is fixed when the listener is built, so later edits to the field do not change
   * what gets searched.
   */
  final String keyword;

  SearchEditorActionListener(IssueLocationFragment fragment,
      String keyword) {
    this.fragment = fragment;
    this.keyword = keyword;
  }

  @Override
  public boolean onEditorAction(TextView textView, int actionID, KeyEvent keyEvent) {
    if (actionID == EditorInfo.IME_ACTION_DONE) {
      ((PoiSearchPresenter) (fragment.presenter)).searchByKeyword(fragment.getContext(), keyword);
      fragment.searchClicked = true;
      fragment.firstSearch = false;
      fragment.hideKeyboard();
    }

    // Every action, Done or not, is reported as handled.
    return true;
  }
}
