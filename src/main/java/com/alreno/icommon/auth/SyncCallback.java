/*
 * Syncs the tracker when triggered, but only while it reports tracking; the tracker must be set
 * first, since no null check guards it.
 */
package com.alreno.icommon.auth;

import com.alreno.icommon.rx.LoggingSingleSubscriber;

class SyncCallback extends LoggingSingleSubscriber {
	final EventBusHolder owner;
	
	SyncCallback(EventBusHolder owner) {
		this.owner = owner;
	}
	
	@Override
	public void onSuccess(Object t) {
		if (this.owner.tracker.isTracking()) {
			this.owner.tracker.sync();
		}
	}
}
