/*
 * Stand-in for the static log facade that the app imports under this name; it hands every entry on
 * to the one logger, org.pmw.tinylog.Logger (tinylog).
 */
package org.debuglog.android;

import org.pmw.tinylog.Logger;

public final class DebugLog {

    private DebugLog() {
    }

    public static void log(Object message) {
        Logger.debug(message);
    }
}
