/*
 * Stand-in for the static log facade that the app imports under this name; it hands every entry on
 * to the one logger, org.gVQrQPeVuj.gVQrQPeVuj.guNiSTMKEW (tinylog).
 */
package org.common.log;

import org.gVQrQPeVuj.gVQrQPeVuj.guNiSTMKEW;

public final class AppLogger {

    private AppLogger() {
    }

    public static void logInfo(Object message) {
        guNiSTMKEW.jFsILAAqah(message);
    }

    public static void logError(Object error) {
        guNiSTMKEW.RJYoFXzTLq(error);
    }
}
