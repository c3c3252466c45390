/*
 * Stand-in for the static log facade that the app imports under this name; it hands every entry on
 * to the one logger, org.pmw.tinylog.Logger (tinylog).
 */
package org.applog.applog;

import org.pmw.tinylog.Logger;

public final class AppLog {

    private AppLog() {
    }

    public static void d(String message, Object... arguments) {
        Logger.debug(message, arguments);
    }

    public static void e(Throwable error) {
        Logger.error(error);
    }
}
