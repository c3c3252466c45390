/*
 * Wraps the presenter's queryNearbyPoints as a ParamFunction that turns a quad tree into the list
 * of nearby sites.
 */
package com.alreno.map.site;

import com.alreno.icommon.rx.ParamFunction;
import com.alreno.model.RouteSummary;
import com.alreno.maps.spatial.quadtree.SiteQuadTree;

import java.util.ArrayList;

class SiteListConverter implements ParamFunction<ArrayList<RouteSummary>, SiteQuadTree> {
    final MapPointPresenter owner;

    SiteListConverter(MapPointPresenter owner) {
        this.owner = owner;
    }

    @Override
    public ArrayList<RouteSummary> apply(SiteQuadTree tree) {
        return owner.queryNearbyPoints(tree);
    }

}
