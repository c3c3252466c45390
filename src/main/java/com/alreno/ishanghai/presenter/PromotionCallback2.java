/*
 * Delivers the secondary promotions fetched for MoreInfosPresenter to its view, cast to
 * PromotionSecondaryCallback. An API error reports false with a null array, and success reports
 * true with the result as received.
 */
package com.alreno.ishanghai.presenter;

import com.alreno.icommon.api.ResponseSubscriber;
import com.alreno.icommon.jsondata.promotion.PromotionSecondary;
import com.alreno.icommon.jsondata.webservice.WSErrorResponse;
import com.alreno.ishanghai.map.callback.PromotionSecondaryCallback;

class PromotionCallback2 extends ResponseSubscriber<PromotionSecondary[]> {

    final MoreInfosPresenter presenter;

    PromotionCallback2(MoreInfosPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The error response itself is not passed on; the view gets only the false flag.
     */
    @Override
    public void onApiError(WSErrorResponse errorResponse) {
        ((PromotionSecondaryCallback) presenter.getView()).onSecondaryPromotions(false, null);
    }

    @Override
    public void onApiSuccess(PromotionSecondary[] result) {
        ((PromotionSecondaryCallback) presenter.getView()).onSecondaryPromotions(true, result);
    }

}
