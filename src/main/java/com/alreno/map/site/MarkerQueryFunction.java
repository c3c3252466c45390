/*
 * Lets SingleRunner run presenter.queryVisiblePoints on a background scheduler: apply takes the
 * site tree and returns the sites in the map's visible region, or null if that query fails.
 */
package com.alreno.map.site;

import com.alreno.icommon.rx.ParamFunction;
import com.alreno.model.RouteSummary;
import com.alreno.maps.spatial.quadtree.SiteQuadTree;

import java.util.List;

class MarkerQueryFunction implements ParamFunction<List<RouteSummary>, SiteQuadTree> {
    final MapPointPresenter presenter;

    MarkerQueryFunction(MapPointPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public List<RouteSummary> apply(SiteQuadTree pointTree) {
        return presenter.queryVisiblePoints(pointTree);
    }
}
