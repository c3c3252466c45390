/*
 * Stand-in for the static log facade that the app imports under this name; it hands every entry on
 * to the one logger, org.gVQrQPeVuj.gVQrQPeVuj.guNiSTMKEW (tinylog).
 */
package org.applog.core;

import org.gVQrQPeVuj.gVQrQPeVuj.guNiSTMKEW;

public final class Logger {

    private Logger() {
    }

    public static void i(Object message) {
        guNiSTMKEW.jFsILAAqah(message);
    }

    public static void d(Object message) {
        guNiSTMKEW.nyMAOXksXB(message);
    }

    public static void e(Object error) {
        guNiSTMKEW.RJYoFXzTLq(error);
    }
}
