/*
 * Stand-in for the static log facade that the app imports under this name; it hands every entry on
 * to the one logger, org.pmw.tinylog.Logger (tinylog).
 */
package org.common.log;

import org.pmw.tinylog.Logger;

public final class ErrorLogger {

    private ErrorLogger() {
    }

    public static void log(Throwable error) {
        Logger.error(error);
    }
}
