/*
 * Stand-in for the logging library's size policy under this scrambled name: hands on to tinylog
 * 1.3.6's SizePolicy (a new file once the current one reaches the given bytes).
 */
package org.gVQrQPeVuj.gVQrQPeVuj.IRHmgbBnjc;

import java.io.File;
import java.io.IOException;

import org.pmw.tinylog.Configuration;
import org.pmw.tinylog.policies.Policy;
import org.pmw.tinylog.policies.SizePolicy;

public class QaNOkPxqEy implements Policy {

    private final SizePolicy policy;

    public QaNOkPxqEy(long maxSize) {
        policy = new SizePolicy(maxSize);
    }

    @Override
    public void init(Configuration configuration) {
        policy.init(configuration);
    }

    @Override
    public boolean check(File logFile) throws IOException {
        return policy.check(logFile);
    }

    @Override
    public boolean check(String logEntry) {
        return policy.check(logEntry);
    }

    @Override
    public void reset() {
        policy.reset();
    }
}
