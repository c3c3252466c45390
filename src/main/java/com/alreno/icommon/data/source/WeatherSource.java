/*
 * Caches WeatherInfo fetched with no body parser from a weather details path whose city segment is
 * fixed.
 */
package com.alreno.icommon.data.source;

import com.alreno.icommon.api.ImageLoader;
import com.alreno.icommon.cache.CachedSource;
import com.alreno.icommon.jsondata.webservice.WeatherInfo;

import rx.Observable;

public class WeatherSource extends CachedSource<WeatherInfo> {
    public static WeatherSource INSTANCE = new WeatherSource();

    @Override
    public Observable<WeatherInfo> fetchObservable() {
        // The formatted path is always api/info/weather/shanghai/details.
        return ImageLoader.getApi().fetch(String.format("api/info/weather/%s/details", "shanghai"),
                WeatherInfo.class, null, 600000, true);
    }
}
