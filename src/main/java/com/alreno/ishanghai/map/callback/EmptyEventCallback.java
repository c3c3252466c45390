/*
 * No-op EventCallback backing EventCallback.EMPTY.
 */
package com.alreno.ishanghai.map.callback;

import com.alreno.icommon.jsondata.enumtype.EventType;
import com.alreno.icommon.jsondata.event.EventPair;

final class EmptyEventCallback implements EventCallback {
	@Override
	public void onStart(int arg0) {}
	@Override
	public void onStop(int arg0) {}
	@Override
	public void onProgress(int arg0) {}
	/**
	 * Ignores the event type and the event array, so an empty or null array needs no special
	 * handling here.
	 */
	@Override
	public void onEvent(EventType eventType, EventPair[] events) {}
}
