/*
 * Stand-in for the static log facade that the app imports under this name; it hands every entry on
 * to the one logger, org.gVQrQPeVuj.gVQrQPeVuj.guNiSTMKEW (tinylog).
 */
package org.common.log;

import org.gVQrQPeVuj.gVQrQPeVuj.guNiSTMKEW;

public final class ErrorLogger {

    private ErrorLogger() {
    }

    public static void log(Object error) {
        guNiSTMKEW.RJYoFXzTLq(error);
    }
}
