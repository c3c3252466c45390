/*
 * StatusListener subtype that adds no methods and exposes a do-nothing NO_OP.
 */
package com.alreno.icommon.callbacks.points;

import com.alreno.icommon.listeners.StatusListener;

public interface SimplePointsCallback extends StatusListener {
    SimplePointsCallback NO_OP = new NoOpSimplePointsCallback();
}
