/*
 * Flushes the owner's reporter when the trigger succeeds and the reporter has pending items; the
 * emitted value is ignored.
 */
package com.alreno.icommon.auth;

import com.alreno.icommon.rx.LoggingSingleSubscriber;

class ConnectedCallback extends LoggingSingleSubscriber {
	final EventBusHolder owner;
	
	ConnectedCallback(EventBusHolder eventBusHolder) {
		this.owner = eventBusHolder;
	}
	
	@Override 
	public void onSuccess(Object event) {
		if (this.owner.reporter.hasPending()) {
			this.owner.reporter.flush();
		}
	}
}
