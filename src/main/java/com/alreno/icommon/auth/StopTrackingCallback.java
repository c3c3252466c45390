/*
 * Has the tracker's view open the Wi-Fi settings when triggered; skipped while the owner's tracker
 * is null.
 */
package com.alreno.icommon.auth;

import com.alreno.icommon.rx.LoggingSingleSubscriber;

class StopTrackingCallback extends LoggingSingleSubscriber {
	final EventBusHolder owner;
	
	StopTrackingCallback(EventBusHolder eventBusHolder) {
		this.owner = eventBusHolder;
	}
	
	@Override
	public void onSuccess(Object t) {
		if (this.owner.tracker != null) {
			this.owner.tracker.getView().openWifiSettings();
		}
	}
}
