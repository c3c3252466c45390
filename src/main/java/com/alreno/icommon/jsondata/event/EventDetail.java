/*
 * Full event data extending EventModel with a link, the user's participation flag, points and the
 * past participation history.
 */
package com.alreno.icommon.jsondata.event;

/**
 * 活动详细信息
 * 
 */
public class EventDetail extends EventModel {

	private String href;		// 链接地址
	private boolean participated;
	private String userId;
	private int points;
	
	private EventParticipationModel[] history;

	public String getHref() {
		return href;
	}
	
	/**
	 * The only setter in this class, so participated is the only field that changes after
	 * creation.
	 */
	public void setParticipated(boolean participated) {
		this.participated = participated;
	}
	
	public boolean isParticipated() {
		return participated;
	}
	
}
