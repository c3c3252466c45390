/*
 * Stand-in for the logging library that the app calls under this scrambled name: a static
 * logger (debug, info, warn, error). It hands every entry on to tinylog 1.3.6.
 */
package org.gVQrQPeVuj.gVQrQPeVuj;

import org.pmw.tinylog.Level;
import org.pmw.tinylog.LogEntryForwarder;

public final class guNiSTMKEW {

    private guNiSTMKEW() {
    }

    /** Debug, with "{}" placeholders. */
    public static void nyMAOXksXB(String message, Object... arguments) {
        LogEntryForwarder.forward(1, Level.DEBUG, message, arguments);
    }

    public static void nyMAOXksXB(Object message) {
        LogEntryForwarder.forward(1, Level.DEBUG, message);
    }

    /** Debug, with the exception that goes with the message. */
    public static void nyMAOXksXB(Throwable exception, String message) {
        LogEntryForwarder.forward(1, Level.DEBUG, exception, message);
    }

    /** Info. */
    public static void jFsILAAqah(Object message) {
        LogEntryForwarder.forward(1, Level.INFO, message);
    }

    /** Warning. */
    public static void ujKAzggWnj(Object message) {
        LogEntryForwarder.forward(1, Level.WARNING, message);
    }

    /** Error: a message or a Throwable. */
    public static void RJYoFXzTLq(Object message) {
        if (message instanceof Throwable) {
            LogEntryForwarder.forward(1, Level.ERROR, (Throwable) message, null);
        } else {
            LogEntryForwarder.forward(1, Level.ERROR, message);
        }
    }
}
