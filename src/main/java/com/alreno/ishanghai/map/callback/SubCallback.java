/*
 * Status-only listener with a shared no-op EMPTY instance.
 */
package com.alreno.ishanghai.map.callback;

import com.alreno.icommon.listeners.StatusListener;

public interface SubCallback extends StatusListener {
	SubCallback EMPTY = new EmptySubCallback();
}
