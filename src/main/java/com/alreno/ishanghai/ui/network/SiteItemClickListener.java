/*
 * Opens the map for a tapped nearby-site row by reading that row's item from the fragment's
 * siteAroundAdapter and showing "ishanghai:fragment_network_map" with the item as its argument
 * through the fragment's navigator, then logging a "site_location" click.
 */
package com.alreno.ishanghai.ui.network;

import android.os.Parcelable;
import android.view.View;

import com.alreno.icommon.jsondata.nearsite.NearSiteItemWrapper;
import com.alreno.icommon.view.recycler.OnItemClickListener;
import com.alreno.ishanghai.analytics.BiAnalytics;

class SiteItemClickListener implements OnItemClickListener {
  final NewNetworkFragment fragment;

  SiteItemClickListener(NewNetworkFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(View itemView, int position, long id) {
    // A null or empty list means there is nothing to open, so the tap is ignored.
    if (fragment.siteAroundAdapter.getItems()==null||fragment.siteAroundAdapter.getItems().size()<=0) {
      return;
    }
    NearSiteItemWrapper siteInfo
        = fragment.siteAroundAdapter.getItem(position);
    if (siteInfo != null) {
      // The item must implement Parcelable at runtime, or this cast throws ClassCastException.
      fragment.navigator.showFragment("ishanghai:fragment_network_map",
          (Parcelable) fragment.siteAroundAdapter.getItem(position), null);
      BiAnalytics.trackFunctionalClick(fragment.getActivity(), "site_location");
    }
  }
}
