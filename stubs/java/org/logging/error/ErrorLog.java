/*
 * Stand-in for the static log facade that the app imports under this name; it hands every entry on
 * to the one logger, org.pmw.tinylog.Logger (tinylog).
 */
package org.logging.error;

import org.pmw.tinylog.Logger;

public final class ErrorLog {

    private ErrorLog() {
    }

    public static void report(Throwable error) {
        Logger.error(error);
    }
}
