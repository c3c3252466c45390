/*
 * One page of events with its page index and page count; only data has a getter.
 */
package com.alreno.icommon.jsondata.event;

/**
 * 活动集合
 * 
 */
public class EventList {

	private EventModel[] data;
	private int pageIndex;
	private int pageCount;
	
	public EventModel[] getData() {
		return data;
	}
	
}
