/*
 * Handles pull-to-refresh on the ShanghaiFragment and always schedules StopRefreshRunnable to hide
 * the spinner after a random delay.
 */
package com.alreno.ishanghai.ui.convenience.shanghai;

import android.support.v4.widget.SwipeRefreshLayout;

import com.alreno.icommon.CommonUtils;
import com.alreno.ishanghai.presenter.RankLoader;

class ShanghaiRefreshListener implements SwipeRefreshLayout.OnRefreshListener{
    final ShanghaiFragment fragment;

    ShanghaiRefreshListener(ShanghaiFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onRefresh() {
        // A secondary state of 1 is the only case that starts a full rank reload; in any other
        // state the pull just shows the spinner until the delayed stop.
        if(1 == ((RankLoader)fragment.presenter).getSecondaryState()){
            fragment.refreshLayout.setRefreshing(true);
            ((RankLoader)fragment.presenter).loadAllRanks(false);

        }
        // The delay is CommonUtils.randomInRange(200, 2200) milliseconds, posted on the refresh
        // layout's own handler.
        fragment.refreshLayout.postDelayed(new StopRefreshRunnable(this), CommonUtils.randomInRange(200, 2200));
    }
}
