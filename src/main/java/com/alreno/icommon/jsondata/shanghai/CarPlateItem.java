package com.alreno.icommon.jsondata.shanghai;

import java.util.Date;

/**
 * 一个月的沪牌拍卖: the month, its bidders (firstValue) and plates on offer (secondValue, as
 * amountLimit), prices and rates. value is the month's lowest
 * deal price; 0 means no auction result yet.
 */
public class CarPlateItem {
	private Date date, nextBiddingTime;
	private float firstValue, secondValue, ratio;
	private float value, minimumPrice, averagePrice, warningPrice, biddingRate;
	private int amountLimit;

	public Date getDate() {
		return date;
	}

	public Date getNextBiddingTime() {
		return nextBiddingTime;
	}

	public float getFirstValue() {
		return firstValue;
	}

	public float getSecondValue() {
		return secondValue;
	}

	public float getRatio() {
		return ratio;
	}

	public float getValue() {
		return value;
	}

	public float getMinimumPrice() {
		return minimumPrice;
	}

	public float getAveragePrice() {
		return averagePrice;
	}

	public float getWarningPrice() {
		return warningPrice;
	}

	public float getBiddingRate() {
		return biddingRate;
	}

	public int getAmountLimit() {
		return amountLimit;
	}
}
