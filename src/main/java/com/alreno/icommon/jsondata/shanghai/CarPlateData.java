/*
 * Car plate item array; hasData is true only when the first item exists and its value is above
 * zero.
 */
package com.alreno.icommon.jsondata.shanghai;

public class CarPlateData extends ISHBaseData {
	private CarPlateItem data[];
	
	@Override
	public boolean hasData(){
		return data != null && data.length > 0 && data[0] != null && data[0].getValue() > 0;
	}
	
	public CarPlateItem[] getData()
	{
		return this.data;
	}
}
