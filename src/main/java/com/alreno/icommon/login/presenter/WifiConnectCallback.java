/*
 * Handles the result of the Wispr login started by connectWifi. Any result completes the view and
 * then triggers a web-service login that saves credentials, while errors are reported back to the
 * view.
 */
package com.alreno.icommon.login.presenter;

import com.alreno.icommon.jsondata.enumtype.AdvertSource;
import com.alreno.icommon.callbacks.webservice.WebServiceCallback;
import com.alreno.icommon.wispr.ErrorCode;
import com.alreno.icommon.wispr.LoginCallback;
import com.alreno.icommon.wispr.WisprState;

class WifiConnectCallback extends LoginCallback {
    final AuthPresenter presenter;

    WifiConnectCallback(AuthPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(WisprState url) {
        ((WebServiceCallback) presenter.getView()).onComplete();

        // With WFT_ALREADY_CONNECTED no advert is shown; otherwise the advert needs
        // AUTHENTICATION_SUCCESS and an active presenter.
        if (url != WisprState.WFT_ALREADY_CONNECTED) {
            if (presenter.showAdWhenNoAuth && url == WisprState.AUTHENTICATION_SUCCESS) {
                ((WebServiceCallback) presenter.getView()).onAdvertSource(AdvertSource.FROM_WFT);
            }
        }
        presenter.login(true);
    }

    @Override
    public void onError(ErrorCode errorCode, String url) {
        // A LOG_IN_DUPLICATED error shows the session-expired prompt; every other code is passed
        // to onResult together with the URL.
        if (errorCode == ErrorCode.LOG_IN_DUPLICATED) {
            ((WebServiceCallback) presenter.getView()).onSessionExpired();
        } else {
            ((WebServiceCallback) presenter.getView()).onResult(errorCode, url);
        }
    }
}
