/*
 * One road's status and float speed figures; getStatusLevel turns the status text into a
 * StringResourceIds id.
 */
package com.alreno.icommon.jsondata.shanghai;

import com.alreno.icommon.StringResourceIds;

public class TrafficRoadData {
	private String status,road;
	private float reference,current,deviation;
	
	/**
	 * Null returns 0, which is not a resource id; "fast" and "medium-fast" map to their own ids,
	 * while "medium" and any unrecognised value share the medium id.
	 */
	public int getStatusLevel(){
		if (status==null){
			return 0;
		}else if ("fast".equals(status)){
			return StringResourceIds.road_status_fast;
		}else if ("medium-fast".equals(status)){
			return StringResourceIds.road_status_medium_fast;
		}else if ("medium".equals(status)){
			return StringResourceIds.road_status_medium;
		}else{
			return StringResourceIds.road_status_medium;
		}
	}
	
	public String getRoad() {
		return road;
	}
	public String getStatus() {
		return status;
	}
}
