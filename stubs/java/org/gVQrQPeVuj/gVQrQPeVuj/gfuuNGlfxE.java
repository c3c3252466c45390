/*
 * Stand-in for the logging library's configurator under this scrambled name; hands on to
 * tinylog 1.3.6's Configurator.
 */
package org.gVQrQPeVuj.gVQrQPeVuj;

import org.pmw.tinylog.Configurator;
import org.pmw.tinylog.Level;
import org.pmw.tinylog.writers.Writer;

public final class gfuuNGlfxE {

    private final Configurator configurator;

    private gfuuNGlfxE(Configurator configurator) {
        this.configurator = configurator;
    }

    /** The default configuration. */
    public static gfuuNGlfxE nyMAOXksXB() {
        return new gfuuNGlfxE(Configurator.defaultConfig());
    }

    /** The writer. */
    public gfuuNGlfxE nyMAOXksXB(Writer writer) {
        configurator.writer(writer);
        return this;
    }

    /** The lowest level written. */
    public gfuuNGlfxE nyMAOXksXB(Level level) {
        configurator.level(level);
        return this;
    }

    /** The format pattern. */
    public gfuuNGlfxE nyMAOXksXB(String formatPattern) {
        configurator.formatPattern(formatPattern);
        return this;
    }

    /** The most stack trace elements written for an exception. */
    public gfuuNGlfxE jFsILAAqah(int maxStackTraceElements) {
        configurator.maxStackTraceElements(maxStackTraceElements);
        return this;
    }

    /** Activates the configuration. */
    public boolean ujKAzggWnj() {
        return configurator.activate();
    }
}
