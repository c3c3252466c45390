/*
 * Opens the stock behind a tapped search-hint row: the fragment's search adapter turns the row
 * position into a code, and FinanceFragment.openStock takes it from there.
 */
package com.alreno.ishanghai.ui.convenience.finance;

import android.view.View;
import android.widget.AdapterView;

class FinanceItemClickListener implements AdapterView.OnItemClickListener {

    final FinanceFragment fragment;

    FinanceItemClickListener(FinanceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        String code = fragment.searchAdapter.getItemCode(i);
        fragment.openStock(code);
    }

}
