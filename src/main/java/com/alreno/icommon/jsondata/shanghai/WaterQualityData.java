/*
 * Water quality item list with a release date; hasData is true when the list, read through its
 * getter, is non-null and non-empty.
 */
package com.alreno.icommon.jsondata.shanghai;

import java.util.ArrayList;
import java.util.Date;

public class WaterQualityData extends ISHBaseData {
	private Date release;
	private ArrayList<WaterQualityItemData> data;
	
	@Override
	public boolean hasData(){
		return this.getData() != null && this.getData().size() > 0;
	}
	
	public ArrayList<WaterQualityItemData> getData() {
		return data;
	}	
}
