/*
 * Stand-in for the static log facade that the app imports under this name; it hands every entry on
 * to the one logger, org.gVQrQPeVuj.gVQrQPeVuj.guNiSTMKEW (tinylog).
 */
package org.common.util;

import org.gVQrQPeVuj.gVQrQPeVuj.guNiSTMKEW;

public final class ExceptionHandler {

    private ExceptionHandler() {
    }

    public static void handle(Object error) {
        guNiSTMKEW.RJYoFXzTLq(error);
    }
}
