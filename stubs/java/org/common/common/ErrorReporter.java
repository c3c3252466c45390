/*
 * Stand-in for the static log facade that the app imports under this name; it hands every entry on
 * to the one logger, org.pmw.tinylog.Logger (tinylog).
 */
package org.common.common;

import org.pmw.tinylog.Logger;

public final class ErrorReporter {

    private ErrorReporter() {
    }

    public static void report(Throwable error) {
        Logger.error(error);
    }
}
