/*
 * List of NecessityItemData prices with a release date; hasData is true when that list, read
 * through its getter, is non-null and non-empty.
 */
package com.alreno.icommon.jsondata.shanghai;

import java.util.ArrayList;
import java.util.Date;

public class NecessityData extends ISHBaseData {
	private Date release;
	private ArrayList<NecessityItemData> prices;
	@Override
	public boolean hasData(){
		return this.getPrices() != null && this.getPrices().size() > 0;
	}
	public ArrayList<NecessityItemData> getPrices() {
		return prices;
	}
}
