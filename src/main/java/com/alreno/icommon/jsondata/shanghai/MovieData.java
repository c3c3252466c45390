/*
 * Movie list with a time stamp; the list starts empty rather than null, so hasData checks only its
 * size.
 */
package com.alreno.icommon.jsondata.shanghai;

import java.util.ArrayList;
import java.util.Date;

public class MovieData extends ISHBaseData {
	private ArrayList<MovieItemData> data=new ArrayList<MovieItemData>();
	private Date time;
	
	@Override
	public boolean hasData(){
		return data.size() > 0;
	}
}
