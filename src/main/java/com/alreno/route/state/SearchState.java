/*
 * Mutable holder for a route search's status: whether it is running, whether it failed, and the
 * resulting summary.
 */
package com.alreno.route.state;

import com.alreno.model.RouteSummary;

public class SearchState {
    private boolean searching = false;
    /**
     * No setter exists, so failure can only be set through the three-argument constructor.
     */
    private boolean failed = false;
    private RouteSummary summary;

    /**
     * Starts not searching, not failed, with a null summary.
     */
    public SearchState() {
    }

    public SearchState(boolean searching, boolean failed, RouteSummary summary) {
        this.searching = searching;
        this.failed = failed;
        this.summary = summary;
    }

    public RouteSummary getSummary() {
        return summary;
    }

    public boolean isFailed() {
        return failed;
    }

    public void setSummary(RouteSummary summary) {
        this.summary = summary;
    }

    public void setSearching(boolean searching) {
        this.searching = searching;
    }

    public boolean isSearching() {
        return searching;
    }
}
