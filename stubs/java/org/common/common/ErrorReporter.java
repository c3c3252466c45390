/*
 * Stand-in for the static log facade that the app imports under this name; it hands every entry on
 * to the one logger, org.gVQrQPeVuj.gVQrQPeVuj.guNiSTMKEW (tinylog).
 */
package org.common.common;

import org.gVQrQPeVuj.gVQrQPeVuj.guNiSTMKEW;

public final class ErrorReporter {

    private ErrorReporter() {
    }

    public static void report(Object error) {
        guNiSTMKEW.RJYoFXzTLq(error);
    }
}
