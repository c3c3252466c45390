/*
 * Stand-in for the static log facade that the app imports under this name; it hands every entry on
 * to the one logger, org.pmw.tinylog.Logger (tinylog).
 */
package org.logging.util;

import org.pmw.tinylog.Logger;

public final class ExceptionLogger {

    private ExceptionLogger() {
    }

    public static void log(Throwable error) {
        Logger.error(error);
    }
}
