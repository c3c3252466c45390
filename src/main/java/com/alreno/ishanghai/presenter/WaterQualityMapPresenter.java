/*
 * Drives a water quality map on an AMap by drawing one marker per item of a bound list adapter,
 * moving the camera, and starting two loads. One load runs on the io scheduler and the other goes
 * through a MapDataFetcher built from the constructor's url. bindMap must run before
 * refreshMarkers or moveTo can affect the map, and setMarkerListView must run before
 * refreshMarkers. Its map listeners and load subscribers each receive a reference to this
 * presenter.
 */
package com.alreno.ishanghai.presenter;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.alreno.icommon.rx.SingleRunner;
import com.alreno.icommon.jsondata.usageinfo.WFTLocation;
import com.alreno.icommon.listeners.StatusListener;
import com.alreno.icommon.view.list.ItemListAdapter;
import com.alreno.ishanghai.map.callback.WaterQualityCallback;
import com.alreno.ishanghai.map.marker.WaterQualityMarkerFactory;
import com.alreno.wifimap.MapDataFetcher;
import com.alreno.model.RouteRequest;

import java.util.ArrayList;

import rx.schedulers.Schedulers;

public class WaterQualityMapPresenter extends BasePresenter {

    /**
     * Last location passed to moveTo, kept even when no map is bound yet.
     */
    private WFTLocation location;

    com.alreno.ishanghai.map.marker.WaterQualityMarkerFactory markerStyler;


    AMap map;

    float zoomLevel = 0.0f;

    com.cocoahero.android.geojson.GeoJSONObject repository;

    ItemListAdapter<RouteRequest, ?> markerListView;

    private MapDataFetcher apiClient;

    public WaterQualityMapPresenter(String url) {
        this.apiClient = new MapDataFetcher(url);
    }


    /**
     * 刷新地图上的标记点
     */
    final void refreshMarkers() throws Exception {
        ArrayList<RouteRequest> data = markerListView.getItems();
        // Nothing is cleared when the list is null or empty or no map is bound, so existing
        // markers stay.
        if (null != data && data.size() > 0 && map != null) {
            // clear() removes everything on the map first, so repeated refreshes do not stack
            // duplicate markers.
            map.clear();
            for (RouteRequest bean : data) {
                // LatLng takes latitude first, so the point's y is used as latitude and x as
                // longitude.
                LatLng rebuildPosition = new LatLng(bean.getLocation().y, bean.getLocation().x);
                MarkerOptions options = new MarkerOptions().position(rebuildPosition).draggable(false).visible(true);

                markerStyler.fillMarkerOptions(bean, options);
                // This is set after the styler runs, so it replaces any anchor the styler chose
                // and centers the icon on the point.
                options.anchor(0.5f, 0.5f);

                map.addMarker(options);

            }
        }
    }


    // 默认位置（上海市中心）
    public final static WFTLocation defaultLocation() {
        // Returns a fresh object on each call, so callers can change it without affecting others.
        WFTLocation location = new WFTLocation();
        location.setLatitude(31.2303073d);
        location.setLongitude(121.4735623d);
        return location;
    }

    protected WaterQualityCallback createWaterView() {
        return WaterQualityCallback.EMPTY;
    }


    @Override
    protected StatusListener createView() {
        return createWaterView();
    }

    public void bindMap(AMap aMap, WaterQualityMarkerFactory markerStyler) {
        this.map = aMap;
        this.markerStyler = markerStyler;
        this.map.setOnCameraChangeListener(new CameraChangeListener(this));

        //信息窗口适配器
        this.map.setInfoWindowAdapter(new MarkerInfoWindowAdapter(this));

        //Marker的点击事件
        this.map.setOnMarkerClickListener(new MarkerClickListener(this));
    }

    public void moveTo(WFTLocation location, float initZoom) {
        this.location = location;
        //move camera to the given position
        if (this.location != null && map != null) {
            // Camera failures are logged, not rethrown, so they do not reach the caller.
            try {
                // For example, moveTo(defaultLocation(), 12f) centers the camera on 31.2303073,
                // 121.4735623 at zoom 12.
                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(new LatLng(this.location
                        .getLatitude(), this.location.getLongitude()),
                        initZoom);
                this.map.moveCamera(cameraUpdate);
            } catch (Exception e) {
                org.pmw.tinylog.Logger.error(e);
            }
        }
    }


    public void setMarkerListView(ItemListAdapter<RouteRequest, ?> markerListView) {
        this.markerListView = markerListView;
    }


    /**
     * RiverPointsLoader runs on the io scheduler, and RouteRequestSubscriber receives its result on the main thread.
     */
    public void loadData(){
        SingleRunner.execute(Schedulers.io(),new RiverPointsLoader(this),new RouteRequestSubscriber(this));
    }

    /**
     * The view is cast to WaterQualityCallback and put into the loading state before the request
     * starts.
     */
    public void requestWaterQuality(){
        ((WaterQualityCallback) getView()).setLoading(true);
        apiClient.fetchPoiData("api/poi/surface_water_quality",new WaterRepositorySubscriber(this));
    }

}
