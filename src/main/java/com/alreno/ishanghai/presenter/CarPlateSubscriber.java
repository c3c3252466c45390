/*
 * Passes a car plate response to the ShowPresenter's view as a CarPlateCallback; errors produce no
 * callback.
 */
package com.alreno.ishanghai.presenter;

import com.alreno.icommon.api.ResponseSubscriber;
import com.alreno.icommon.jsondata.shanghai.CarPlateData;
import com.alreno.icommon.jsondata.shanghai.ISHBaseData;
import com.alreno.icommon.jsondata.webservice.WSErrorResponse;
import com.alreno.ishanghai.map.callback.CarPlateCallback;

class CarPlateSubscriber extends ResponseSubscriber<ISHBaseData> {
    final ShowPresenter presenter;

    CarPlateSubscriber(ShowPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The base-typed response is cast to CarPlateData, so any other ISHBaseData subtype throws
     * ClassCastException here.
     */
    @Override
    public void onApiSuccess(ISHBaseData data) {
        ((CarPlateCallback) presenter.getView()).onCarPlateLoaded((CarPlateData) data);
    }

    @Override
    public void onApiError(WSErrorResponse wsErrorResponse) {

    }
}
