/*
 * Custom RelativeLayout that shows one StockStrategyData. onFinishInflate caches the header, time
 * and related-stock TextViews. set_data then writes the title, the first date/time substring of
 * the pdt field, and the name's getSzh value.
 */
package com.alreno.ishanghai.ui.convenience.finance;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alreno.ishanghai.R;
import com.alreno.ishanghai.ui.convenience.finance.data.FinanceManager;
import com.alreno.ishanghai.ui.convenience.finance.data.StockStrategyData;

import java.util.regex.Matcher;

public class FinanceStrategyLayout extends RelativeLayout {
	private TextView headerText, timeText, relatedStockText;
	
	public FinanceStrategyLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// The views exist only after inflation finishes, so set_data must not be called before
		// this method has run.
		headerText = (TextView)findViewById(R.id.strategy_header);
		timeText = (TextView)findViewById(R.id.strategy_time);
		relatedStockText = (TextView)findViewById(R.id.strategy_related_stock);
	}
	
	public void set_data(StockStrategyData data)
	{
		headerText.setText(data.getTitl());
		// Only the first substring matching DATE_TIME_PATTERN is shown. If nothing matches,
		// timeText keeps whatever text it already had.
		Matcher m = FinanceManager.DATE_TIME_PATTERN.matcher(data.getPdt());
		if (m.find()) {
			timeText.setText(m.group());
		}
		relatedStockText.setText(data.getName().getSzh());
	}
}
