/*
 * Supplies air-quality site data as a cached source. It fetches AQISiteData from the
 * api/info/air_quality path through the shared ImageLoader API and passes no body parser.
 */
package com.alreno.icommon.data.source;

import com.alreno.icommon.api.ImageLoader;
import com.alreno.icommon.cache.CachedSource;
import com.alreno.icommon.jsondata.webservice.AQISiteData;

import rx.Observable;

public class AirQualitySource extends CachedSource<AQISiteData> {
    public static AirQualitySource INSTANCE = new AirQualitySource();

    @Override
    public Observable<AQISiteData> fetchObservable() {
        return ImageLoader.getApi().fetch("api/info/air_quality", AQISiteData.class, null, 1800000, true);
    }
}
