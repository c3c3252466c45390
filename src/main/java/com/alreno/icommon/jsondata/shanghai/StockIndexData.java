/*
 * A stock index quote with its closing, previous-close and opening prices, change, daily range,
 * volume and turnover.
 */
package com.alreno.icommon.jsondata.shanghai;

/**
 * 股票指数行情. changePercent is already a percentage; volume and turnover are plain units.
 */
public class StockIndexData extends ISHBaseData {
	private float close, previousClose, change, changePercent, open, max, min, volume, turnover;

	@Override
	public boolean hasData() {
		// A close of 0 or below counts as no data, and 0 is what the field keeps when the JSON
		// lacks it, so a quote missing its close reports false.
		return close > 0;
	}

	public float getClose() {
		return close;
	}

	public float getPreviousClose() {
		return previousClose;
	}

	public float getChange() {
		return change;
	}

	public float getChangePercent() {
		return changePercent;
	}

	public float getOpen() {
		return open;
	}

	public float getMax() {
		return max;
	}

	public float getMin() {
		return min;
	}

	public float getVolume() {
		return volume;
	}

	public float getTurnover() {
		return turnover;
	}
}
