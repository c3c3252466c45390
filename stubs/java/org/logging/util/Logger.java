/*
 * Stand-in for the static log facade that the app imports under this name; it hands every entry on
 * to the one logger, org.pmw.tinylog.Logger (tinylog).
 */
package org.logging.util;

public final class Logger {

    private Logger() {
    }

    public static void log(Object message) {
        org.pmw.tinylog.Logger.debug(message);
    }

    public static void logException(Throwable error) {
        org.pmw.tinylog.Logger.error(error);
    }
}
