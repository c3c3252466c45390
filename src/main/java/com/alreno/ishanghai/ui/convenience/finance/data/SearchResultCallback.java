/*
 * Passes parsed search results directly to the caller's DataCallback and, unlike the sibling
 * subscribers, writes nothing to the FinanceManager.
 */
package com.alreno.ishanghai.ui.convenience.finance.data;

import com.alreno.icommon.ping.DataCallback;
import com.alreno.icommon.ping.ResponseSubscriber;
import retrofit2.Response;

class SearchResultCallback extends ResponseSubscriber<SearchResultItem[]> {
    final FinanceManager manager;
    final DataCallback callback;

    SearchResultCallback(FinanceManager manager, DataCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onFailure(Response response) {

    }

    @Override
    public void onSuccess(SearchResultItem[] data) {
        // The array may be null when the search returned no items, because SearchResultParser
        // returns null for an empty message.
        callback.onData(data);
    }
}
