/*
 * Stand-in for AMap's BusPath (AMap search SDK): one bus/subway plan and how long it takes.
 */
package com.amap.api.services.route;

import java.util.List;

public class BusPath {
    private final List<BusStep> steps;
    private final long duration;

    public BusPath(List<BusStep> steps, long duration) {
        this.steps = steps;
        this.duration = duration;
    }

    public List<BusStep> getSteps() {
        return steps;
    }

    public long getDuration() {
        return duration;
    }
}
