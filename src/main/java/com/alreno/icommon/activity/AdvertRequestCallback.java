/*
 * Logs the outcome of an advert-related request at debug level, prefixed with the label given at
 * construction.
 */
package com.alreno.icommon.activity;

import okhttp3.ResponseBody;

import com.alreno.icommon.ping.ResponseSubscriber;

import org.pmw.tinylog.Logger;

import retrofit2.Response;

class AdvertRequestCallback extends ResponseSubscriber<ResponseBody> {
    final AdvertActivity activity;
    /**
     * Label prepended to the outcome, e.g. "x" yields "x success" or "x failed".
     */
    final String message;

    AdvertRequestCallback(AdvertActivity advertActivity, String str){
        activity = advertActivity;

        message = str;
    }

    @Override
    public void onSuccess(ResponseBody response) {
        Logger.debug(message + " success");
    }

    @Override
    public void onFailure(Response response) {
        Logger.debug(message + " failed");
    }
}
