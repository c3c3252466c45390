/*
 * Records a timed page view when triggered, pairing the start time captured at construction with
 * the current time at completion. Nothing is recorded while the owner's tracker is null.
 */
package com.alreno.icommon.auth;

import com.alreno.icommon.rx.LoggingSingleSubscriber;
import com.alreno.icommon.jsondata.stats.PageViewStats;

class PageViewTimedCallback extends LoggingSingleSubscriber {
	final EventBusHolder owner;
	final String pageName;
	final long startTime;
	
	PageViewTimedCallback(EventBusHolder owner, String pageName, long startTime) {
		this.owner = owner;
		this.pageName = pageName;
		this.startTime = startTime;
	}
	
	@Override
	public void onSuccess(Object value) {
		if (this.owner.tracker != null) {
			this.owner.tracker.trackPageView(new PageViewStats(this.pageName, this.startTime, System.currentTimeMillis()));
		}
	}
}
