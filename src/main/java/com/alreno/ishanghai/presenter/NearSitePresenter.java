/*
 * Drives the nearby-sites screen. It fetches primary and other promotions, the detail of the
 * current site, and sites within 1000 m of a location, and each result goes to a callback that
 * holds this presenter. The current site id comes from WisprManager and is kept in currentSiteId.
 * Until a view is attached, the view is SiteCallback.EMPTY, so the SiteCallback casts hold.
 */
package com.alreno.ishanghai.presenter;

import com.alreno.icommon.api.ImageLoader;
import com.alreno.icommon.jsondata.nearsite.Geometry;
import com.alreno.icommon.jsondata.nearsite.NearSiteItemLocation;
import com.alreno.icommon.jsondata.nearsite.NearSiteItemPostBody;
import com.alreno.icommon.jsondata.usageinfo.WFTLocation;
import com.alreno.icommon.mvp.presenters.TypedViewPresenter;
import com.alreno.icommon.listeners.StatusListener;
import com.alreno.icommon.wispr.WisprManager;
import com.alreno.ishanghai.map.callback.SiteCallback;

import org.logging.util.Logger;

public class NearSitePresenter extends TypedViewPresenter {

    private String currentSiteId;

    @Override
    protected StatusListener createView() {
        return getEmptyView();
    }

    public void refreshSites(boolean showRefresher) {
        ((SiteCallback) getView()).setBlockInfosVisible(true);
        ImageLoader.getInstance().fetchPrimaryPromotions(new PromotionPrimaryCallback(this));
        ImageLoader.getInstance().fetchPromotions(new PromotionCallback(this));
    }

    public void loadCurrentSite() {
        Logger.log("get current site info");
        currentSiteId = WisprManager.getInstance().getSiteId();
        // With no site, the view is told through a null detail instead of a request being made.
        if (getCurrentSiteId() != null) {
            ImageLoader.getInstance().fetchSiteDetail(WisprManager.getInstance().getSiteId(),
                    new SiteDetailCallback(this));
        } else {
            ((SiteCallback) getView()).updateSiteDetail(null);
        }
    }

    public String getCurrentSiteId() {
        String siteId = null;
        // Null and the literal "unknown" both mean there is no current site and give null.
        if (currentSiteId != null && !currentSiteId.equals("unknown")) {
            siteId = currentSiteId;
        }
        return siteId;
    }

    public void loadNearSites(WFTLocation location) {
        NearSiteItemPostBody body = buildNearSiteBody(location);
        ImageLoader.getInstance().postNearSite(body, new NearSiteCallback(this));
    }

    private NearSiteItemPostBody buildNearSiteBody(WFTLocation location) {
        Geometry geometry = new Geometry();
        // -1 on either axis means there are no coordinates; the geometry then has neither
        // coordinates nor a type.
        if (location.getLatitude() != -1 && location.getLongitude() != -1) {
            // Longitude comes first, then latitude.
            geometry.setCoordinates(new double[]{location.getLongitude(), location.getLatitude()});
            geometry.setType("Point");
        }

        NearSiteItemPostBody body = new NearSiteItemPostBody();
        body.setDistance(1000);
        body.setGeometry(geometry);
        body.setUnit("m");

        return body;
    }

    // approximates degrees to meters on both axes, without a latitude correction for longitude
    public float distanceMeters(WFTLocation location, NearSiteItemLocation nearSiteLocation) {
        double earth_radius = 6371229; // in meters
        // Dividing by 57.2958 degrees per radian turns the degree difference into arc length: 0.01
        // degree of latitude gives about 1112 m, and 0.01 on both axes gives about 1573 m.
        double lat = Math.abs(nearSiteLocation.getLatitude() - location.getLatitude()) * earth_radius / 57.2958;
        double lon = earth_radius * Math.abs(nearSiteLocation.getLongitude() - location.getLongitude()) / 57.2958;
        return (float) Math.sqrt(lon * lon + lat * lat);
    }

    protected SiteCallback getEmptyView() {
        return SiteCallback.EMPTY;
    }

}
