/*
 * Adds four handlers to BaseCallback in failure and response pairs, each pair taking a
 * BaseResponse and a WSErrorResponse; EMPTY_RESPONSE_LISTENER is the shared no-op.
 */
package com.alreno.icommon.listeners.callbacks;

import com.alreno.icommon.jsondata.webservice.BaseResponse;
import com.alreno.icommon.jsondata.webservice.WSErrorResponse;

public interface ResponseListener extends BaseCallback {
    ResponseListener EMPTY_RESPONSE_LISTENER = new NullResponseListener();

    void onFailure(final BaseResponse response);
    void onWsFailure(final WSErrorResponse response);
    void onResponse(final BaseResponse response);
    void onErrorResponse(final WSErrorResponse response);
}
