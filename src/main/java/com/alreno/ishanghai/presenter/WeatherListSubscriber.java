/*
 * Forwards weather info from a stream to the RankLoader's view through ShanghaiDataCallback.
 */
package com.alreno.ishanghai.presenter;

import com.alreno.icommon.rx.LoggingSubscriber;
import com.alreno.icommon.jsondata.webservice.WeatherInfo;
import com.alreno.ishanghai.map.callback.ShanghaiDataCallback;

class WeatherListSubscriber extends LoggingSubscriber {
    final RankLoader presenter;

    WeatherListSubscriber(RankLoader presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(Object data) {
        this.deliverWeather((WeatherInfo) data);
    }

    public void deliverWeather(WeatherInfo data) {
        // A null emission is dropped, so the view only receives non-null weather info. Values of
        // any other type fail the cast in onNext.
        if(data != null) {
            ((ShanghaiDataCallback) presenter
                    .getView()).onWeatherInfo(data);
        }
    }
}
