/*
 * Receives the response to AuthPresenter.logout. Both the success and error callbacks are empty,
 * so the outcome has no effect; logout has already published state 0.
 */
package com.alreno.icommon.login.presenter;

import com.alreno.icommon.jsondata.webservice.LogoutResponse;
import com.alreno.icommon.jsondata.webservice.WSErrorResponse;
import com.alreno.icommon.api.ResponseSubscriber;

class LogoutSubscriber extends ResponseSubscriber<LogoutResponse> {
    final AuthPresenter presenter;

    LogoutSubscriber(AuthPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onApiSuccess(LogoutResponse result) {

    }

    @Override
    public void onApiError(WSErrorResponse error) {

    }
}
