/*
 * Implements every WebServiceCallback method with an empty body, including those inherited through
 * ProgressListener. WebServiceCallback.NO_OP can then stand in where no listener is wanted, and
 * every notification is dropped.
 */
package com.alreno.icommon.callbacks.webservice;

import com.alreno.icommon.jsondata.enumtype.AdvertSource;
import com.alreno.icommon.jsondata.webservice.LoginResponse;
import com.alreno.icommon.jsondata.webservice.VersionCheck;
import com.alreno.icommon.jsondata.webservice.WSErrorResponse;
import com.alreno.icommon.wispr.ErrorCode;

final class NoOpWebServiceCallback implements WebServiceCallback {
    /**
     * onRetry(int), onPause2 and onResume2 are not declared in WebServiceCallback, so they come
     * from ProgressListener or a type above it. The no-argument onRetry is a separate overload.
     */
    @Override
    public void onRetry(int txnCode) {

    }

    @Override
    public void onAdvertSource(AdvertSource advertSource) {

    }

    @Override
    public void onVersionCheck(VersionCheck res, boolean available) {

    }

    @Override
    public void onSessionExpired() {

    }

    @Override
    public void onWsError(WSErrorResponse wsErr) {

    }

    @Override
    public void onResult(ErrorCode errorCode, String message) {

    }

    @Override
    public void onLoginResult(LoginResponse allow) {

    }

    @Override
    public void onLoginSuccess(LoginResponse allow) {

    }

    @Override
    public void onRetry() {

    }

    @Override
    public void onPause2(int txnCode) {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onResume2(int txnCode) {

    }

    @Override
    public void onStateChanged(boolean login) {

    }
}
