/*
 * Plain holder for the header, time and related-stock TextViews of one strategy row.
 */
package com.alreno.ishanghai.ui.convenience.finance;

import android.widget.TextView;

class StrategyViewHolder {
	TextView headerText, timeText, relatedStockText;
}
