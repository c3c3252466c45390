/*
 * Stand-in for the static log facade that the app imports under this name; it hands every entry on
 * to the one logger, org.gVQrQPeVuj.gVQrQPeVuj.guNiSTMKEW (tinylog).
 */
package org.logging.log;

import org.gVQrQPeVuj.gVQrQPeVuj.guNiSTMKEW;

public final class LogUtils {

    private LogUtils() {
    }

    public static void d(Object message) {
        guNiSTMKEW.nyMAOXksXB(message);
    }

    public static void w(Object message) {
        guNiSTMKEW.ujKAzggWnj(message);
    }

    public static void e(Object error) {
        guNiSTMKEW.RJYoFXzTLq(error);
    }
}
