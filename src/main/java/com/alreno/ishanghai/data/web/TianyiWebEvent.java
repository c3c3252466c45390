/*
 * Plain data holder for one web event, with an int acc and three strings (callback, event id,
 * label). Each field is read and written only through its getter and setter, and no value is
 * checked.
 */
package com.alreno.ishanghai.data.web;

public class TianyiWebEvent {
	private int acc;
	private String callback;
	private String eventId;
	private String label;

	public int getAcc() {
		return acc;
	}

	public String getCallback() {
		return callback;
	}

	public String getEventId() {
		return eventId;
	}

	public String getLabel() {
		return label;
	}

	public void setAcc(int acc) {
		this.acc = acc;
	}

	public void setCallback(String callback) {
		this.callback = callback;
	}

	public void setEventId(String eventId) {
		this.eventId = eventId;
	}

	public void setLabel(String label) {
		this.label = label;
	}
}
