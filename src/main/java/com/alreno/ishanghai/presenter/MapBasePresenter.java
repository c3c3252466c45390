/*
 * Supplies a map view through createMapView, which subclasses override; the default is
 * MapViewCallback.NO_OP2.
 */
package com.alreno.ishanghai.presenter;

import com.alreno.icommon.listeners.StatusListener;
import com.alreno.ishanghai.map.callback.MapStateCallback;
import com.alreno.ishanghai.map.callback.MapViewCallback;

public class MapBasePresenter extends HomePresenter {

    @Override
    protected StatusListener createView() {
        return createMapView();
    }


    protected MapViewCallback createMapView() {
        return MapViewCallback.NO_OP2;
    }


    @Override
    protected MapStateCallback getPresenter() {
        // Calls createMapView again instead of caching, so each call returns whatever that method
        // yields at that moment.
        return createMapView();
    }
}
