/*
 * Stand-in for the static log facade that the app imports under this name; it hands every entry on
 * to the one logger, org.gVQrQPeVuj.gVQrQPeVuj.guNiSTMKEW (tinylog).
 */
package org.debuglog.android;

import org.gVQrQPeVuj.gVQrQPeVuj.guNiSTMKEW;

public final class DebugLog {

    private DebugLog() {
    }

    public static void log(Object message) {
        guNiSTMKEW.nyMAOXksXB(message);
    }
}
