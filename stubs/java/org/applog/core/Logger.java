/*
 * Stand-in for the static log facade that the app imports under this name; it hands every entry on
 * to the one logger, org.pmw.tinylog.Logger (tinylog).
 */
package org.applog.core;

public final class Logger {

    private Logger() {
    }

    public static void i(Object message) {
        org.pmw.tinylog.Logger.info(message);
    }

    public static void d(Object message) {
        org.pmw.tinylog.Logger.debug(message);
    }

    public static void e(Throwable error) {
        org.pmw.tinylog.Logger.error(error);
    }
}
