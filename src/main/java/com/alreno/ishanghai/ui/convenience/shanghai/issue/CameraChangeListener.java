package com.alreno.ishanghai.ui.convenience.shanghai.issue;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.CameraPosition;
import com.alreno.ishanghai.presenter.PoiSearchPresenter;

class CameraChangeListener implements AMap.OnCameraChangeListener {
  final IssueLocationFragment fragment;

  CameraChangeListener(IssueLocationFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onCameraChange(CameraPosition cameraPosition) {
    // Keep the marker pinned to the centre of the map view while the camera moves.
    fragment.locationMarker.setPositionByPixels(fragment.m_mapView.getWidth() / 2,
        fragment.m_mapView.getHeight() / 2);
  }

  @Override public void onCameraChangeFinish(CameraPosition cameraPosition) {
    fragment.currentLatLng = cameraPosition.target;
    // Query nearby places around the new map centre.
    if (fragment.firstSearch && !fragment.searchClicked) {
      ((PoiSearchPresenter) fragment.presenter).searchNearby(fragment.getContext(), null, fragment.currentLatLng);
    }
    // The check above sees the flag values from before this settle; setting firstSearch lets every
    // later settle search, and clearing searchClicked skips only one query.
    fragment.locationMarker.startAnimation();
    fragment.firstSearch = true;
    fragment.searchClicked = false;
  }
}
