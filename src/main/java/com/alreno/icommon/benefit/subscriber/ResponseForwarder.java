/*
 * Forwards a web service reply to the presenter's view, which must implement ResponseListener.
 * Success goes to onResponse and failure to onErrorResponse, with no other handling.
 */
package com.alreno.icommon.benefit.subscriber;

import com.alreno.icommon.api.ResponseSubscriber;
import com.alreno.icommon.jsondata.webservice.BaseResponse;
import com.alreno.icommon.jsondata.webservice.WSErrorResponse;
import com.alreno.icommon.listeners.callbacks.ResponseListener;

class ResponseForwarder extends ResponseSubscriber<BaseResponse> {
    final ForwardingPresenter presenter;

    ResponseForwarder(ForwardingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onApiSuccess(BaseResponse baseResponse) {
        ((ResponseListener) presenter.getView()).onResponse(baseResponse);
    }

    @Override
    public void onApiError(WSErrorResponse errorResponse) {
        ((ResponseListener) presenter.getView()).onErrorResponse(errorResponse);
    }
}
