/*
 * Delayed task posted by EventRefreshListener that turns off the fragment's pull-to-refresh
 * spinner.
 */
package com.alreno.ishanghai.ui.event;

class RefreshStopper implements Runnable {
    final EventRefreshListener outer;
    RefreshStopper(EventRefreshListener outer) {
        this.outer = outer;
    }
    @Override
    public void run() {
        outer.fragment.refreshLayout.setRefreshing(false);
    }
}
