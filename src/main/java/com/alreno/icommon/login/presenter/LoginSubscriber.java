/*
 * Handles the web-service login response requested by AuthPresenter.login. On success it posts the
 * phone number to the event bus, hands the result to the view and sets test mode from isMaster. It
 * then publishes state 1 and starts the version and device-list loads, plus the flag load for
 * master accounts. If any of those steps throws, the error is logged, the view gets onLoginSuccess
 * and state 0 is published. On an API error, test mode is cleared, the view gets onWsError and
 * state 0 is published.
 */
package com.alreno.icommon.login.presenter;

import com.alreno.icommon.account.AccountManager;
import com.alreno.icommon.auth.EventBusHolder;
import com.alreno.icommon.jsondata.webservice.LoginResponse;
import com.alreno.icommon.jsondata.webservice.WSErrorResponse;
import com.alreno.icommon.cache.NetworkCache;
import com.alreno.icommon.data.source.DeviceListSource;
import com.alreno.icommon.data.source.FlagSource;
import com.alreno.icommon.data.source.VersionSource;
import com.alreno.icommon.callbacks.webservice.WebServiceCallback;
import com.alreno.icommon.api.ResponseSubscriber;

import org.pmw.tinylog.Logger;

class LoginSubscriber extends ResponseSubscriber<LoginResponse>{
    final AuthPresenter presenter;

    LoginSubscriber(AuthPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onApiSuccess(LoginResponse result) {
        try {
            EventBusHolder.getInstance().post(AccountManager.getInstance().getPhoneNumber());
            WebServiceCallback serviceCallback = (WebServiceCallback) presenter.getView();

            serviceCallback.onLoginResult(result);

           AccountManager.getInstance().setTestMode(result.isMaster());

            NetworkCache.publishState(1);

            VersionSource.INSTANCE.load();
            DeviceListSource.INSTANCE.load();
            if (result.isMaster()) {
                FlagSource.INSTANCE.load();
            }
        } catch (Exception e) {
            Logger.error(e);

            WebServiceCallback serviceCallback = (WebServiceCallback) presenter.getView();
            serviceCallback.onLoginSuccess(result);
            NetworkCache.publishState(0);
        }
    }

    @Override
    public void onApiError(WSErrorResponse error) {
        AccountManager.getInstance().setTestMode(false);

        WebServiceCallback serviceCallback = (WebServiceCallback) presenter.getView();

        serviceCallback.onWsError(error);

        NetworkCache.publishState(0);
    }
}
