/*
 * Handles the response to sending app logs by writing its outcome to AppLogger: the status code
 * and message on an API error, or the response on success.
 */
package com.alreno.ishanghai.presenter;

import com.alreno.icommon.jsondata.webservice.BaseResponse;
import com.alreno.icommon.jsondata.webservice.WSErrorResponse;
import com.alreno.icommon.api.ResponseSubscriber;

import org.common.log.AppLogger;

class AppLogCallback extends ResponseSubscriber<BaseResponse> {
    final FeedbackPresenter  presenter;

    AppLogCallback(FeedbackPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onApiError(WSErrorResponse ret) {
        // Only logs; neither the presenter nor its view is told about the failure.
        AppLogger.logInfo("[sendAppLogs] onFailure - statusCode " + ret.getStatusCode() + " reason: " + ret.getMessage());
    }

    @Override
    public void onApiSuccess(BaseResponse object) {
        AppLogger.logInfo("[sendAppLogs] onSuccess - ret : " + object);
    }
}
