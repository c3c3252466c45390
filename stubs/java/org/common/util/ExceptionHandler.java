/*
 * Stand-in for the static log facade that the app imports under this name; it hands every entry on
 * to the one logger, org.pmw.tinylog.Logger (tinylog).
 */
package org.common.util;

import org.pmw.tinylog.Logger;

public final class ExceptionHandler {

    private ExceptionHandler() {
    }

    public static void handle(Throwable error) {
        Logger.error(error);
    }
}
