/*
 * Listener for web service outcomes such as login, session expiry, version checks and errors. It
 * extends ProgressListener and offers a shared do-nothing NO_OP.
 */
package com.alreno.icommon.callbacks.webservice;

import com.alreno.icommon.listeners.ProgressListener;
import com.alreno.icommon.jsondata.enumtype.AdvertSource;
import com.alreno.icommon.jsondata.webservice.LoginResponse;
import com.alreno.icommon.jsondata.webservice.VersionCheck;
import com.alreno.icommon.jsondata.webservice.WSErrorResponse;
import com.alreno.icommon.wispr.ErrorCode;

public interface WebServiceCallback extends ProgressListener {
    WebServiceCallback NO_OP = new NoOpWebServiceCallback();

    void onAdvertSource(AdvertSource advertSource);

    void onLoginSuccess(LoginResponse allow);

    void onLoginResult(LoginResponse allow);

    void onStateChanged(boolean login);

    void onSessionExpired();

    void onVersionCheck(VersionCheck res, boolean available);

    void onWsError(WSErrorResponse wsErr);

    void onResult(ErrorCode errorCode, String message);

    /**
     * Takes no arguments, unlike the onRetry(int txnCode) overload that implementations also
     * receive through ProgressListener.
     */
    void onRetry();

    void onFinish();

    void onComplete();
}
