/*
 * Adds no methods to StatusListener; NO_OP supplies an implementation that ignores every call.
 */
package com.alreno.icommon.callbacks.points;

import com.alreno.icommon.listeners.StatusListener;

public interface DefaultPointsCallback extends StatusListener {
    DefaultPointsCallback NO_OP = new NoOpDefaultPointsCallback();
}
