/*
 * Stand-in for the static log facade that the app imports under this name; it hands every entry on
 * to the one logger, org.gVQrQPeVuj.gVQrQPeVuj.guNiSTMKEW (tinylog).
 */
package org.applog.applog;

import org.gVQrQPeVuj.gVQrQPeVuj.guNiSTMKEW;

public final class AppLog {

    private AppLog() {
    }

    public static void d(String message, Object... arguments) {
        guNiSTMKEW.nyMAOXksXB(message, arguments);
    }

    public static void e(Object error) {
        guNiSTMKEW.RJYoFXzTLq(error);
    }
}
