/*
 * Fills the RankPresenter's shared ranks array from a RankResponse and passes that same array to
 * the view; errors go unchanged to the view's onError.
 */
package com.alreno.ishanghai.presenter;

import com.alreno.icommon.api.ResponseSubscriber;
import com.alreno.icommon.jsondata.webservice.RankResponse;
import com.alreno.icommon.jsondata.webservice.WSErrorResponse;
import com.alreno.ishanghai.map.callback.RankCallback;

class RankSubscriber extends ResponseSubscriber<RankResponse> {

    final RankPresenter presenter;

    RankSubscriber(RankPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onApiSuccess(RankResponse response) {
        // Fixed slots: 0 is online duration, 1 is download octets and 2 is online days. The array
        // is written in place, so any other holder of it sees the new values.
        presenter.ranks[0] = response.getOnlineDuration();
        presenter.ranks[1] = response.getDownloadOctets();
        presenter.ranks[2] = response.getOnlineDays();
        ((RankCallback) presenter.getView()).onRankInfo(presenter.ranks);
    }

    @Override
    public void onApiError(WSErrorResponse errorResponse) {
        ((RankCallback) presenter.getView()).onError(errorResponse);
    }

}
