/*
 * Shows sites on an AMap map. startLoading fetches GeoJSON through MapDataFetcher, and
 * onGeoJsonLoaded sends its features to a background step; the site points are read from a
 * SiteQuadTree that a static soft reference shares across all presenters. bindMap installs the
 * camera, info-window and marker listeners, and most location, marker and route methods need it to
 * have run first. A location change moves the camera and restarts a background query whose result
 * fills the adapter through PointsLoadCallback. drawMarkers paints query results as single or
 * clustered markers, and queryRoute chooses a walk or bus search by distance from the current
 * location.
 */
package com.alreno.map.site;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.VisibleRegion;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.RouteSearch;
import com.cocoahero.android.geojson.FeatureCollection;
import com.cocoahero.android.geojson.GeoJSONObject;
import com.alreno.icommon.rx.ParamFunction;
import com.alreno.icommon.rx.SingleRunner;
import com.alreno.icommon.jsondata.usageinfo.WFTLocation;
import com.alreno.icommon.listeners.StatusListener;
import com.alreno.icommon.mvp.presenters.TypedViewPresenter;
import com.alreno.icommon.view.recycler.RecyclerItemAdapter;
import com.alreno.wifimap.MapDataFetcher;
import com.alreno.model.RouteSummary;
import com.alreno.maps.spatial.geometry.Rect2;
import com.alreno.maps.spatial.quadtree.SiteQuadTree;
import com.alreno.route.state.SearchState;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

import org.pmw.tinylog.Logger;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 站点地图的展示代码
 */

public class MapPointPresenter extends TypedViewPresenter {

    /**
     * Static, so one tree serves every presenter; the soft reference lets the GC drop it under
     * memory pressure, which getPointTree handles.
     */
    static SoftReference<SiteQuadTree> cachedTree;
    AMap map;
    SiteOverlayManager markerManager;
    /**
     * True while a site fetch is in flight; startLoading sets it, and a failed fetch or a
     * non-FeatureCollection response clears it.
     */
    boolean loading = false;
    /**
     * Zoom used when onLocationChanged recenters the camera; it starts at 0.
     */
    float zoomLevel = 0.0f;
    private MapDataFetcher dataLoader;
    private WFTLocation location;
    private RouteSummary selectedPoint = null;
    RecyclerItemAdapter<RouteSummary, ?> adapter;
    final Rect2 defaultBounds;
    /**
     * When false, queryRoute only logs and searches nothing.
     */
    boolean routeSupported = true;
    boolean autoLoad = false;
    RouteSearch.OnRouteSearchListener routeListener = new RouteSearchCallback(this);

    /**
     * Background steps run by SingleRunner: pointFilter receives the GeoJSON feature list,
     * markerQuery wraps queryVisiblePoints, and routeQueryTask receives the tree in
     * startRouteTask.
     */
    private ParamFunction pointFilter = new QuadTreeConverter(this);
    private ParamFunction markerQuery = new MarkerQueryFunction(this);
    private ParamFunction routeQueryTask = new SiteListConverter(this);

    public MapPointPresenter(final String url, final Rect2 bounds) {
        this(url, bounds, true, false);
    }

    public MapPointPresenter(final String url, final Rect2 bounds, boolean supportRoute, boolean autoAdjust) {
        dataLoader = new MapDataFetcher(url);
        defaultBounds = bounds;
        // Only the first presenter builds the shared tree, using its own bounds; later presenters
        // reuse that tree whatever bounds they pass.
        if (cachedTree == null) {
            cachedTree = new SoftReference<>(new SiteQuadTree(defaultBounds));
        }
        routeSupported = supportRoute;
        autoLoad = autoAdjust;
    }

    /**
     * Rect2 takes west, east, south, north, as queryVisiblePoints shows, so this spans longitude
     * 120.5 to 122.5 and latitude 30.5 to 32.0.
     */
    public static final 	Rect2 getDefaultBounds() {
        return new Rect2(120.5, 122.5, 30.5, 32.0);
    }
    final 	SiteQuadTree getPointTree() {
        SiteQuadTree quadTree = cachedTree.get();

        // If the GC has cleared the cached tree, a SiteLoadCallback is scheduled on the main
        // thread and the caller gets a fresh tree built with null bounds, so a tree is returned
        // rather than null.
        if (quadTree == null) {
            Logger.debug("recreate PointQuadTree");
            SingleRunner.execute(AndroidSchedulers.mainThread(), new SiteLoadCallback(this));
            quadTree = new SiteQuadTree(null);
        }

        return quadTree;
    }


    public RouteSummary getSelectedPoint() {
        return selectedPoint;
    }

    @Override
    public void unsubscribeAll() {
        // Cleanup errors, such as markerManager still being null because bindMap never ran, are
        // logged so that super.unsubscribeAll still runs.
        try {
            markerManager.clearRoutes();
            markerManager.clearLocation();
        } catch (Exception e) {
            Logger.error(e);
        }

        super.unsubscribeAll();
    }

    final 	ArrayList<RouteSummary> queryVisiblePoints(SiteQuadTree quadTree) {
        ArrayList<RouteSummary> results = null;
        // Any failure, such as map being null before bindMap, is logged and null is returned.
        try {
            VisibleRegion visibleRegion = map.getProjection().getVisibleRegion();

            LatLngBounds bounds = visibleRegion.latLngBounds;

            // Half the visible longitude span, passed to query as its second argument; a view from
            // 121.40 to 121.50 gives 0.05.
            double latRange = (bounds.northeast.longitude - bounds.southwest.longitude) / 2;

            results = (ArrayList<RouteSummary>) quadTree.query(new Rect2(
                    bounds.southwest.longitude
                    , bounds.northeast.longitude
                    , bounds.southwest.latitude
                    , bounds.northeast.latitude)
                , latRange);
        } catch (Exception e) {
            Logger.error(e);
        }

        return results;

    }

    /**
     * The view's route display is cleared before the background query starts; PointsLoadCallback
     * later puts the result into the adapter.
     */
    void startRouteTask(SiteQuadTree quadTree) {
        ((SiteMapListener) getView()).onRouteCleared();
        SingleRunner.execute(Schedulers.computation(), routeQueryTask, quadTree, new PointsLoadCallback(this));
    }



    /**
     * Straight-line distance in meters, truncated to int; a RouteSummary location keeps longitude
     * in x and latitude in y.
     */
    private int calcDistance(RouteSummary point, WFTLocation location) {
        return (int) AMapUtils.calculateLineDistance(new LatLng(location.getLatitude(), location.getLongitude()),
                new LatLng(point.getLocation().y, point.getLocation().x));
    }

    /**
     * Protected so subclasses can supply a real view; the default EMPTY listener is what
     * createView hands to the base presenter.
     */
    protected SiteMapListener getViewState() {
        return SiteMapListener.EMPTY;
    }

    public void refreshIfNeeded() {
        // Loading starts only when the tree holds nothing, which includes a tree that getPointTree
        // has just recreated after the GC.
        if (getPointTree().isEmpty())
            startLoading();
    }



    public void onLocationChanged(WFTLocation location) {
        try {

            if (map != null) {

                // A fix with the same coordinates as the stored one returns early, so it causes no
                // camera move or new queries.
                if (this.location == null || this.location.getLatitude() != location.getLatitude() || this.location.getLongitude() != location.getLongitude())
                    this.location = location;
                else
                    return;

                LatLng mapLatlng = new LatLng(this.location.getLatitude(), this.location.getLongitude());

                // The camera recenters only when the new position has left the visible region;
                // otherwise the user's pan and zoom stay as they are.
                if (!isInView(mapLatlng)) {

                    map.moveCamera(CameraUpdateFactory.newLatLngZoom(mapLatlng, zoomLevel));
                }

                markerManager.showLocation(map, this.location);

                SiteQuadTree quadTree = getPointTree();
                startRouteTask(quadTree);

                // Walk and bus route targets already known to markerManager are searched again
                // from the new location, and queryRoute reapplies its distance thresholds to each.
                LatLonPoint start = markerManager.getWalkStartPos();
                if (start != null) {
                    queryRoute(start.getLatitude(), start.getLongitude());
                }

                start = markerManager.getBusStartPos();
                if (start != null) {
                    queryRoute(start.getLatitude(), start.getLongitude());
                }


            }
        } catch (Exception e) {
            Logger.error(e);
        }

    }

    @Override
    protected StatusListener createView() {
        return getViewState();
    }



    public void onItemClick(int position) {

        // Positions past the end of the adapter's list, and items without a location, are ignored.
        ArrayList<RouteSummary> items = adapter.getItems();

        if (position < items.size()) {
            RouteSummary item = items.get(position);
            if (item != null && item.getLocation() != null) {
                try {
                    // Selection is stored and the list refreshed before the route query, so a
                    // query failure still leaves the item selected.
                    setSelectedPoint(item);
                    queryRoute(item.getLocation().y, item.getLocation().x);
                } catch (Exception e) {
                    Logger.error(e);
                }

            }
        }
    }

    /**
     * Each installed listener is bound to this presenter; call this before the location, marker
     * and route methods so that map and markerManager are set.
     */
    public void bindMap(AMap aMap, SiteOverlayManager routeManger) {
        map = aMap;
        markerManager = routeManger;

        map.setOnCameraChangeListener(new CameraChangeListener(this));

        map.setInfoWindowAdapter(new SiteInfoWindowAdapter(this));

        map.setOnMarkerClickListener(new MarkerClickListener(this));
    }

    public void onGeoJsonLoaded(GeoJSONObject e) {
        // Only a FeatureCollection goes on: its features are processed on the computation
        // scheduler and handed to QuadTreeCallback. Anything else, null included, ends the load by
        // clearing the loading flag.
        if (e != null && "FeatureCollection".equals(e.getType())) {
            List featureList = ((FeatureCollection) e).getFeatures();
            SingleRunner.execute(Schedulers.computation(), pointFilter, featureList, new QuadTreeCallback(this));
        }
        else
            loading = false;
    }

    public void setLocation(WFTLocation location) {
        // Zoom 17 is used when no zoom is given.
        setLocationWithZoom(location, 17f);
    }

    public void setLocationWithZoom(WFTLocation location, float zoom) {
        // Stored even when map is null, so queryRoute can still use it; unlike onLocationChanged,
        // the camera always moves here.
        this.location = location;
        if (this.location != null && map != null) {
            try {
                markerManager.showLocation(map, this.location);
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(this.location.getLatitude(), this.location.getLongitude()), zoom));

                SiteQuadTree quadTree = getPointTree();
                startRouteTask(quadTree);

            } catch (Exception e) {
                Logger.error(e);
            }
        }
    }

    public void setAdapter(RecyclerItemAdapter<RouteSummary, ?> adapter) {
        this.adapter = adapter;
    }

    void drawMarkers(ArrayList<RouteSummary> points) {

        if (points == null || map == null)
            return;

        try {
            // map.clear removes every marker and overlay, including the location marker, which is
            // therefore drawn again first.
            map.clear();

            if (this.location != null) {
                markerManager.showLocation(map, this.location);
            }

            for (RouteSummary point : points) {

                // Mode acts as the count of merged sites: 1 is a single site, above 1 a cluster
                // whose coordinates are sums, and 0 or less is skipped.
                int modifier = point.getMode();

                LatLng latLng;

                // For a cluster, mode 3 with a summed y of 93.6 gives latitude 31.2.
                if (modifier == 1)
                    latLng = new LatLng(point.getLocation().y, point.getLocation().x);
                else if (modifier > 1)
                    // 聚合点的坐标为累加值, 取平均
                    latLng = new LatLng(point.getLocation().y / modifier, point.getLocation().x / modifier);
                else
                    continue;

                MarkerOptions markerOptions = new MarkerOptions().position(latLng);

                markerOptions.draggable(false).visible(true);

                markerManager.configureMarker(point, modifier, markerOptions);

                // The marker carries a SearchState: a single site stores its summary with
                // searching false, while a cluster only sets searching true.
                SearchState state = new SearchState();
                if (modifier == 1) {
                    state.setSearching(false);
                    state.setSummary(point);
                } else {
                    state.setSearching(true);
                }

                Marker createdMarker = map.addMarker(markerOptions);
                createdMarker.setObject(state);

            }

            // Called once all markers are added, after map.clear has wiped the overlays.
            markerManager.resumeRoutes();


            // The caller's list holds nothing after drawing.
            points.clear();

        } catch (Exception e) {
            // A failure part way through leaves only the markers added so far on the map.
            Logger.error(e);
        }


    }



    public void startLoading() {
        // The flag stops repeated calls from starting parallel fetches until the current one ends.
        if (loading == false) {
            loading = true;
            ((SiteMapListener) getView()).showSitesLoading();
            dataLoader.fetchSiteData(new GeoJsonSubscriber(this));
        }
    }


    /**
     * Returns null unless both location and adapter are set.
     */
    final 	ArrayList<RouteSummary> queryNearbyPoints(SiteQuadTree quadTree) {
        if (location != null && adapter != null) {
            // The box reaches 0.01 degrees of longitude and 0.008 of latitude on each side, the
            // same limits queryRoute uses for walking.
            final double lngSize = 0.01;
            final double latSize = 0.008;

            ArrayList<RouteSummary> sites = (ArrayList<RouteSummary>) quadTree.query(new Rect2(
                    location.getLongitude() - lngSize
                    , location.getLongitude() + lngSize
                    , location.getLatitude() - latSize
                    , location.getLatitude() + latSize));

            if (sites != null) {
                // The count field is overwritten with the distance in meters from the current
                // location.
                for (RouteSummary s : sites)
                    s.setCount(calcDistance(s, location));

            }

            return sites;
        }
        return null;
    }


    /**
     * Shows the view's loading state, then asks markerManager for a bus route, with results going
     * to routeListener.
     */
    private void searchDriveRoute(RouteSearch.FromAndTo fromAndTo) {
        ((SiteMapListener) getView()).showLoading();
        markerManager.searchBusRoute(fromAndTo, routeListener);
    }

    /**
     * Falls inside getDefaultBounds: latitude 31.23 lies within 30.5 to 32.0 and longitude 121.47
     * within 120.5 to 122.5.
     */
    public final static WFTLocation getDefaultLocation() {
        WFTLocation loc = new WFTLocation();
        loc.setLatitude(31.2303073);
        loc.setLongitude(121.4735623);
        return loc;
    }


    void queryRoute(final double latitude, final double longitude) throws Exception {

        Logger.debug("query_route to " + latitude + " " + longitude);

        // Without route support or a current location, the method only logs and searches nothing.
        if (!routeSupported) {
            Logger.error("do not support route, please set route support first");
        } else if (location == null) {
            Logger.error("no location at all");
        } else {
            // Offsets beyond 0.032 latitude or 0.04 longitude refresh the sites instead of
            // searching; offsets of 0.005 and 0.02 fail the walk test but not the far test, so a
            // bus route is searched.
            RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                    new LatLonPoint(location.getLatitude(), location.getLongitude()),
                    new LatLonPoint(latitude, longitude)
            );

            // 近距离查询步行路线, 中等距离查询公交路线
            if (Math.abs(location.getLatitude() - latitude) < 0.008 && Math.abs(location.getLongitude() - longitude) < 0.01) {
                searchRoute(fromAndTo);
            } else if (Math.abs(location.getLatitude() - latitude) > 0.032 || Math.abs(location.getLongitude() - longitude) > 0.04) {
                ((SiteMapListener) getView()).refreshSites();
            } else {
                searchDriveRoute(fromAndTo);
            }

        }
    }


    private void searchRoute(RouteSearch.FromAndTo fromAndTo) {
        ((SiteMapListener) getView()).showLoading();
        markerManager.searchWalkRoute(fromAndTo, routeListener);
    }


    /**
     * Only the field and the list refresh change; a null adapter throws, which onItemClick catches
     * and logs.
     */
    void setSelectedPoint(RouteSummary selected) throws Exception {
        selectedPoint = selected;
        this.adapter.notifyDataSetChanged();


    }


    /**
     * Visible points are read off the main thread through markerQuery, and SiteListCallback
     * receives the list.
     */
    void loadPointsAsync(SiteQuadTree quadTree) {
        SingleRunner.execute(Schedulers.computation(), markerQuery, quadTree, new SiteListCallback(this));
    }



    /**
     * Uses the current projection's visible bounds, so map must be non-null.
     */
    private boolean isInView(LatLng point) {

        return map.getProjection().getVisibleRegion().latLngBounds.contains(point);
    }

}
