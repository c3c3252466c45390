/*
 * Turns an array of ad models into an observable for the first one, meant to be used as a flatMap
 * step. Element zero gets the stored url and goes to AdImageLoader; other elements are not read.
 */
package com.alreno.icommon.adloader;

import com.alreno.icommon.jsondata.advertisement.BaseAdModel;
import com.alreno.icommon.jsondata.advertisement.DefaultAdModel;

import rx.Observable;
import rx.functions.Func1;

final class AdFirstFetcher implements Func1<DefaultAdModel[], Observable<? extends BaseAdModel>> {

    final String url;

    AdFirstFetcher(String url) {
        this.url = url;
    }

    @Override
    public Observable<? extends BaseAdModel> call(DefaultAdModel[] defaultAdModels) {
        return fetchFirstAd(defaultAdModels);
    }

    public Observable<? extends BaseAdModel> fetchFirstAd(DefaultAdModel[] defaultAdModels) {
        Observable<? extends BaseAdModel> result;
        // A null or empty array becomes an AdLoadException error instead of an index failure.
        if (defaultAdModels != null && defaultAdModels.length > 0) {
            // Sets the url on the caller's own model object, so anyone else holding the array sees
            // it.
            defaultAdModels[0].setUrl(url);
            result = AdImageLoader.loadAdImage(defaultAdModels[0]);
        } else {
            result = Observable.error(new AdLoadException("failed to fetch advertisement"));
        }

        return result;
    }

}
