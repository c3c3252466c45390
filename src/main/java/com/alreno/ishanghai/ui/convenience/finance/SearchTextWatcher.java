/*
 * Watches the stock search box. After each edit, the trimmed text goes to the fragment's
 * FinancePresenter search, or the hints are hidden when the text is blank.
 */
package com.alreno.ishanghai.ui.convenience.finance;

import android.text.Editable;
import android.text.TextWatcher;

import com.alreno.ishanghai.presenter.FinancePresenter;

/**
 * Searches stocks as the user types; an emptied box hides the suggestions.
 */
class SearchTextWatcher implements TextWatcher {

    final FinanceFragment fragment;

    SearchTextWatcher(FinanceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Trimming makes text of only spaces count as empty, so a box holding "  " hides the
        // hints.
        String text = s.toString().trim();
        if (text.length() > 0) {
            ((FinancePresenter) fragment.presenter).search(text);
        } else {
            fragment.hideSearchHints();
        }
    }
}
