/*
 * Builds a SiteQuadTree over the presenter's default bounds from a list of GeoJSON features. Each
 * Point feature becomes a RouteSummary inserted into the tree; features with any other geometry
 * type are skipped.
 */
package com.alreno.map.site;

import com.cocoahero.android.geojson.Feature;
import com.cocoahero.android.geojson.Point;
import com.alreno.icommon.rx.ParamFunction;
import com.alreno.model.RouteSummary;
import com.alreno.maps.spatial.quadtree.SiteQuadTree;

import java.util.List;

class QuadTreeConverter implements ParamFunction<SiteQuadTree, List<Feature>> {
    final MapPointPresenter owner;

    QuadTreeConverter(MapPointPresenter owner) {
        this.owner = owner;
    }

    @Override
    public SiteQuadTree apply(List<Feature> gJSON) {
        // A null list yields a null tree, while an empty list yields an empty tree.
        if (gJSON == null) {
            return null;
        }
        SiteQuadTree tree = new SiteQuadTree(owner.defaultBounds);
        for (Feature feature : gJSON) {
            String type = feature.getGeometry().getType();
            if ("Point".equals(type)) {
                Point point = (Point) feature.getGeometry();
                // RouteSummary takes longitude before latitude here, plus a fixed third argument
                // of 1.
                RouteSummary summary = new RouteSummary(point.getPosition().getLongitude(), point.getPosition().getLatitude(), 1);
                // Without a properties object the summary keeps only its position.
                if (feature.getProperties() != null) {
                    // These one-argument optString calls use the library's default for a missing
                    // key, while Description and the image keys below fall back to null.
                    summary.setEndName(feature.getProperties().optString("Name"));
                    summary.setRegion(feature.getProperties().optString("Address"));
                    summary.setNote(feature.getProperties().optString("Ssid"));
                    summary.setRemark(feature.getProperties().optString("Bandwidth"));
                    summary.setTitle(feature.getProperties().optString("Description", null));
                    // The image key may be written in either case
                    String image = feature.getProperties().optString("image", null);
                    // With both keys present, the lowercase value wins; the capitalised key is
                    // read only when the lowercase one is missing.
                    summary.setStreet(image == null ? feature.getProperties().optString("Image", null) : image);
                }
                tree.insert(summary);
            }
        }
        return tree;
    }

}
