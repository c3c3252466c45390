/*
 * Receives the outcome of the Wispr network check started by AuthPresenter. A state result
 * publishes signal 1, may show the FROM_WFT advert once, and logs in when credentials are present.
 * An error other than a duplicated check publishes signal 0 and state 0 and finishes the view.
 */
package com.alreno.icommon.login.presenter;

import com.alreno.icommon.jsondata.enumtype.AdvertSource;
import com.alreno.icommon.cache.NetworkCache;
import com.alreno.icommon.callbacks.webservice.WebServiceCallback;
import com.alreno.icommon.wispr.ConnectionListener;
import com.alreno.icommon.wispr.ErrorCode;
import com.alreno.icommon.wispr.WisprState;

import org.pmw.tinylog.Logger;

/**定义连接状态变化时需要执行的操作
 *
 */
class WifiActionHandler implements ConnectionListener {
    final AuthPresenter presenter;

    WifiActionHandler(AuthPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onState(WisprState state) {
        NetworkCache.publishSignal(1);

        if (presenter.showAdWhenNoAuth) {

            Logger.debug("s_showAdWhenNoAuth " + AuthPresenter.adShownOnce);

            // The flag is cleared before the state is inspected, so even a state that shows no
            // advert uses up the single chance.
            if (AuthPresenter.adShownOnce) {
                AuthPresenter.adShownOnce = false;
                if (state == WisprState.WIFI_CONNECTED || state == WisprState.WWLAN_CONNECTED) {
                } else if (state == WisprState.WFT_ALREADY_CONNECTED) {
                    WebServiceCallback serviceCallback = (WebServiceCallback) presenter.getView();
                    serviceCallback.onAdvertSource(AdvertSource.FROM_WFT);
                }

            }

        }

        if (presenter.checkAuthInfo(false)) {
            presenter.login(true);
        }
    }

    @Override
    public void onError(ErrorCode errorCode, String obj) {
        Logger.debug("WifiActionHandler - onFailed is called!");

        // A CHECKING_NETWORK_DUPLICATED error changes nothing here, leaving the published signal
        // and state as they are.
        if (errorCode != ErrorCode.CHECKING_NETWORK_DUPLICATED) {
            NetworkCache.publishSignal(0);
            NetworkCache.publishState(0);
            WebServiceCallback serviceCallback = (WebServiceCallback) presenter.getView();
            serviceCallback.onFinish();
        }
    }
}
