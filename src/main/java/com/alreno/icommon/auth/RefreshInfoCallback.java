/*
 * Asks the tracker's view to retry when triggered; does nothing while the owner has no tracker.
 */
package com.alreno.icommon.auth;

import com.alreno.icommon.rx.LoggingSingleSubscriber;

class RefreshInfoCallback extends LoggingSingleSubscriber {
	final EventBusHolder owner;
	
	RefreshInfoCallback(EventBusHolder eventBusHolder) {
		this.owner = eventBusHolder;
	}
	
	@Override
	public void onSuccess(Object t) {
		if (this.owner.tracker != null) {
			this.owner.tracker.getView().retry();
		}
	}
}
