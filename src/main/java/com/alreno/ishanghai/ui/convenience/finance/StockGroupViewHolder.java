/*
 * Holds the name, change and info text views for one stock group row.
 */
package com.alreno.ishanghai.ui.convenience.finance;

import android.widget.TextView;

class StockGroupViewHolder {

    TextView nameText;

    TextView changeText;

    TextView infoText;

}
