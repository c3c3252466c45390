/*
 * Shows surface water quality either on an AMap map or as a list, switching between the two with a
 * pair of buttons that act as a toggle. onCreateView finds the list, map and buttons, hands both
 * the map and the list adapter to a WaterQualityMapPresenter, and starts in map mode. Each resume
 * asks the presenter for fresh water quality data and centres the map. The fragment forwards its
 * lifecycle calls to the TextureMapView, so onCreateView must have run before onPause, onResume or
 * onSaveInstanceState.
 */
package com.alreno.ishanghai.ui.convenience.shanghai;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import com.amap.api.maps.TextureMapView;
import com.alreno.icommon.jsondata.usageinfo.WFTLocation;
import com.alreno.icommon.location.LocationSource;
import com.alreno.icommon.mvp.presenters.TypedViewPresenter;
import com.alreno.icommon.api.ImageLoader;
import com.alreno.icommon.auth.EventBusHolder;
import com.alreno.icommon.view.list.ItemListAdapter;
import com.alreno.ishanghai.map.callback.WaterQualityCallback;
import com.alreno.ishanghai.map.marker.WaterQualityMarkerFactory;
import com.alreno.ishanghai.presenter.WaterQualityMapPresenter;
import com.alreno.ishanghai.R;
import com.alreno.ishanghai.ui.fragments.TitleBarFragment;
import com.alreno.model.RouteRequest;

public class SurfaceWaterFragment extends TitleBarFragment implements WaterQualityCallback {

    private ListView listView;
    private Button distributionButton;
    private TextureMapView mapView;
    private Button listButton;
    /**
     * Shown by the list view and also passed to the presenter through setMarkerListView.
     */
    private ItemListAdapter<RouteRequest, WaterQualityViewHolder> waterQualityAdapter;

    /**
     * Delegates to newPresenter; the casts to WaterQualityMapPresenter throughout this class rely
     * on it returning that type.
     */
    @Override
    protected TypedViewPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void onDataReset() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast assumes the view built by TitleBarFragment is a ViewGroup that contains the
        // list, map and buttons looked up below.
        ViewGroup view = (ViewGroup) super.onCreateView(inflater, container, savedInstanceState);
        // The root consumes every touch that reaches it, so touches no child handles stop at this
        // fragment.
        view.setOnTouchListener(new SurfaceWaterTouchListener(this));
        listView = (ListView) view.findViewById(R.id.water_quality_listview);
        waterQualityAdapter = new SurfaceWaterListAdapter(this, getActivity(), R.layout.list_item_water_quality);
        listView.setAdapter(waterQualityAdapter);
        mapView = (TextureMapView) view.findViewById(R.id.water_quality_distribution_map);
        // The map view must get onCreate with the saved state before its map is passed to bindMap
        // on the next line.
        mapView.onCreate(savedInstanceState);
        ((WaterQualityMapPresenter) presenter).bindMap(mapView.getMap(), new WaterQualityMarkerFactory(getActivity()));
        ((WaterQualityMapPresenter) presenter).setMarkerListView(waterQualityAdapter);
        distributionButton = (Button) view.findViewById(R.id.water_quality_distribution_btn);
        distributionButton.setOnClickListener(new SurfaceWaterMapClickListener(this));
        listButton = (Button) view.findViewById(R.id.water_quality_list_btn);
        listButton.setOnClickListener(new SurfaceWaterClickListener(this));
        // Map mode is the starting state; this also posts the RiverQualityMapView event.
        showMapView();
        return view;
    }

    @Override
    public void onDestroy() {
        // mapView is still null if onCreateView never ran, so the guard keeps destroy from failing
        // in that case.
        if(mapView != null){
            mapView.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        // The map is paused before the fragment's own pause, the reverse of onResume, where it
        // resumes after super.
        mapView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        WFTLocation current = LocationSource.getInstance().getValidLocation();
        // With no valid device location the map centres on
        // WaterQualityMapPresenter.defaultLocation instead.
        if (current == null) {
            current = WaterQualityMapPresenter.defaultLocation();
        }
        ((WaterQualityMapPresenter) presenter).requestWaterQuality();
        ((WaterQualityMapPresenter) presenter).moveTo(current, 13.0f);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Forwarding the bundle lets the map view save its own state, which mapView.onCreate later
        // reads back from savedInstanceState.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_water_quality;
    }

    /**
     * Switches to list mode: posts the RiverQualityListView event, hides the map, shows the list
     * and swaps the two buttons' backgrounds and text colours.
     */
    final void showListView(){
        EventBusHolder.getInstance().post("RiverQualityListView");
        mapView.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
        distributionButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_rounded_left_corner_border_white));
        distributionButton.setTextColor(getResources().getColor(R.color.default_white));
        listButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_rounded_right_corner_white));
        listButton.setTextColor(getResources().getColor(R.color.default_pink));
    }

    /**
     * Switches to map mode with the opposite visibility and the opposite button styles to
     * showListView, posting the RiverQualityMapView event.
     */
    final void showMapView(){
        EventBusHolder.getInstance().post("RiverQualityMapView");
        mapView.setVisibility(View.VISIBLE);
        listView.setVisibility(View.GONE);
        distributionButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_rounded_left_corner_white));
        distributionButton.setTextColor(getResources().getColor(R.color.default_pink));
        listButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_rounded_right_corner_border_white));
        listButton.setTextColor(getResources().getColor(R.color.default_white));
    }

    @Override
    public void setLoading(boolean loading) {

    }

    /**
     * Builds the presenter with ImageLoader's base URL; overriding this changes the presenter that
     * createPresenter returns.
     */
    protected WaterQualityMapPresenter newPresenter(){
        return new WaterQualityMapPresenter(ImageLoader.getInstance().getBaseUrl());
    }
}
