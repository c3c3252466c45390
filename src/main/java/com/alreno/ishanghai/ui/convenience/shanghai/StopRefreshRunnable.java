/*
 * Posted by ShanghaiRefreshListener; when it runs it hides the refresh spinner of the listener's
 * fragment.
 */
package com.alreno.ishanghai.ui.convenience.shanghai;

class StopRefreshRunnable implements Runnable {
    final ShanghaiRefreshListener owner;

    StopRefreshRunnable(ShanghaiRefreshListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.fragment.refreshLayout.setRefreshing(false);
    }
}
