package com.alreno.ishanghai.presenter;

import com.alreno.icommon.jsondata.webservice.AQISiteData;
import com.alreno.icommon.BRnTuqBluc.LoggingSubscriber;

class AqiCallback extends LoggingSubscriber<AQISiteData> {
    final WeatherPresenter presenter;

    AqiCallback(WeatherPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Null AQI data is skipped without a call to the view. onError and onCompleted are not
     * overridden here.
     */
    public void onSuccess(AQISiteData data) {
        if (data != null) {
            presenter.getView().onAqiLoaded(data);
        }
    }

    @Override
    public void onNext(AQISiteData data) {
        onSuccess(data);
    }
}
