/*
 * Event image metadata: id, origin or brief type, last-modified Date and ETag; only the id has a
 * getter.
 */
package com.alreno.icommon.jsondata.event;

import com.alreno.icommon.jsondata.enumtype.EventImageType;

import java.util.Date;

/**
 * 活动图片
 * 
 */
public class EventImage {

	private String id;
	private EventImageType type;
	private Date lastModified;
	private String eTag;

	public String getId() {
		return id;
	}
	
}
