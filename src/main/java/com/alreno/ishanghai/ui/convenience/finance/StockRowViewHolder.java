/*
 * Holds the name, value, code, change and subtitle text views for one stock row.
 */
package com.alreno.ishanghai.ui.convenience.finance;

import android.widget.TextView;

class StockRowViewHolder {

    TextView nameText;

    TextView valueText;

    TextView codeText;

    TextView changeText;

    TextView subtitleText;

}
