/*
 * Adds success and web-service error responses to BaseCallback, with EMPTY_ERROR_LISTENER as a
 * shared no-op fallback.
 */
package com.alreno.icommon.listeners.callbacks;

import com.alreno.icommon.jsondata.webservice.BaseResponse;
import com.alreno.icommon.jsondata.webservice.WSErrorResponse;

public interface ResponseErrorListener extends BaseCallback {
    ResponseErrorListener EMPTY_ERROR_LISTENER = new NullErrorListener();

    void onResponse(final BaseResponse response);
    void onErrorResponse(final WSErrorResponse response);
}
