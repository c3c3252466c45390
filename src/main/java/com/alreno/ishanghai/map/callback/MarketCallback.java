/*
 * Status-only listener that adds nothing but a shared no-op instance.
 */
package com.alreno.ishanghai.map.callback;

import com.alreno.icommon.listeners.StatusListener;

public interface MarketCallback extends StatusListener {
	MarketCallback EMPTY = new EmptyPageListener();
}
