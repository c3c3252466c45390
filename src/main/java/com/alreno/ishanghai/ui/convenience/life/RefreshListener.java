package com.alreno.ishanghai.ui.convenience.life;

import android.support.v4.widget.SwipeRefreshLayout;

import com.alreno.icommon.CommonUtils;
import com.alreno.ishanghai.presenter.FeedbackPresenter2;

/**
 * Pull-to-refresh handler for the life article list.
 */
class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final LifeFragment fragment;

    RefreshListener(LifeFragment lifeFragment) {
        fragment = lifeFragment;
    }

    @Override
    public void onRefresh() {
        // A reload starts only when the secondary state is 1. In every case the spinner is stopped
        // after a delay in ms from CommonUtils.randomInRange(200, 2200).
        if (1 == ((FeedbackPresenter2) fragment.presenter).getSecondaryState()) {
            fragment.refreshLayout.setRefreshing(true);
            fragment.lifePresenter.loadCategories(true);
        }

        (fragment.refreshLayout).postDelayed(
                new RefreshStopRunnable(this),
                CommonUtils.randomInRange(200, 2200));
    }
}
