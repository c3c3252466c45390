package com.alreno.icommon.jsondata.shanghai;

public class RoadClosureItemData {
	private String road,part,side,period;
	public String getPart() {
		return part;
	}
	public String getSide() {
		return side;
	}
	public String getRoad() {
		return road;
	}
	//setup the method to set part, which will be used by RoadClosureData for merging entries
	public void setPart(String part){
		// This replaces the whole text rather than appending, so the merge builds the combined
		// text before calling it.
		this.part=part;
	}
	public String getPeriod() {
		return period;
	}
}
