/*
 * Stores the GeoJSON returned for the water quality map on the WaterQualityMapPresenter and starts
 * loading from it. A failed response only clears the view's loading state.
 */
package com.alreno.ishanghai.presenter;

import com.cocoahero.android.geojson.GeoJSONObject;
import com.alreno.icommon.ping.ResponseSubscriber;
import com.alreno.ishanghai.map.callback.WaterQualityCallback;

import retrofit2.Response;

class WaterRepositorySubscriber extends ResponseSubscriber<GeoJSONObject> {

    final WaterQualityMapPresenter owner;

    WaterRepositorySubscriber(WaterQualityMapPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(GeoJSONObject feature) {
        // This is set before loadData, so code that reads owner.repository, such as
        // RiverPointsLoader, sees the new object.
        owner.repository = feature;
        ((WaterQualityCallback) owner.getView()).setLoading(true);
        owner.loadData();
    }

    @Override
    public void onFailure(Response error) {
        ((WaterQualityCallback) owner.getView()).setLoading(false);
    }
}
