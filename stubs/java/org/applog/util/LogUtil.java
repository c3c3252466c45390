/*
 * Stand-in for the static log facade that the app imports under this name; it hands every entry on
 * to the one logger, org.pmw.tinylog.Logger (tinylog).
 */
package org.applog.util;

import org.pmw.tinylog.Logger;

public final class LogUtil {

    private LogUtil() {
    }

    public static void debug(Object message) {
        Logger.debug(message);
    }

    public static void error(Throwable error) {
        Logger.error(error);
    }
}
