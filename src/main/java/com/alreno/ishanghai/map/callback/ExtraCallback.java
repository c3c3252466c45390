/*
 * Status-only listener whose shared no-op instance is EMPTY.
 */
package com.alreno.ishanghai.map.callback;

import com.alreno.icommon.listeners.StatusListener;

public interface ExtraCallback extends StatusListener {
	ExtraCallback EMPTY = new EmptyPageCallback();
}
