/*
 * Handles AMap POI search results for one query on behalf of PoiSearchPresenter. It stores the
 * matching POIs on the presenter and turns them into list items for its view. The view is told
 * onLoadStart before any other outcome. After that, the result is delivered as items, the view is
 * asked to refresh, or nothing more is sent.
 */
package com.alreno.ishanghai.presenter;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.amap.api.services.poisearch.PoiSearch.OnPoiSearchListener;
import com.alreno.ishanghai.ui.convenience.shanghai.search.ConvenienceListItem;

import java.util.ArrayList;

class PoiSearchListener2 implements OnPoiSearchListener {
   final PoiSearchPresenter owner;
   final PoiSearch.Query query;

   PoiSearchListener2(PoiSearchPresenter owner, PoiSearch.Query query) {

      this.owner = owner;
      this.query = query;
   }

   @Override
   public void onPoiItemSearched(PoiItem poiItem, int i) {

   }

   @Override
   public void onPoiSearched(PoiResult poiResult, int rCode) {
      owner.getView().onLoadStart();
      // An rCode of 1000 is treated as success, and any other code makes the view refresh.
      if (rCode == 1000) {
         if (poiResult != null && poiResult.getQuery() != null) {
            // Results for a query other than the one this listener was built with get no further
            // view call, so they never replace the presenter's stored POIs.
            if (poiResult.getQuery().equals(query)) {
               owner.poiItems = poiResult.getPois();
               ArrayList<ConvenienceListItem> items = new ArrayList<>();
               for (int i = 0; i < owner.poiItems.size(); i++){
                  PoiItem poiItem = owner.poiItems.get(i);
                  // Only the first item gets true for the third argument, and each location is
                  // converted through the presenter's toWFTLocation.
                  items.add(new ConvenienceListItem(poiItem.getTitle(), poiItem.getSnippet(), i == 0, owner.toWFTLocation(poiItem.getLatLonPoint()), true));
               }
               owner.getView().onItemsLoaded(items);
            }
         } else {
            // A success code with a null result or a null query also makes the view refresh.
            owner.getView().onRefresh();
         }
      } else {
         owner.getView().onRefresh();
      }
   }
}
