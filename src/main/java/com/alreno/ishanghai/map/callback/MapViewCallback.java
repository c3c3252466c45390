/*
 * Adds no methods; its default is named NO_OP2, so MapStateCallback.NO_OP stays unhidden.
 */
package com.alreno.ishanghai.map.callback;

public interface MapViewCallback extends MapStateCallback {



    MapViewCallback NO_OP2 = new EmptyMapViewCallback();
}
