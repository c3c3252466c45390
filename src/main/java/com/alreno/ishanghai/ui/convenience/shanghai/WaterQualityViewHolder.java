/*
 * Holds the label and value TextViews of one row in the water quality list.
 */
package com.alreno.ishanghai.ui.convenience.shanghai;

import android.widget.TextView;

class WaterQualityViewHolder {
    TextView label;
    TextView value;
}
