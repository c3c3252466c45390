/*
 * Listener for a single boolean result, plus the status events of StatusListener.
 */
package com.alreno.ishanghai.map.callback;

import com.alreno.icommon.listeners.StatusListener;

public interface BoolCallback extends StatusListener {
	BoolCallback EMPTY = new EmptyBoolCallback();

	void onBoolResult(boolean result);
}
