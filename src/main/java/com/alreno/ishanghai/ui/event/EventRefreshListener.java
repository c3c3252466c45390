package com.alreno.ishanghai.ui.event;

import android.support.v4.widget.SwipeRefreshLayout;

import com.alreno.icommon.CommonUtils;

class EventRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final EventFragment fragment;

    EventRefreshListener (EventFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.loadEvents();
        // Shown here and hidden by RefreshStopper after the delay, or earlier by onEvent,
        // whichever runs first.
        fragment.refreshLayout.setRefreshing(true);
        // hide the refresh spinner again after a random short delay
        fragment.refreshLayout.postDelayed(new RefreshStopper(this),
                CommonUtils.randomInRange(200, 2200));
    }
}
