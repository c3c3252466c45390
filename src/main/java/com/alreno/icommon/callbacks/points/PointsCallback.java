/*
 * StatusListener subtype that adds no methods, with a shared do-nothing NO_OP instance.
 */
package com.alreno.icommon.callbacks.points;

import com.alreno.icommon.listeners.StatusListener;

public interface PointsCallback extends StatusListener {
    PointsCallback NO_OP = new NoOpPointsCallback();
}
