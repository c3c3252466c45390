/*
 * Current and next match lists plus a time; hasData checks only current, so a non-empty next list
 * alone still reports no data.
 */
package com.alreno.icommon.jsondata.shanghai;

import java.util.ArrayList;
import java.util.Date;

public class SportsData extends ISHBaseData {
	private ArrayList<SportsCSLData> current,next;
	private Date time;
	
	public ArrayList<SportsCSLData> getNext() {
		return next;
	}
	
	@Override
	public boolean hasData(){
		return current != null && current.size() > 0;
	}
	
	public ArrayList<SportsCSLData> getCurrent() {
		return current;
	}
}
