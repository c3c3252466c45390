/*
 * Reports the outcome of a system config request for PlayerPresenter to its DataServiceCallback
 * view through onSystemConfig: true with the WSSystemConfig on success, false with null on error.
 */
package com.alreno.ishanghai.presenter;

import com.alreno.icommon.api.ResponseSubscriber;
import com.alreno.icommon.jsondata.webservice.WSErrorResponse;
import com.alreno.icommon.jsondata.webservice.WSSystemConfig;
import com.alreno.ishanghai.map.callback.DataServiceCallback;

import org.pmw.tinylog.Logger;

class SystemConfigCallback extends ResponseSubscriber<WSSystemConfig> {

    final PlayerPresenter presenter;

    SystemConfigCallback(PlayerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onApiError(WSErrorResponse wsErrorResponse) {
        // The whole error response is concatenated, so its toString decides what gets logged.
        Logger.debug("requestSystemConfig failed " + wsErrorResponse);
        DataServiceCallback callback = (DataServiceCallback) presenter.getView();
        // The config is null on failure, so the view has to check the flag before using it.
        callback.onSystemConfig(false, null);
    }

    @Override
    public void onApiSuccess(WSSystemConfig wsSystemConfig) {
        DataServiceCallback callback = (DataServiceCallback) presenter.getView();
        callback.onSystemConfig(true, wsSystemConfig);
    }
}
