package com.alreno.icommon.jsondata.event;

import com.alreno.icommon.jsondata.enumtype.EventStatus;

/**
 * One event of a list: its summary from the list and, once fetched, its detail.
 */
public class EventPair {

	private EventModel model;
	private EventDetail detail;

	public EventModel getModel() {
		return model;
	}

	public void setModel(EventModel model) {
		this.model = model;
	}

	public EventDetail getDetail() {
		return detail;
	}

	public void setDetail(EventDetail detail) {
		this.detail = detail;
	}

	/**
	 * The status of the summary; null when no summary is set.
	 */
	public EventStatus getStatus() {
		return model != null ? model.getStatus() : null;
	}
}
