package com.alreno.map.site;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.alreno.maps.spatial.quadtree.SiteQuadTree;

/**
 * Re-queries visible sites once the camera settles, ignoring callbacks that repeat the last target
 * and zoom.
 */
class CameraChangeListener implements AMap.OnCameraChangeListener {
    final MapPointPresenter owner;
    private LatLng lastTarget;

    CameraChangeListener(MapPointPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        //Nothing to do
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // Only re-query when the target or the zoom has really changed
        if (lastTarget != null &&
                lastTarget.longitude == cameraPosition.target.longitude &&
                lastTarget.latitude == cameraPosition.target.latitude &&
                owner.zoomLevel == cameraPosition.zoom) {
            return;
        }
        // Stored before querying, so a repeated callback for this position returns early.
        lastTarget = cameraPosition.target;
        owner.zoomLevel = cameraPosition.zoom;

        SiteQuadTree tree = owner.getPointTree();
        // An empty tree has nothing to query; QuadTreeCallback loads the visible points itself once
        // a tree is loaded.
        if (!tree.isEmpty()) {
            owner.loadPointsAsync(tree);
        }
    }
}
