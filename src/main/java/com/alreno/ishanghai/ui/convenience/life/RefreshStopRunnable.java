/*
 * Stops the pull-to-refresh spinner; RefreshListener posts it after a random delay whether or not
 * a reload began.
 */
package com.alreno.ishanghai.ui.convenience.life;

class RefreshStopRunnable implements Runnable {
    final RefreshListener listener;

    RefreshStopRunnable(RefreshListener refreshListener) {
        listener = refreshListener;
    }

    @Override
    public void run() {
        listener.fragment.refreshLayout.setRefreshing(false);
    }
}
