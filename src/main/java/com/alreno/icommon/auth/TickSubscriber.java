/*
 * Turns each interval emission into a call to the owner's onTimerTick; the tick count itself is
 * ignored, so only the timing matters.
 */
package com.alreno.icommon.auth;

import com.alreno.icommon.rx.LoggingIntervalSubscriber;

class TickSubscriber extends LoggingIntervalSubscriber {
	final EventBusHolder owner;
	
	TickSubscriber(EventBusHolder eventBusHolder) {
		this.owner = eventBusHolder;
	}
	
	public void handleTick(Long tick) {
		this.owner.onTimerTick();
	}

	@Override
	public void onNext(Long event) {
		this.handleTick((Long) event);
	}
}
