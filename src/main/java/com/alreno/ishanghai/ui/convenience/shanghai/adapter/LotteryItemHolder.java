/*
 * Holds the name, description and result TextViews of one lottery row.
 */
package com.alreno.ishanghai.ui.convenience.shanghai.adapter;

import android.widget.TextView;

public class LotteryItemHolder {
    TextView name;
    TextView description;
    TextView result;
}
