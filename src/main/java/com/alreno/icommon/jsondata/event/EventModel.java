/*
 * Regional event record whose natural order is its status: compareTo passes the other object to
 * compareStatus, which compares the two EventStatus values by their declaration order.
 */
package com.alreno.icommon.jsondata.event;

import com.alreno.icommon.jsondata.enumtype.EventCategory;
import com.alreno.icommon.jsondata.enumtype.EventStatus;
import com.alreno.icommon.jsondata.enumtype.EventType;

import java.util.Date;

/**
 * 区域活动数据
 * 
 * 
 */
public class EventModel implements Comparable {

	private String id;
	private String name;
	private String tips;
	private String content;
	private EventCategory category;
	private EventType type;
	private Date begin;
	private Date end;
	private EventStatus status;
	private String background;

	public String getContent() {
		return content;
	}

	public String getId() {
		return id;
	}

	public Date getEnd() {
		return end;
	}

	/**
	 * Raw Comparable, so an argument that is not an EventModel throws ClassCastException.
	 */
	@Override
	public int compareTo(Object o) {
		return compareStatus((EventModel) o);
	}

	/**
	 * Throws NullPointerException when either event's status is null, since Enum.compareTo needs
	 * both values.
	 */
	public int compareStatus(EventModel other) {
		return status.compareTo(other.getStatus());
	}

	public EventType getType() {
		return type;
	}

	public Date getBegin() {
		return begin;
	}

	public EventStatus getStatus() {
		return status;
	}
}
