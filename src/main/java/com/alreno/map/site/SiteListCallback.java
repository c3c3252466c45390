/*
 * Passes the list of visible sites produced by a query to the presenter, which draws their
 * markers. A null list is ignored.
 */
package com.alreno.map.site;

import com.alreno.icommon.rx.LoggingSingleSubscriber;
import com.alreno.model.RouteSummary;

import java.util.ArrayList;

class SiteListCallback extends LoggingSingleSubscriber {
    final MapPointPresenter owner;

    SiteListCallback(MapPointPresenter owner) {
        this.owner = owner;
    }

    public void applySites(ArrayList<RouteSummary> visibleSites) {
        if (visibleSites == null) {
            return;
        }
        owner.drawMarkers(visibleSites);
    }

    @Override
    public void onSuccess(Object value) {
        // Unchecked cast: the value is assumed to be a list of RouteSummary.
        applySites((ArrayList<RouteSummary>) value);
    }

}
