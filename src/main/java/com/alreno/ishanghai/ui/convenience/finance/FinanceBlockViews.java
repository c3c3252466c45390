/*
 * Plain holder grouping four TextView references for a finance block.
 */
package com.alreno.ishanghai.ui.convenience.finance;

import android.widget.TextView;

class FinanceBlockViews {
    TextView valueText;
    TextView contentText;
    TextView titleText;
    TextView extraText;
}
