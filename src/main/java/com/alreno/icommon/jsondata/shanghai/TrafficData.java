/*
 * Traffic snapshot with time, index, status and a TrafficRoadData list; hasData needs a non-empty
 * list.
 */
package com.alreno.icommon.jsondata.shanghai;

import com.alreno.icommon.ColorRes;

import java.util.ArrayList;
import java.util.Date;

public class TrafficData extends ISHBaseData {
	private Date time;
	private float index;
	private String status;
	private ArrayList<TrafficRoadData> data;
	
	/**
	 * The literal is the receiver of equals, so a null status does not throw and falls through to
	 * the last branch; "fast" gives green, "medium-fast" blue, and "medium", null or any other
	 * value orange.
	 */
	public static int getColorForStatus(String status)
	{
		if ("fast".equals(status))
		{
			return ColorRes.default_green;
		}
		else if ("medium-fast".equals(status)){
			return ColorRes.default_blue;
		}
		else if ("medium".equals(status)){
			return ColorRes.default_orange;
		}
		else
		{
			return ColorRes.default_orange;
		}
	}
	
	@Override
	public boolean hasData(){
		return this.getData() != null && this.getData().size() > 0;
	}
	
	public ArrayList<TrafficRoadData> getData() {
		return data;
	}
}
