/*
 * Stand-in for the static log facade that the app imports under this name; it hands every entry on
 * to the one logger, org.gVQrQPeVuj.gVQrQPeVuj.guNiSTMKEW (tinylog).
 */
package org.applog.util;

import org.gVQrQPeVuj.gVQrQPeVuj.guNiSTMKEW;

public final class LogUtil {

    private LogUtil() {
    }

    public static void debug(Object message) {
        guNiSTMKEW.nyMAOXksXB(message);
    }

    public static void error(Object error) {
        guNiSTMKEW.RJYoFXzTLq(error);
    }
}
