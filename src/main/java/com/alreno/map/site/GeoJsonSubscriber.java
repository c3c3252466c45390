/*
 * Receives the result of the site GeoJSON fetch started by MapPointPresenter.startLoading. Success
 * enables the map view and hands the data to onGeoJsonLoaded; failure disables the map and clears
 * the presenter's loading flag, so a later startLoading can fetch again.
 */
package com.alreno.map.site;

import com.cocoahero.android.geojson.GeoJSONObject;
import com.alreno.icommon.ping.ResponseSubscriber;

import retrofit2.Response;

class GeoJsonSubscriber extends ResponseSubscriber<GeoJSONObject> {
    final MapPointPresenter presenter;

    GeoJsonSubscriber(MapPointPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(GeoJSONObject geojson) {
        ((SiteMapListener) presenter.getView()).setMapEnabled(true);
        presenter.onGeoJsonLoaded(geojson);
    }

    @Override
    public void onFailure(Response response) {
        ((SiteMapListener) presenter.getView()).setMapEnabled(false);
        presenter.loading = false;
    }
}
