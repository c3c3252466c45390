package com.alreno.icommon.jsondata.shanghai;

import java.util.ArrayList;

/**
 * 彩票开奖: the latest draws of the three games; any of them may be null.
 */
public class LotteryData extends ISHBaseData {
	private LotteryItemData ssq, d3, qlc;

	@Override
	public boolean hasData() {
		return ssq != null || d3 != null || qlc != null;
	}

	public LotteryItemData getSsq() {
		return ssq;
	}

	public LotteryItemData getD3() {
		return d3;
	}

	public LotteryItemData getQlc() {
		return qlc;
	}

	/**
	 * The draws that are present, in the order ssq, d3, qlc.
	 */
	public ArrayList<LotteryItemData> getItems() {
		ArrayList<LotteryItemData> items = new ArrayList<>();
		for (LotteryItemData item : new LotteryItemData[]{ssq, d3, qlc}) {
			if (item != null) {
				items.add(item);
			}
		}
		return items;
	}
}
