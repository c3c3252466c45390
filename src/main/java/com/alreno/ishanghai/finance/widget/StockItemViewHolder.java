/*
 * Caches one stock row's name and value text views for reuse during binding.
 */
package com.alreno.ishanghai.finance.widget;

import android.widget.TextView;

class StockItemViewHolder {
    TextView nameText, valueText;
}
