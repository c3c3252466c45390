/*
 * Stand-in for the logging library's rolling file writer under this scrambled name: hands on to
 * tinylog 1.3.6's RollingFileWriter.
 */
package org.gVQrQPeVuj.gVQrQPeVuj.EGJXuuTuOG;

import java.util.Set;

import org.pmw.tinylog.Configuration;
import org.pmw.tinylog.LogEntry;
import org.pmw.tinylog.policies.Policy;
import org.pmw.tinylog.writers.LogEntryValue;
import org.pmw.tinylog.writers.RollingFileWriter;
import org.pmw.tinylog.writers.Writer;

public class gfuuNGlfxE implements Writer {

    private final RollingFileWriter writer;

    public gfuuNGlfxE(String filename, int backups, Policy... policies) {
        writer = new RollingFileWriter(filename, backups, policies);
    }

    @Override
    public Set<LogEntryValue> getRequiredLogEntryValues() {
        return writer.getRequiredLogEntryValues();
    }

    @Override
    public void init(Configuration configuration) throws Exception {
        writer.init(configuration);
    }

    @Override
    public void write(LogEntry logEntry) throws Exception {
        writer.write(logEntry);
    }

    @Override
    public void flush() throws Exception {
        writer.flush();
    }

    @Override
    public void close() throws Exception {
        writer.close();
    }
}
