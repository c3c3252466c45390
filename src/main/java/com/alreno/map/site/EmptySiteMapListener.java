/*
 * Implements every SiteMapListener and StatusListener callback as an empty method. The shared
 * SiteMapListener.EMPTY constant is one instance of it.
 */
package com.alreno.map.site;

import com.alreno.route.state.SearchState;

final class EmptySiteMapListener implements SiteMapListener {

    /**
     * onStart, onProgress and onStop are not declared in SiteMapListener itself, so they come from
     * the StatusListener it extends.
     */
    @Override
    public void onStart(int percentage) {
        //Nothing
    }

    @Override
    public void showLoading() {
        //Nothing
    }

    @Override
    public void showSitesLoading() {
        //Nothing
    }

    @Override
    public void onRouteCleared() {
        //Nothing
    }

    /**
     * Empty like the others, so calling it has no effect.
     */
    @Override
    public void clearSelection() {
    }

    @Override
    public void setMapEnabled(boolean enabled) {
        //Nothing
    }

    @Override
    public void prepareInfoWindow() {
        //Nothing
    }

    @Override
    public void refreshSites() {
        //Nothing
    }

    @Override
    public void onMarkerSelected(SearchState state) {
        //Nothing
    }

    @Override
    public void setSitesVisible(boolean visible) {
        //Nothing
    }

    @Override
    public void onStop(int percentage) {
        //Nothing
    }

    @Override
    public void onSitesLoaded() {
        //Nothing
    }

    @Override
    public void onProgress(int percentage) {
        //Nothing
    }

}
