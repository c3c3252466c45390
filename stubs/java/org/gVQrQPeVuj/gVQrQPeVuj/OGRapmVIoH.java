/*
 * Stand-in for the logging library's levels under this scrambled name: tinylog 1.3.6's levels.
 */
package org.gVQrQPeVuj.gVQrQPeVuj;

import org.pmw.tinylog.Level;

public final class OGRapmVIoH {

    public static final Level INFO = Level.INFO;

    private OGRapmVIoH() {
    }
}
