/*
 * Adds success and web-service error responses to BaseCallback, with EMPTY_RESULT_LISTENER as a
 * shared no-op instance.
 */
package com.alreno.icommon.listeners.callbacks;

import com.alreno.icommon.jsondata.webservice.BaseResponse;
import com.alreno.icommon.jsondata.webservice.WSErrorResponse;

public interface ResultListener extends BaseCallback {
    ResultListener EMPTY_RESULT_LISTENER = new NullResultListener();

    void onResponse(final BaseResponse response);
    void onErrorResponse(final WSErrorResponse response);
}
