/*
 * Starts weather and air quality delivery by subscribing new subscribers, bound to this presenter,
 * to the shared WeatherSource and AirQualitySource. Its default view is the empty AqiCallback.
 */
package com.alreno.ishanghai.presenter;

import com.alreno.icommon.data.source.AirQualitySource;
import com.alreno.icommon.data.source.WeatherSource;
import com.alreno.icommon.listeners.StatusListener;
import com.alreno.icommon.mvp.presenters.TypedViewPresenter;
import com.alreno.ishanghai.map.callback.AqiCallback;

public class WeatherPresenter extends TypedViewPresenter {

    protected AqiCallback provideView() {
        return AqiCallback.EMPTY;
    }

    public void loadWeather() {
        // Each call creates and subscribes a fresh pair of subscribers.
        WeatherSource.INSTANCE.subscribe(new WeatherSubscriber
                (this));
        AirQualitySource.INSTANCE.subscribe(new AirQualitySubscriber
                (this));
    }

    @Override
    protected StatusListener createView() {
        return provideView();
    }
}
