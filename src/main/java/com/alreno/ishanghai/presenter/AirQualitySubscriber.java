/*
 * Forwards air-quality site data from a logging Rx subscriber to the view of a WeatherPresenter,
 * casting that view to AqiCallback, so the view must implement that interface.
 */
package com.alreno.ishanghai.presenter;

import com.alreno.icommon.jsondata.webservice.AQISiteData;
import com.alreno.icommon.rx.LoggingSubscriber;
import com.alreno.ishanghai.map.callback.AqiCallback;

class AirQualitySubscriber extends LoggingSubscriber<AQISiteData> {
    final WeatherPresenter presenter;

    AirQualitySubscriber(WeatherPresenter presenter) {
        this.presenter = presenter;
    }

    public void onSuccess(AQISiteData data) {
        // A null emission is dropped, so the view is never called with null.
        if (data != null) {
            ((AqiCallback) presenter.getView()).onAqiSite(data);
        }
    }

    @Override
    public void onNext(AQISiteData data) {
        onSuccess(data);
    }
}
