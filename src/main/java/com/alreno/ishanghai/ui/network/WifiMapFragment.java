/*
 * Shows Wi-Fi sites as a map tab and a list tab, both driven by one MapPointPresenter.
 * onCreateView binds the AMap view and a shared WifiSiteAdapter to the presenter and starts on the
 * map tab. onResume resumes the map, starts location updates once location permission is granted,
 * and gives the presenter the current or default location before asking it to refresh. The
 * SiteMapListener callbacks switch between the list and a progress bar and show status toasts, but
 * only while the fragment is resumed and not hidden. onPause stops both the map and the location
 * updates.
 */
package com.alreno.ishanghai.ui.network;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureMapView;
import com.alreno.icommon.api.ImageLoader;
import com.alreno.icommon.auth.DeviceInfo;
import com.alreno.icommon.auth.EventBusHolder;
import com.alreno.icommon.bitmap.BitmapManager;
import com.alreno.icommon.fragment.management.WrappedFragment;
import com.alreno.icommon.jsondata.usageinfo.WFTLocation;
import com.alreno.icommon.location.LocationSource;
import com.alreno.icommon.mvp.presenters.TypedViewPresenter;
import com.alreno.icommon.ping.SpeedSampler;
import com.alreno.ishanghai.R;
import com.alreno.route.state.SearchState;
import com.alreno.map.site.MapPointPresenter;
import com.alreno.map.site.SiteMapListener;
import com.alreno.map.site.SiteOverlayManager;

import rx.Subscription;

public class WifiMapFragment extends WrappedFragment implements SiteMapListener {
    /**
     * Indexed like the tab arrays (0 list, 1 map); selectTab posts the chosen name on the event
     * bus, so selectTab(1) posts "HotspotMapView".
     */
    private static final String tabNames[] = {"NearestHotspotView", "HotspotMapView"};

    private TextureMapView mapView;
    /**
     * These three arrays use index 0 for the list tab and 1 for the map tab. They are filled in
     * onCreateView before its selectTab(1) call, and selectTab dereferences every slot.
     */
    private TextView tabTexts[] = new TextView[2];
    private View tabIndicators[] = new View[2];
    private View tabWrappers[] = new View[2];
    private RecyclerView siteList;
    private ProgressBar loadingBar;

    /**
     * Set on each start of location updates and released in onPause, so a pause and resume cycle
     * creates a new subscription.
     */
    private Subscription locationSubscription;

    private void startLocationUpdates() {
        locationSubscription = LocationSource.getInstance().subscribe(new LocationObserver(this));
    }

    @Override
    public void prepareInfoWindow() {
    }

    @Override
    public void setMapEnabled(boolean enabled) {
        // true hides the list behind the progress bar; false brings the list back and shows a
        // load-failure toast with duration 2000.
        if (isActiveVisible()) {
            if (enabled) {
                siteList.setVisibility(View.INVISIBLE);
                loadingBar.setVisibility(View.VISIBLE);
            } else {
                siteList.setVisibility(View.VISIBLE);
                loadingBar.setVisibility(View.INVISIBLE);
                navigator.onToastRequested(getString(R.string.site_load_failed), 2000);
            }
        }
    }

    @Override
    public void onRouteCleared() {
        if (isActiveVisible()) {
            siteList.setVisibility(View.INVISIBLE);
            loadingBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void clearSelection() {
        if (isActiveVisible()) {
            siteList.setVisibility(View.VISIBLE);
            loadingBar.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void refreshSites() {
        if (isActiveVisible()) {
            navigator.onToastRequested(getString(R.string.route_too_far), 0);
        }
    }

    @Override
    public void onMarkerSelected(SearchState site) {
    }

    @Override
	public void onSitesLoaded() {
    }

    @Override
    public void showLoading() {
        if (isActiveVisible()) {
            // The route-search toast is given duration 10000, longer than the 0 and 2000 used
            // elsewhere in this class.
            navigator.onToastRequested(getString(R.string.search_route_start), 10000);
        }
    }

    @Override
    public void showSitesLoading() {
        if (isActiveVisible()) {
            siteList.setVisibility(View.INVISIBLE);
            loadingBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
 	public void setSitesVisible(boolean visible) {
        if (isActiveVisible()) {
            if (visible) {
                navigator.onToastRequested(getString(R.string.search_route_finished), 0);
            } else {
                navigator.onToastRequested(getString(R.string.search_route_failed), 0);
            }
        }
    }

    private boolean isActiveVisible() {
        // resumed comes from the base fragment. Callbacks that arrive while paused or hidden
        // therefore change no views and show no toasts.
        return resumed && !isHidden();
    }

    final void selectTab(int index) {
        // Both tabs are first greyed and hidden, so exactly one tab is highlighted and visible
        // afterwards. index must be 0 or 1.
        for (int j = 0; j < 2; j++) {
            tabTexts[j].setTextColor(getResources().getColor(R.color.grayscale1));
            tabIndicators[j].setVisibility(View.INVISIBLE);
            tabWrappers[j].setVisibility(View.INVISIBLE);
        }
        tabTexts[index].setTextColor(getResources().getColor(R.color.default_pink));
        tabIndicators[index].setVisibility(View.VISIBLE);
        tabWrappers[index].setVisibility(View.VISIBLE);
        // Subscribers learn the newly shown tab by its name string rather than its index.
        EventBusHolder.getInstance().post(tabNames[index]);
    }

    @Override
    protected TypedViewPresenter getPresenter() {
        // A new MapPointPresenter is built on each call rather than reused.
        return createPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        org.pmw.tinylog.Logger.debug(getClass().getSimpleName() + " onCreate");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        org.pmw.tinylog.Logger.debug(getClass().getSimpleName() + " onCreateView");
        ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.fragment_network_amap, container, false);

        org.pmw.tinylog.Logger.debug("current bandwidth: " + SpeedSampler.getInstance().averageSpeed());

        mapView = (TextureMapView) layout.findViewById(R.id.amap_view);
        // The map view needs its onCreate with the saved state before getMap is used below.
        mapView.onCreate(savedInstanceState);

        // The presenter is bound to the map first and then given the adapter that the list shows.
        AMap map = mapView.getMap();
        ((MapPointPresenter) presenter).bindMap(map, new SiteOverlayManager(getActivity()));

        // The same adapter instance is given to the presenter and to the list, so the presenter's
        // data fills the list.
        WifiSiteAdapter siteAdapter = new WifiSiteAdapter(this, getActivity());
        ((MapPointPresenter) presenter).setAdapter(siteAdapter);

        ImageView location = (ImageView) layout.findViewById(R.id.location_set_icon);
        location.setImageDrawable(BitmapManager.getInstance().getDrawable("location_set.png"));
        location.setOnClickListener(new LocateClickListener(this));

        RelativeLayout mapTab = (RelativeLayout) layout.findViewById(R.id.site_map_tab);
        tabTexts[1] = (TextView) mapTab.findViewById(R.id.map_tab_button_text);
        tabTexts[1].setText(getString(R.string.site_map_tab_text));
        tabTexts[1].setOnClickListener(new WifiMapClickListener(this));
        tabIndicators[1] = mapTab.findViewById(R.id.map_tab_button_indicator);

        RelativeLayout listTab = (RelativeLayout) layout.findViewById(R.id.site_list_tab);
        tabTexts[0] = (TextView) listTab.findViewById(R.id.map_tab_button_text);
        tabTexts[0].setText(getString(R.string.site_list_tab_text));
        tabTexts[0].setOnClickListener(new TabClickListener(this));
        tabIndicators[0] = listTab.findViewById(R.id.map_tab_button_indicator);

        siteList = (RecyclerView) layout.findViewById(R.id.site_list_view);
        siteList.setLayoutManager(new LinearLayoutManager(getActivity()));
        siteList.setAdapter(siteAdapter);
        // A tap on a list row switches to the map tab and tells the presenter which position was
        // chosen.
        siteAdapter.setOnItemClickListener(new WifiSiteClickListener(this));

        loadingBar = (ProgressBar) layout.findViewById(R.id.site_list_loading);
        // The progress bar starts hidden and is shown only by the loading callbacks.
        loadingBar.setVisibility(View.INVISIBLE);

        tabWrappers[1] = layout.findViewById(R.id.amap_view_wrapper);
        tabWrappers[0] = layout.findViewById(R.id.site_list_wrapper);

        // Selecting the map tab here also hides the list wrapper, so the map is the first tab
        // shown.
        selectTab(1);

        return layout;
    }

    @Override
    public void onDestroy() {
        // onDestroyView sets mapView to null after destroying it, so this call runs only when the
        // view was never torn down, and the map is not destroyed twice.
        if (mapView != null) {
            mapView.onDestroy();
        }
        org.pmw.tinylog.Logger.debug(getClass().getSimpleName() + " onDestroy");
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        org.pmw.tinylog.Logger.debug(getClass().getSimpleName() + " onDestroyView");
        if (mapView != null) {
            mapView.onDestroy();
            mapView = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        org.pmw.tinylog.Logger.debug(getClass().getSimpleName() + " onPause");
        mapView.onPause();
        // Location updates are stopped on every pause; onResume or the permission result starts
        // them again.
        LocationSource.getInstance().unsubscribeQuietly(locationSubscription);
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // location permission request code used in onResume
            case 11:
                // 11 matches the request code passed from onResume. Updates start only on a grant
                // while still resumed, because a pause in between has already released them.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (resumed) {
                        startLocationUpdates();
                    }
                }
                break;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        org.pmw.tinylog.Logger.debug(getClass().getSimpleName() + " onResume");
        super.onResume();
        mapView.onResume();

        // When requestPermission returns true, updates start at once. Otherwise they can start
        // later in onRequestPermissionsResult.
        if (DeviceInfo.getInstance().requestPermission(this, Manifest.permission.ACCESS_FINE_LOCATION, 11)) {
            startLocationUpdates();
        }

        WFTLocation location = LocationSource.getInstance().getValidLocation();
        // Without a valid fix, MapPointPresenter's default location is used, so the presenter is
        // still given a location before refreshIfNeeded.
        if (location == null) {
            location = MapPointPresenter.getDefaultLocation();
        }
        ((MapPointPresenter) presenter).setLocation(location);
        ((MapPointPresenter) presenter).refreshIfNeeded();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        org.pmw.tinylog.Logger.debug(getClass().getSimpleName() + " onSaveInstanceState");
        super.onSaveInstanceState(outState);
        // mapView is null after onDestroyView, so its state is saved only while the view exists.
        if (mapView != null) {
            mapView.onSaveInstanceState(outState);
        }
    }

    protected MapPointPresenter createPresenter() {
        // The presenter gets the image loader's base URL and MapPointPresenter's default map
        // bounds.
        return new MapPointPresenter(ImageLoader.getInstance().getBaseUrl(), MapPointPresenter.getDefaultBounds());
    }
}
