/*
 * Turns the server's site names into unchecked list items, appends a localized others entry,
 * resizes the rating dialog's site list to fit, and hands the items to the dialog listener. API
 * errors are ignored, leaving the list unchanged.
 */
package com.alreno.icommon.dialog;

import android.widget.RelativeLayout;

import com.alreno.icommon.DimenResources;
import com.alreno.icommon.StringResourceIds;
import com.alreno.icommon.api.ResponseSubscriber;
import com.alreno.icommon.jsondata.webservice.WSErrorResponse;

import java.util.ArrayList;

class SiteListCallback extends ResponseSubscriber<String[]> {
  final RatingDialog dialog;

  SiteListCallback(RatingDialog dialog) {
    super();
    this.dialog = dialog;
  }

  @Override
  public void onApiError(WSErrorResponse error) {
  }

  @Override
  public void onApiSuccess(String[] data) {
    // Skipped when the dialog is no longer attached, since getContext is then unavailable for the
    // string and dimension lookups below.
    if (dialog.isAdded()) {
      ArrayList<RatingSiteItem> siteList = new ArrayList<>();
      for (String item : data) {
        RatingSiteItem siteItem = new RatingSiteItem();
        siteItem.checked = false;
        siteItem.name = item;
        siteList.add(siteItem);
      }
      
      RatingSiteItem site = new RatingSiteItem();
      site.checked = false;
      site.name = dialog.getContext().getString(StringResourceIds.site_rating_others);
      
      siteList.add(site);
      
      // two items per row: size the list to fit all rows
      RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) dialog.siteListView.getLayoutParams();
      int itemHeight = dialog.getContext().getResources().getDimensionPixelSize(DimenResources.ui_preferred_subtitle_height);
      // Ceiling of size over two: 4 items give 2 rows and 5 give 3; an empty response still yields
      // one row for the others entry.
      int rowCount = siteList.size() / 2 + siteList.size() % 2;
      int totalHeight = itemHeight * rowCount;
      lp.height = totalHeight;
      
      dialog.siteListView.setLayoutParams(lp);
      dialog.listener.onSitesLoaded(siteList, true);
    }
  }
}
