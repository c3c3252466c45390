/*
 * Surface water item list with a release date; hasData requires the list, read through its getter,
 * to be non-null and non-empty.
 */
package com.alreno.icommon.jsondata.shanghai;

import java.util.ArrayList;
import java.util.Date;

public class SurfaceWaterData extends ISHBaseData {
	private Date release;
	private ArrayList<SurfaceWaterItemData> data;
	/**
	 * Starts at 0 and has no accessor in this class.
	 */
	private int m_briefIndex=0;
	public ArrayList<SurfaceWaterItemData> getData() {
		return data;
	}
	
	@Override
	public boolean hasData(){
		return this.getData() != null && this.getData().size() > 0;
	}
	public Date getRelease() {
		return release;
	}	
}
