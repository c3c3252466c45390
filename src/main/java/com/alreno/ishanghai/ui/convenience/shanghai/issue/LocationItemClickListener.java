/*
 * Handles a tap on a search-result row in IssueLocationFragment. The tapped row becomes the only
 * selected result and the list is redrawn. If the row has a location, the map camera moves there
 * at zoom 17. The next-step control is then shown.
 */
package com.alreno.ishanghai.ui.convenience.shanghai.issue;

import android.view.View;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.alreno.icommon.jsondata.usageinfo.WFTLocation;
import com.alreno.icommon.view.recycler.OnItemClickListener;
import com.alreno.ishanghai.ui.convenience.shanghai.search.ConvenienceListItem;

import java.util.ArrayList;

class LocationItemClickListener implements OnItemClickListener {
  final IssueLocationFragment fragment;

  LocationItemClickListener(IssueLocationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(View view, int position, long id) {
    ArrayList<ConvenienceListItem> items = fragment.searchAdapter.getItems();
    // A tap on a null or empty list is ignored. Otherwise position must index into items.
    if (items != null && items.size() > 0) {
      for (int i = 0; i < items.size(); i++) {
        items.get(i).setSelected(false);
      }

      items.get(position).setSelected(true);

      fragment.firstSearch = false;

      fragment.searchAdapter.notifyDataSetChanged();

      WFTLocation wftLocation = items.get(position).getLocation();
      // A row without a WFTLocation still becomes selected and still shows next step; only the
      // camera move is skipped.
      if (wftLocation != null) {
        LatLng latLng = new LatLng(wftLocation.getLatitude(), wftLocation.getLongitude());
        fragment.aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17));
      }

      fragment.setNextStepVisible(true);
    }
  }
}
