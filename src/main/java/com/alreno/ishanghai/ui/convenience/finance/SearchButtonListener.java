/*
 * Handles the search button: it opens the stock of the first search hint, or shows an error toast
 * when the adapter gives no code for position 0.
 */
package com.alreno.ishanghai.ui.convenience.finance;

import android.view.View;

import com.alreno.icommon.CommonUtils;
import com.alreno.ishanghai.R;

class SearchButtonListener implements View.OnClickListener {
    final FinanceFragment fragment;

    SearchButtonListener(final FinanceFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        String code = fragment.searchAdapter.getItemCode(0);
        if (code != null) {
            fragment.openStock(code);
        } else {
            CommonUtils.showToast(fragment.getActivity(), R.string.finance_message_error_stock_code);
        }
    }
}
