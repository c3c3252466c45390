/*
 * Passes a successful radio-list response to the view of RadioPresenter2; API errors are ignored,
 * so the view gets no callback on failure.
 */
package com.alreno.ishanghai.presenter;

import com.alreno.icommon.jsondata.radio.RadioList;
import com.alreno.icommon.jsondata.webservice.WSErrorResponse;
import com.alreno.icommon.api.ResponseSubscriber;

class HottestRadioListCallback extends ResponseSubscriber<RadioList> {
    final RadioPresenter2 presenter;

    HottestRadioListCallback(RadioPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onApiSuccess(RadioList object) {
        presenter.getView().onRadioList(object);
    }

    @Override
    public void onApiError(WSErrorResponse ret) {

    }
}
