/*
 * Wires the three view fields of NetworkMapFragment from an inflated tree and routes back-button
 * clicks to onNaviBackClick through NaviBackClickListener; unbind undoes all of it.
 */
package com.alreno.ishanghai.ui.network;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.TextureMapView;
import com.alreno.ishanghai.R;

public class NetworkMapFragment_ViewBinding<T extends NetworkMapFragment> implements Unbinder {
    protected T target;

    private View backButtonView;

    public NetworkMapFragment_ViewBinding(T target, View source) {
        this.target = target;

        // The findRequired helpers throw if the id is missing or the view has another type, so a
        // layout without these views fails here.
        target.m_mapView = Utils.findRequiredViewAsType(source, R.id.amap_view_network, "field 'm_mapView'", TextureMapView.class);
        target.m_title = Utils.findRequiredViewAsType(source, R.id.fragment_title_txt, "field 'm_title'", TextView.class);

        View backView = Utils.findRequiredView(source, R.id.fragment_back_btn, "field 'm_backBtn' and method 'onNaviBackClick'");
        target.m_backBtn = Utils.castView(backView, R.id.fragment_back_btn, "field 'm_backBtn'", ImageView.class);
        // Kept so unbind can detach the click listener after the target's fields are cleared.
        backButtonView = backView;
        backView.setOnClickListener(new NaviBackClickListener(this, target));
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.m_mapView = null;
        target.m_title = null;
        target.m_backBtn = null;

        backButtonView.setOnClickListener(null);
        backButtonView = null;

        this.target = null;
    }
}
