package com.alreno.ishanghai.ui.convenience.finance.stocksearch;

import android.widget.TextView;

/**
 * View holder for stock search list items
 */
public class StockViewHolder {
    /**
     * Filled by StockSearchAdapter.createViewHolder from the stock_code and stock_name views.
     */
    TextView code;
    TextView name;
}
