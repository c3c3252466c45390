/*
 * Records a page view with the owner's tracker when triggered, passing the page name, the current
 * time and 0L. Nothing happens while the tracker is null.
 */
package com.alreno.icommon.auth;

import com.alreno.icommon.rx.LoggingSingleSubscriber;
import com.alreno.icommon.jsondata.stats.PageViewStats;

class PageViewSubscriber extends LoggingSingleSubscriber {
	final EventBusHolder owner;
	final String pageName;
	
	PageViewSubscriber(EventBusHolder owner, String pageName) {
		this.owner = owner;
		this.pageName = pageName;
	}
	
	@Override
	public void onSuccess(Object value) {
		if (this.owner.tracker != null) {
			this.owner.tracker.trackPageView(new PageViewStats(this.pageName, System.currentTimeMillis(), 0L));
		}
	}
}
