/*
 * Stand-in for the static log facade that the app imports under this name; it hands every entry on
 * to the one logger, org.pmw.tinylog.Logger (tinylog).
 */
package org.logging.log;

import org.pmw.tinylog.Logger;

public final class LogUtils {

    private LogUtils() {
    }

    public static void d(Object message) {
        Logger.debug(message);
    }

    public static void w(Object message) {
        Logger.warn(message);
    }

    public static void e(Throwable error) {
        Logger.error(error);
    }
}
