/*
 * Fills a stock index panel from a StockIndexData (close, change, open, max, min, volume and
 * turnover), then colours the prices, dividers and background by direction. onFinishInflate binds
 * the text views, six divider views and the wrapper, and it must run before setData. setData
 * stores the rounded open, close and previous close in fields that colorPriceTexts compares
 * afterwards. It also keeps the three price animators so that the next call can cancel them.
 */
package com.alreno.ishanghai.ui.convenience.shanghai.detail;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.alreno.icommon.jsondata.shanghai.ISHBaseData;
import com.alreno.icommon.jsondata.shanghai.StockIndexData;
import com.alreno.ishanghai.R;
import com.alreno.icommon.view.animation.TextAnimator;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Shows a stock index. Open, max and min are coloured pink or green by comparing them with the
 * close price, and the change by its sign, like the background.
 */
public class StockDetailLayout extends BaseDetailLinearLayout
{
	private TextView changeText;
	private TextView openText;
	private TextView closeText;
	private TextView maxText;
	private TextView minText;
	private TextView volumeText;
	private TextView turnoverText;
	
	/**
	 * Two-decimal values recorded by setData and read by colorPriceTexts; they hold meaningful
	 * values only after setData has run once.
	 */
	private float openPrice;
	private float previousClose;
	private float closePrice;
	
	/**
	 * Slots 0, 1 and 2 hold the animators for open, max and min from the latest setData.
	 */
	private ValueAnimator[] priceAnimators;

	/**
	 * Divider views that setBackgrounds tints with the same colour as the wrapper's drawable.
	 */
	private List<View> lineViews;
	
	private View wrapper;
	
	public StockDetailLayout(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		priceAnimators = new ValueAnimator[3];
		lineViews = new ArrayList<View>();
	}

	/**
	 * Reads max and min back from their texts, so it must run after setData has written them.
	 * Values at or above the close are pink, and values below it are green. The change is pink when
	 * the close is at or above the previous close.
	 */
	private void colorPriceTexts()
	{
		float max = Float.parseFloat(maxText.getText().toString());
		float min = Float.parseFloat(minText.getText().toString());
		
		int pinkColor = getResources().getColor(R.color.default_pink);
		int greenColor = getResources().getColor(R.color.default_green);
		if ( openPrice >= closePrice )
			openText.setTextColor(pinkColor);
		else
			openText.setTextColor(greenColor);
		
		if ( closePrice >= previousClose )
			changeText.setTextColor(pinkColor);
		else
			changeText.setTextColor(greenColor);
		
		if ( max >= closePrice )
			maxText.setTextColor(pinkColor);
		else
			maxText.setTextColor(greenColor);
		
		if ( min >= closePrice )
			minText.setTextColor(pinkColor);
		else
			minText.setTextColor(greenColor);
	}
	
	private void setBackgrounds(int color, int resId)
	{
		for ( View v : lineViews )
		{
			v.setBackgroundColor(color);
		}
		wrapper.setBackgroundResource(resId);
	}
	
	@Override
	protected void onFinishInflate() 
	{
		super.onFinishInflate();
		changeText = (TextView) findViewById(R.id.value_change);
		openText = (TextView) findViewById(R.id.value_open);
		closeText = (TextView) findViewById(R.id.value_close);
		maxText = (TextView) findViewById(R.id.value_max);
		minText = (TextView) findViewById(R.id.value_min);
		volumeText = (TextView) findViewById(R.id.value_volume);
		turnoverText = (TextView) findViewById(R.id.value_turnover);
		
		lineViews.add(findViewById(R.id.line1_horizontal));
		lineViews.add(findViewById(R.id.line2_horizontal));
		lineViews.add(findViewById(R.id.line3_horizontal));
		lineViews.add(findViewById(R.id.line2_center_placeholder));
		lineViews.add(findViewById(R.id.line3_center_placeholder));
		lineViews.add(findViewById(R.id.line4_center_placeholder));
		
		wrapper = findViewById(R.id.layout_wrapper);
	}

	@Override
	public void setData(ISHBaseData data) throws Exception
	{
		StockIndexData rawData = (StockIndexData) data;
		// Cancels the previous call's animators before new ones replace them in the array; the
		// slots stay null until the first call.
		for ( ValueAnimator a : priceAnimators )
		{
			if ( a != null )
				a.cancel();
		}
		// Locale.US keeps a '.' decimal separator so that Float.parseFloat can read the text back.
		// closePrice is parsed from the shown text, so comparisons use the displayed value:
		// 3051.456 becomes 3051.46.
		closeText.setText(String.format(Locale.US, "%.2f", rawData.getClose()));
		closePrice = Float.parseFloat(closeText.getText().toString());
		// previousClose goes through the same two-decimal rounding, so it compares with closePrice
		// on equal terms.
		previousClose = Float.parseFloat(String.format(Locale.US, "%.2f", rawData.getPreviousClose()));
		changeText.setText(String.format("%+.2f (%+.2f%%)", rawData.getChange(), rawData.getChangePercent()));
		
		float currentOpen = rawData.getOpen();
		// Each animator is created from closePrice to the new value before the final text is set.
		priceAnimators[0] = TextAnimator.animateFloat(openText, closePrice, currentOpen);
		openText.setText(String.format(Locale.US, "%.2f", currentOpen));
		openPrice = Float.parseFloat(openText.getText().toString());
		
		float currentMax = rawData.getMax();
		priceAnimators[1] = TextAnimator.animateFloat(maxText, closePrice, currentMax);
		maxText.setText(String.format(Locale.US, "%.2f", currentMax));
		
		float currentMin = rawData.getMin();
		priceAnimators[2] = TextAnimator.animateFloat(minText, closePrice, currentMin);
		minText.setText(String.format(Locale.US, "%.2f", currentMin));
		
		// Volume is divided by 100000000 and followed by the hundred-million and hand unit
		// strings, so 250000000 shows as 2.50 plus those strings. These strings are never parsed
		// back, so they use the default locale.
		volumeText.setText(String.format("%.2f"+getContext().getString(R.string.a_hundred_million)+getContext().getString(R.string.unit_hand), rawData.getVolume() / 100000000.0f));
		turnoverText.setText(String.format("%.2f"+getContext().getString(R.string.a_hundred_million), rawData.getTurnover() / 100000000.0f));
		
		// Runs after the three setText calls, so it parses the two-decimal strings just written.
		colorPriceTexts();
		
		// A change of exactly zero counts as rising and gets the pink set.
		if ( rawData.getChange() < 0 )
			setBackgrounds(getResources().getColor(R.color.default_green), R.drawable.bg_detail_stock_green);
		else
			setBackgrounds(getResources().getColor(R.color.default_pink), R.drawable.bg_detail_stock_pink);
	}
}
