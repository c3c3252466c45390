/*
 * Array of FuelData entries; present only when the first entry exists and itself has a positive
 * ron92 price.
 */
package com.alreno.icommon.jsondata.shanghai;

public class FuelTrendData extends ISHBaseData {
	private FuelData data[];
	
	@Override
	public boolean hasData(){
		return data != null && data.length > 0 && data[0] != null && data[0].hasData();
	}
	
	public FuelData[] getData()
	{
		return this.data;
	}
}
