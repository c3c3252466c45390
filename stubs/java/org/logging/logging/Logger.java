/*
 * Stand-in for the static log facade that the app imports under this name; it hands every entry on
 * to the one logger, org.pmw.tinylog.Logger (tinylog).
 */
package org.logging.logging;

public final class Logger {

    private Logger() {
    }

    public static void debug(Object message) {
        org.pmw.tinylog.Logger.debug(message);
    }

    public static void error(Throwable error) {
        org.pmw.tinylog.Logger.error(error);
    }
}
