/*
 * Passes each weather emission from WeatherSource to the WeatherPresenter's view as an
 * AqiCallback.
 */
package com.alreno.ishanghai.presenter;

import com.alreno.icommon.rx.LoggingSubscriber;
import com.alreno.icommon.jsondata.webservice.WeatherInfo;
import com.alreno.ishanghai.map.callback.AqiCallback;

/**
 * 对于天气数据的监听与传递
 */
class WeatherSubscriber extends LoggingSubscriber {
    final WeatherPresenter presenter;

    WeatherSubscriber(WeatherPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(Object data) {
        this.deliverWeather((WeatherInfo) data);
    }

    public void deliverWeather(WeatherInfo data) {
        // Null values are skipped, so the view never receives a null WeatherInfo. Values of any
        // other type fail the cast in onNext.
        if(data != null) {
            ((AqiCallback) presenter.getView()).onWeatherInfo(data);
        }
    }
}
