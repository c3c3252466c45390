/*
 * Receives the background result of MapPointPresenter.startRouteTask. A non-null list replaces the
 * adapter's items and clears the view's selection, a null result is ignored, and errors there are
 * logged rather than rethrown.
 */
package com.alreno.map.site;

import com.alreno.icommon.rx.LoggingSingleSubscriber;
import com.alreno.model.RouteSummary;

import java.util.ArrayList;

import org.pmw.tinylog.Logger;

class PointsLoadCallback extends LoggingSingleSubscriber {
    final MapPointPresenter presenter;

    PointsLoadCallback(MapPointPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object value) {
        // The untyped value is cast, so the task must produce an ArrayList of RouteSummary.
        onPointsLoaded((ArrayList<RouteSummary>) value);
    }

    public void onPointsLoaded(ArrayList<RouteSummary> points) {
        if (points != null) {
            try {
                (presenter).adapter.setItems(points, true);
                ((SiteMapListener) presenter.getView()).clearSelection();
            } catch (Exception e) {
                Logger.error(e);
            }
        }
    }
}
