/*
 * Response subscriber that forwards a successful ISHBaseData result to the presenter's view.
 */
package com.alreno.ishanghai.presenter;

import com.alreno.icommon.jsondata.shanghai.ISHBaseData;
import com.alreno.icommon.jsondata.webservice.WSErrorResponse;
import com.alreno.icommon.api.ResponseSubscriber;
import com.alreno.ishanghai.map.callback.DataCallback;

class BaseDataResponseCallback extends ResponseSubscriber<ISHBaseData> {

    final MapDataPresenter presenter;


    BaseDataResponseCallback(MapDataPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void onApiError(WSErrorResponse error) {

    }


    /**
     * The view is cast to DataCallback, so it must implement that interface or a
     * ClassCastException is thrown here.
     */
    @Override
    public void onApiSuccess(ISHBaseData base) {
        ((DataCallback) presenter.getView()).onDataLoaded(base);
    }


}
