/*
 * Wraps a response subscriber so that a successful result is first stored in the parent fetcher's
 * results array at a fixed slot, then passed on. Errors are forwarded unchanged and leave that
 * slot as it was.
 */
package com.alreno.icommon.fetch.parse;

import com.alreno.icommon.api.ResponseSubscriber;
import com.alreno.icommon.jsondata.shanghai.ISHBaseData;
import com.alreno.icommon.jsondata.webservice.WSErrorResponse;

class ArrayFillCallback extends ResponseSubscriber<ISHBaseData> {
    final DataFetcher parent;
    final int index;
    final ResponseSubscriber callback;

    ArrayFillCallback(DataFetcher parent, int index, ResponseSubscriber callback) {
        this.parent = parent;
        this.index = index;
        this.callback = callback;
    }

    @Override
    public void onApiSuccess(ISHBaseData data) {
        parent.results[index] = data;
        callback.onApiSuccess(data);
    }

    @Override
    public void onApiError(WSErrorResponse error) {
        callback.onApiError(error);
    }
}
