/*
 * Receives the HTTP response of a connectivity check and reports the result to a
 * ConnectionListener: a 204 reports a connected state chosen by the network type given at
 * construction, and any other code or a failed response reports CHECK_NETWORK_FAILED.
 */
package com.alreno.icommon.wispr;

import com.alreno.icommon.ping.ResponseSubscriber;

import okhttp3.ResponseBody;

import org.pmw.tinylog.Logger;

import retrofit2.Response;

class NetworkCheckSubscriber extends ResponseSubscriber<Response<ResponseBody>> {
    final WisprManager wftManager;
    final NetworkProvider networkType;
    final ConnectionListener listener;

    NetworkCheckSubscriber(WisprManager wftManager, NetworkProvider networkType, ConnectionListener listener) {
        this.wftManager = wftManager;
        this.networkType = networkType;
        this.listener = listener;
    }

    @Override
    public void onSuccess(Response<ResponseBody> response) {
        handleCheckResponse(response);
    }

    @Override
    public void onFailure(Response response) {
        Logger.debug("network seems to be error with code " + response.code());
        reportCheckFailed();
    }
    public void handleCheckResponse(Response<ResponseBody> response) {
		// Only 204 counts as reachable; a 200 with a body, for example, is treated as a failed
		// check.
		if (response.code() == 204) {
            Logger.debug("network seems to be ok with code " + response.code());
            reportNetworkType();
		} else {
            Logger.debug("check network with return code " + response.code());
            reportCheckFailed();
		}
	}
    private void reportNetworkType() {
    	// WWLAN and WIFI_OTHER map to their own states; every other provider, None included, is
    	// reported as already connected.
    	if (networkType == NetworkProvider.WWLAN) {
    		listener.onState(WisprState.WWLAN_CONNECTED);
    	} else if (networkType == NetworkProvider.WIFI_OTHER){
    		listener.onState(WisprState.WIFI_CONNECTED);
    	} else {
    		// it should be a wisper already
    		listener.onState(WisprState.WFT_ALREADY_CONNECTED);
    	}
    }

    private void reportCheckFailed() {
    	listener.onError(ErrorCode.CHECK_NETWORK_FAILED, "");
    }
}
