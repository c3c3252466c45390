/*
 * Reads owner.repository, the GeoJSON that WaterRepositorySubscriber stores, each time get is
 * called. It returns the built point list, or null when no usable collection is loaded.
 */
package com.alreno.ishanghai.presenter;

import com.cocoahero.android.geojson.FeatureCollection;
import com.cocoahero.android.geojson.Feature;
import com.cocoahero.android.geojson.Point;
import com.alreno.icommon.rx.Provider;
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

    public ArrayList<RouteRequest> parseRiverPoints() {
        // Missing data, or a top-level object that is not a FeatureCollection, yields null and
        // leaves the marker list untouched.
        if (owner.repository == null
                || !"FeatureCollection".equals(owner.repository.getType())) {
            return null;
        }
        List<Feature> features = ((FeatureCollection)
                owner.repository).getFeatures();
        ArrayList<RouteRequest> points = new ArrayList<>();
        for (Feature feature : features) {
            // Non-point geometries are skipped, so the result can be shorter than the feature list
            // or empty.
            if (!"Point".equals(feature.getGeometry().getType()))
                continue;
            Point point = (Point) feature.getGeometry();
            // Longitude comes first in this constructor, and the third argument is always 1.
            RouteRequest pos = new RouteRequest(point.getPosition().getLongitude(),
                    point.getPosition().getLatitude(), 1);
            // Feature properties map as follows: name to end name, riverName to city, level to
            // district, release to start name and primaryPollutant to street. optString gives an
            // empty string for a missing key, so a feature without level still yields a point with
            // an empty district.
            if (feature.getProperties() != null) {
                pos.setEndName(feature.getProperties().optString("name"));
                pos.setCity(feature.getProperties().optString("riverName"));
                pos.setDistrict(feature.getProperties().optString("level"));
                pos.setStartName(feature.getProperties().optString("release"));
                pos.setStreet(feature.getProperties().optString("primaryPollutant"));
            }
            points.add(pos);
        }
        // An empty result is still passed to the view; with no view set, the list is only
        // returned.
        if (owner.markerListView != null)
            owner.markerListView.setItems(points, false);
        return points;
    }
}
