/*
 * Posted with a delay by FinanceRefreshListener; when run, it hides the finance screen's
 * pull-to-refresh spinner.
 */
package com.alreno.ishanghai.ui.convenience.finance;

class StopRefreshRunnable implements Runnable {

    final FinanceRefreshListener owner;

    StopRefreshRunnable(FinanceRefreshListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.fragment.refreshLayout.setRefreshing(false);
    }

}
