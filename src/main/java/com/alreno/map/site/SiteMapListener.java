/*
 * Declares the callbacks that the site map classes call on their view, on top of the progress
 * callbacks from StatusListener. EMPTY provides a do-nothing instance.
 */
package com.alreno.map.site;

import com.alreno.icommon.listeners.StatusListener;
import com.alreno.route.state.SearchState;

public interface SiteMapListener extends StatusListener {
    /**
     * Interface fields are implicitly static and final, so one instance is shared by all users.
     */
    SiteMapListener EMPTY=new EmptySiteMapListener();

    void showLoading();

    void showSitesLoading();

    void onRouteCleared();

    void clearSelection();

    void setMapEnabled(boolean enabled);

    void prepareInfoWindow();

    void refreshSites();

    void onMarkerSelected(SearchState state);

    void setSitesVisible(boolean visible);

    void onSitesLoaded();

}
