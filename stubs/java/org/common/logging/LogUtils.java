/*
 * Stand-in for the static log facade that the app imports under this name; it hands every entry on
 * to the one logger, org.pmw.tinylog.Logger (tinylog).
 */
package org.common.logging;

import org.pmw.tinylog.Logger;

public final class LogUtils {

    private LogUtils() {
    }

    public static void logError(Throwable error) {
        Logger.error(error);
    }

    public static void logError(Throwable error, String message) {
        Logger.error(message);
        Logger.error(error);
    }
}
