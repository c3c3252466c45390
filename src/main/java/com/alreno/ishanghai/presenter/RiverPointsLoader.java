package com.alreno.ishanghai.presenter;

import com.gVQrQPeVuj.gVQrQPeVuj.gVQrQPeVuj.QaNOkPxqEy;
import com.gVQrQPeVuj.gVQrQPeVuj.gVQrQPeVuj.XAMRkcJgSP;
import com.gVQrQPeVuj.gVQrQPeVuj.gVQrQPeVuj.pswMgEplyj;
import com.alreno.icommon.BRnTuqBluc.Provider;
import com.alreno.model.RouteRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the loaded feature collection into map points and hands them to the marker view.
 */
class RiverPointsLoader implements Provider {
    final WaterQualityMapPresenter owner;

    RiverPointsLoader(WaterQualityMapPresenter owner) {
        this.owner = owner;
    }

    @Override
    public Object get() {
        return parseRiverPoints();
    }

    /**
     * Returns null when nothing is loaded or the repository is not a FeatureCollection. Otherwise
     * it returns only the Point features, and also pushes them to the marker view when one is set.
     */
    public ArrayList<RouteRequest> parseRiverPoints() {
        if (owner.repository == null
                || !"FeatureCollection".equals(owner.repository.RJYoFXzTLq())) {
            return null;
        }
        List<XAMRkcJgSP> features = ((QaNOkPxqEy)
                owner.repository).nyMAOXksXB();
        ArrayList<RouteRequest> points = new ArrayList<>();
        for (XAMRkcJgSP feature : features) {
            // Non-point geometries are skipped; the cast below relies on this check.
            if (!"Point".equals(feature.nyMAOXksXB().RJYoFXzTLq()))
                continue;
            pswMgEplyj point = (pswMgEplyj) feature.nyMAOXksXB();
            RouteRequest pos = new RouteRequest(point.nyMAOXksXB().jFsILAAqah(),
                    point.nyMAOXksXB().nyMAOXksXB(), 1);
            // Without properties the point is still added, just without name, river, level,
            // release or pollutant fields.
            if (feature.jFsILAAqah() != null) {
                pos.setEndName(feature.jFsILAAqah().optString("name"));
                pos.setCity(feature.jFsILAAqah().optString("riverName"));
                pos.setDistrict(feature.jFsILAAqah().optString("level"));
                pos.setStartName(feature.jFsILAAqah().optString("release"));
                pos.setStreet(feature.jFsILAAqah().optString("primaryPollutant"));
            }
            points.add(pos);
        }
        if (owner.markerListView != null)
            owner.markerListView.updateMarkers(points, false);
        return points;
    }
}
