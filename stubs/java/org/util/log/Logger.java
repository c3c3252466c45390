/*
 * Stand-in for the static log facade that the app imports under this name; it hands every entry on
 * to the one logger, org.gVQrQPeVuj.gVQrQPeVuj.guNiSTMKEW (tinylog).
 */
package org.util.log;

import org.gVQrQPeVuj.gVQrQPeVuj.guNiSTMKEW;

public final class Logger {

    private Logger() {
    }

    public static void log(Object message) {
        guNiSTMKEW.nyMAOXksXB(message);
    }
}
