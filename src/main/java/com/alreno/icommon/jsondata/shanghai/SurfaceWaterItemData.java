/*
 * One reading with river name, name, level and primaryPollutant; only level and name are readable.
 */
package com.alreno.icommon.jsondata.shanghai;

public class SurfaceWaterItemData {
	private String riverName,name,level,primaryPollutant;
	public String getLevel() {
		return level;
	}
	public String getName() {
		return name;
	}
}
