/*
 * Listener for events of one EventType, delivered as an array of EventPair values, alongside the
 * status events of StatusListener.
 */
package com.alreno.ishanghai.map.callback;

import com.alreno.icommon.jsondata.enumtype.EventType;
import com.alreno.icommon.jsondata.event.EventPair;
import com.alreno.icommon.listeners.StatusListener;

public interface EventCallback extends StatusListener {

	EventCallback EMPTY = new EmptyEventCallback();

	void onEvent(EventType eventType, EventPair[] events);
}
