/*
 * Click listener for the distribution button that switches the SurfaceWaterFragment to its map
 * view on every click.
 */
package com.alreno.ishanghai.ui.convenience.shanghai;

import android.view.View;

class SurfaceWaterMapClickListener implements View.OnClickListener {
    final SurfaceWaterFragment fragment;

    SurfaceWaterMapClickListener(SurfaceWaterFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onClick(View v) {
        fragment.showMapView();
    }
}
