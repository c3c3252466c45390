package com.alreno.map.site;

import com.gVQrQPeVuj.gVQrQPeVuj.gVQrQPeVuj.gfuuNGlfxE;
import com.alreno.icommon.ping.ResponseSubscriber;

import retrofit2.Response;

class GeoJsonSubscriber extends ResponseSubscriber<gfuuNGlfxE> {
    final MapPointPresenter presenter;

    GeoJsonSubscriber(MapPointPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The map is enabled before the features are parsed.
     */
    @Override
    public void onSuccess(gfuuNGlfxE geojson) {
        ((SiteMapListener) presenter.getView()).setMapEnabled(true);
        presenter.onGeoJsonLoaded(geojson);
    }

    /**
     * Disables the map and releases the loading flag so startLoading can retry.
     */
    @Override
    public void onFailure(Response response) {
        ((SiteMapListener) presenter.getView()).setMapEnabled(false);
        presenter.loading = false;
    }
}
