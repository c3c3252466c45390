/*
 * Subscriber for the log-off request that only logs the outcome: the body text on success, and the
 * status code with the response on failure.
 */
package com.alreno.icommon.wispr;

import com.alreno.icommon.ping.ResponseSubscriber;

import okhttp3.ResponseBody;

import org.applog.core.Logger;

import retrofit2.Response;

class LogOffCallback extends ResponseSubscriber<ResponseBody> {

    final WisprManager client;

    LogOffCallback(WisprManager client) {
        this.client = client;
    }

    @Override
    public void onSuccess(ResponseBody responseBody) {
        try {
            // string() reads the body and may throw, so a read error is logged here instead of
            // escaping the callback.
            Logger.i("[do_log_off - success] - response : " + responseBody.string());
        } catch(Exception ex) {
            Logger.e(ex);
        }
    }

    @Override
    public void onFailure(Response response) {
        Logger.i("[do_log_off - failed] - statusCode " + response.code() + " responseString : " + response);
    }
}
