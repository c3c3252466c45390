/*
 * Stand-in for the static log facade that the app imports under this name; it hands every entry on
 * to the one logger, org.gVQrQPeVuj.gVQrQPeVuj.guNiSTMKEW (tinylog).
 */
package org.common.logging;

import org.gVQrQPeVuj.gVQrQPeVuj.guNiSTMKEW;

public final class LogUtils {

    private LogUtils() {
    }

    public static void logError(Object error) {
        guNiSTMKEW.RJYoFXzTLq(error);
    }

    public static void logError(Throwable error, String message) {
        guNiSTMKEW.RJYoFXzTLq(message);
        guNiSTMKEW.RJYoFXzTLq(error);
    }
}
