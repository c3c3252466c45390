/*
 * Owns the map overlays of the site screen: the current-location marker, one walking and one bus
 * route overlay, and the views for site markers and their info windows. searchWalkRoute and
 * searchBusRoute only start an asynchronous query whose results go to the caller's listener.
 * showWalkRoute and showBusRoute draw a given path and keep its overlay, which clearRoutes,
 * resumeRoutes and the two position getters then use.
 */
package com.alreno.map.site;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.alreno.icommon.jsondata.usageinfo.WFTLocation;
import com.alreno.map.R;
import com.alreno.route.state.SearchState;
import com.alreno.model.RouteSummary;
import com.alreno.navigation.overlay.BusRouteOverlay;
import com.alreno.navigation.overlay.MyLocationOverlay;
import com.alreno.navigation.overlay.WalkRouteOverlay;

public class SiteOverlayManager {
    private final Context context;
    private final LayoutInflater inflater;
    /**
     * Each overlay field stays null until its show method runs and goes back to null when cleared;
     * the null checks below rely on this.
     */
    private MyLocationOverlay locationOverlay;
    private BusRouteOverlay busOverlay;
    private WalkRouteOverlay walkOverlay;

    public SiteOverlayManager(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Builds the round count badge used as an aggregated marker icon. For example, 12 shows "12"
     * at the f3 size, 45 shows "45" at f4, and 150 shows "99+" at f4.
     */
    private TextView createCountView(int count) throws Exception {
        TextView textView = new TextView(context);
        textView.setText(count > 99 ? "99+" : String.valueOf(count));
        if (count < 30) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    context.getResources().getDimensionPixelSize(R.dimen.text_size_f3));
        } else {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    context.getResources().getDimensionPixelSize(R.dimen.text_size_f4));
        }
        textView.setTextColor(context.getResources().getColor(R.color.default_bg_color));
        textView.setBackgroundResource(R.drawable.bg_site_aggregated_rounded);
        textView.setGravity(Gravity.CENTER);
        return textView;
    }

    /**
     * Walk and bus overlays are cleared by different methods; nulling each field afterwards keeps
     * resumeRoutes and the getters from using a removed route.
     */
    public void clearRoutes() throws Exception {
        if (walkOverlay != null) {
            walkOverlay.clear();
            walkOverlay = null;
        }
        if (busOverlay != null) {
            busOverlay.clearRoute();
            busOverlay = null;
        }
    }

    /**
     * Redraws whichever route overlays are still held; after clearRoutes it draws nothing.
     */
    public void resumeRoutes() throws Exception {
        if (walkOverlay != null) {
            walkOverlay.drawRoute();
        }
        if (busOverlay != null) {
            busOverlay.drawRoute();
        }
    }

    /**
     * Returns the bus overlay's end point, or null when no bus route is held.
     */
    public LatLonPoint getBusStartPos() {
        return busOverlay != null ? busOverlay.getEndPoint() : null;
    }

    /**
     * A new RouteSearch is made per call with fixed query arguments; the result arrives later on
     * mSearchListener only.
     */
    public void searchBusRoute(RouteSearch.FromAndTo targetPos, RouteSearch.OnRouteSearchListener mSearchListener) {
        RouteSearch mRouteSearch = new RouteSearch(context);
        mRouteSearch.setRouteSearchListener(mSearchListener);
        mRouteSearch.calculateBusRouteAsyn(
                new RouteSearch.BusRouteQuery(targetPos, 3, "021", 0));
    }

    /**
     * Chooses the window by the marker's SearchState. A null or failed state gets the plain window
     * with title and close button. With autoLoad, a separate selected layout is returned without
     * title or close handler. A searching state gets the plain window. Otherwise, if routing is
     * supported, the to-here button is shown and wired to handler.
     */
    public View buildInfoWindow(Marker marker, boolean autoLoad, boolean routeSupported, View.OnClickListener handler) {
        RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.map_site_marker, null);
        ((TextView) layout.findViewById(R.id.marker_title)).setText(marker.getTitle());
        SearchState state = (SearchState) marker.getObject();
        if (state == null || state.isFailed()) {
            //Nothing
        } else if (autoLoad) {
            return inflater.inflate(R.layout.map_site_marker_selected, null);
        } else if (state.isSearching() || state.isFailed()) {
            //Nothing
        } else if (routeSupported) {
            TextView go = layout.findViewById(R.id.marker_to_here);
            go.setVisibility(View.VISIBLE);
            go.setOnClickListener(handler);
        }
        // The close listener holds this layout so the button hides its own window.
        layout.findViewById(R.id.marker_close).setOnClickListener(new MarkerCloseListener(this, layout));
        return layout;
    }

    public LatLonPoint getWalkStartPos() {
        return walkOverlay != null ? walkOverlay.getEndPoint() : null;
    }

    /**
     * Builds the bus overlay from the path and the result's start and target, draws it and zooms
     * the camera to its bounds, replacing the held reference.
     */
    public void showBusRoute(AMap aMap, BusPath path, BusRouteResult result) throws Exception {
        busOverlay = new BusRouteOverlay(context, aMap, path, result.getStartPos(), result.getTargetPos());
        busOverlay.drawRoute();
        busOverlay.zoomToBounds();
    }

    public void showWalkRoute(AMap aMap, WalkPath walkPath, WalkRouteResult result) throws Exception {
        walkOverlay = new WalkRouteOverlay(context, aMap, walkPath, result.getStartPos(), result.getTargetPos());
        walkOverlay.drawRoute();
        walkOverlay.zoomToBounds();
    }

    /**
     * The first call creates the overlay at the location. Later calls remove the old marker and
     * move the same overlay before showing it again.
     */
    public void showLocation(AMap aMap, WFTLocation location) {
        if (locationOverlay == null) {
            locationOverlay = new MyLocationOverlay(context, aMap, location.getLatitude(), location.getLongitude());
        } else {
            locationOverlay.removeLocation();
            locationOverlay.updatePosition(location.getLatitude(), location.getLongitude());
        }
        locationOverlay.showLocation(context.getString(R.string.my_location), new SearchState(false, true, null));
    }

    public void searchWalkRoute(RouteSearch.FromAndTo targetPos, RouteSearch.OnRouteSearchListener mSearchListener) {
        RouteSearch mRouteSearch = new RouteSearch(context);
        mRouteSearch.setRouteSearchListener(mSearchListener);
        mRouteSearch.calculateWalkRouteAsyn(new RouteSearch.WalkRouteQuery(targetPos, 0));
    }

    /**
     * For a single site, the two-line title shows the name and then the region. A null name, or
     * one equal to the null_in_string_format text, becomes unknown_site_name; such a region
     * becomes empty_txt. Otherwise randomSite is not read: the title is the count plus a suffix,
     * capped at 99+, and the badge icon is centred on the point.
     */
    public void configureMarker(RouteSummary randomSite, int vSize, MarkerOptions options) throws Exception {
        if (vSize == 1) {
            options.title(String.format("%s%n%s", randomSite.getEndName() == null || randomSite.getEndName().equals(context.getString(R.string.null_in_string_format)) ? context.getString(R.string.unknown_site_name) : randomSite.getEndName(),
                    randomSite.getRegion() == null || randomSite.getRegion().equals(context.getString(R.string.null_in_string_format))
                            ? context.getString(R.string.empty_txt) : randomSite.getRegion())).icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_ish_site));
        } else {
            // Aggregated marker showing the number of sites
            options.title((vSize > 99 ? "99+" : String.format("%d", vSize)) + context.getString(R.string.site_number_suffix));
            options.icon(BitmapDescriptorFactory.fromView(createCountView(vSize)));
            options.anchor(0.5f, 0.5f);
        }
    }

    //Remove location
    public void clearLocation() {
        // Dropping the overlay makes the next showLocation create a fresh one.
        if (locationOverlay != null) {
            locationOverlay.removeLocation();
            locationOverlay = null;
        }
    }
}
