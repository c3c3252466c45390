/*
 * Base contract of start, stop and progress callbacks, each passed one int value.
 */
package com.alreno.icommon.listeners;

public interface StatusListener {
	void onStart(int params);

	void onStop(int params);

    void onProgress(int params);
}
