/*
 * Profile presenter that asks ImageLoader for rank data through a RankSubscriber bound to it and
 * reads scores from a three-slot rank array.
 */
package com.alreno.ishanghai.presenter;

import com.alreno.icommon.api.ImageLoader;
import com.alreno.icommon.benefit.subscriber.BaseProfilePresenter;
import com.alreno.icommon.jsondata.webservice.RankInfo;
import com.alreno.icommon.listeners.StatusListener;
import com.alreno.ishanghai.map.callback.RankCallback;

public class RankPresenter extends BaseProfilePresenter {

    /**
     * Three slots, read by getRankScore at index 0 to 2.
     */
    RankInfo[] ranks = new RankInfo[3];

    protected RankCallback provideView() {
        return RankCallback.EMPTY;
    }

    public void fetchRanks() {
        ImageLoader.getInstance().loadRanks(new
                RankSubscriber(this));
    }

    public float getRankScore(int index) {
        // An empty slot scores 0. An index outside 0 to 2 throws ArrayIndexOutOfBoundsException.
        return ranks[index] == null ? 0 : ranks[index].getPercentRank();
    }

    @Override
    protected StatusListener createView() {
        return provideView();
    }
}
