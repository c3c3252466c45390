/*
 * Stand-in for the static log facade that the app imports under this name; it hands every entry on
 * to the one logger, org.pmw.tinylog.Logger (tinylog).
 */
package org.common.log;

import org.pmw.tinylog.Logger;

public final class AppLogger {

    private AppLogger() {
    }

    public static void logInfo(Object message) {
        Logger.info(message);
    }

    public static void logError(Throwable error) {
        Logger.error(error);
    }
}
