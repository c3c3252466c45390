/*
 * Shows one nearby site on an AMap view inside the page framework. The site comes from the page
 * data as a NearSiteItemWrapper. When the site has a location, the camera zooms to it and a marker
 * carrying the site's name and address is added with a bouncing scale animation. A separate marker
 * goes at the user's last valid location if one exists. The map view's lifecycle is forwarded by
 * hand from the fragment's own onViewCreated, onResume, onPause, onSaveInstanceState and
 * onDestroyView, and the back button pops the navigator's back stack.
 */
package com.alreno.ishanghai.ui.network;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.BounceInterpolator;
import android.view.animation.Interpolator;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.animation.ScaleAnimation;
import com.alreno.icommon.fragment.management.WrappedFragment;
import com.alreno.icommon.jsondata.nearsite.NearSiteItemWrapper;
import com.alreno.icommon.jsondata.usageinfo.WFTLocation;
import com.alreno.icommon.location.LocationSource;
import com.alreno.icommon.mvp.presenters.TypedViewPresenter;
import com.alreno.ishanghai.R;
import com.alreno.ishanghai.map.callback.DefaultMapCallback;
import com.alreno.ishanghai.presenter.ReleaseListPresenter;

public class NetworkMapFragment extends WrappedFragment implements DefaultMapCallback {
    private ProgressDialog progressDialog = null;

    @BindView(R.id.amap_view_network)
    TextureMapView m_mapView;

    @BindView(R.id.fragment_title_txt)
    TextView m_title;

    @BindView(R.id.fragment_back_btn)
    ImageView m_backBtn;

    private ViewGroup rootView;

    private NearSiteItemWrapper nearSite;

    private AMap aMap;
    private Marker locationMarker;


    @Override
    protected TypedViewPresenter getPresenter() {
        return createPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates through getLayoutId so the layout id is defined in one place; the @BindView
        // fields are filled from this tree by NetworkMapFragment_ViewBinding, not in this method.
        rootView = (ViewGroup) inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_network_amap;
    }

    @Override
    public void onDestroyView() {
        // Errors from the dialog or the map are logged and swallowed, so super.onDestroyView still
        // runs.
        try {
            dismissProgressDialog();

            m_mapView.onDestroy();
        } catch (Exception e) {
            org.pmw.tinylog.Logger.error(e);
        }

        super.onDestroyView();
    }

    @OnClick(R.id.fragment_back_btn)
    void onNaviBackClick() {
        navigator.popBackStack();
    }

    @Override
    public void onPause() {
        super.onPause();
        m_mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        m_mapView.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        m_mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Called before getMap so the map view is created, with any saved state, before its AMap
        // is used.
        m_mapView.onCreate(savedInstanceState);

        aMap = m_mapView.getMap();

        if (m_backBtn != null) {
            m_backBtn.setVisibility(View.VISIBLE);
        }
        m_title.setText(getString(R.string.near_site));

        // Null page data, or a site without a location, skips the camera move and the site marker
        // entirely; page data of another type would fail this cast.
        nearSite = (NearSiteItemWrapper) getPageData();

        if (nearSite != null && nearSite.getLocation() != null) {
            LatLng ll = new LatLng(nearSite.getLocation().getLatitude(), nearSite.getLocation().getLongitude());

            // Zoom level 15 centred on the site; animateCamera moves there smoothly instead of
            // jumping.
            aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(ll, 15f));

            // Scales from 0 to 1 on both axes, so the marker grows from a point to full size.
            ScaleAnimation scaleAnimation = new ScaleAnimation(0, 1, 0, 1);
            //创建一个插值器
            Interpolator interpolator = new BounceInterpolator();
            // 设置插值器
            scaleAnimation.setInterpolator(interpolator);
            // 设置标记动画时长
            scaleAnimation.setDuration(1000);

            MarkerOptions markerOption = new MarkerOptions().position(ll)
                    .draggable(false).icon(BitmapDescriptorFactory.fromResource(R.drawable.marker_my_location))
                    .setFlat(true).infoWindowEnable(true);

            // Without properties the marker gets no title or snippet, yet showInfoWindow is still
            // called below.
            if (nearSite.getProperties() != null)
                markerOption.title(nearSite.getProperties().getName())
                        .snippet(nearSite.getProperties().getAddress());

            locationMarker = aMap.addMarker(markerOption);
            //显示信息窗口
            locationMarker.showInfoWindow();
            //设置标记动画
            locationMarker.setAnimation(scaleAnimation);

        }

        // Independent of the site: this marker is added whenever a valid location exists, even
        // with no page data, and it is not kept in a field.
        WFTLocation wftLocation = LocationSource.getInstance().getValidLocation();
        if (wftLocation != null) {
            aMap.addMarker(new MarkerOptions()
                    .position(new LatLng(wftLocation.getLatitude(), wftLocation.getLongitude()))
                    .draggable(false)
                    .icon(BitmapDescriptorFactory.fromAsset("drawable/icon_user_location.png"))
                    .setFlat(true));
        }

    }

    /**
     * Creates a new ReleaseListPresenter on every getPresenter call.
     */
    protected ReleaseListPresenter createPresenter() {
        return new ReleaseListPresenter();
    }

    private void dismissProgressDialog() {
        try {
            // Dismisses only a dialog that is showing and clears the reference afterwards, so a
            // second call does nothing.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        } catch (Exception e) {
            org.pmw.tinylog.Logger.error(e);
        }
    }

}
