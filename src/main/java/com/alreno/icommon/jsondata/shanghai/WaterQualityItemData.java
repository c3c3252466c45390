/*
 * One measurement's name, unit, minimum, maximum, average and limit strings, with no accessors
 * here.
 */
package com.alreno.icommon.jsondata.shanghai;

public class WaterQualityItemData {
	private String name,unit,minimum,maximum,average,limit;
}
