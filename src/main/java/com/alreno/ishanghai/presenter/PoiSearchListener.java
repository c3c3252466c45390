/*
 * Handles an asynchronous AMap POI search for FeedbackPresenter: on a successful result for the
 * same query it turns the first POI into a ConvenienceListItem and selects it in the view. In
 * every other case the view is told to close.
 */
package com.alreno.ishanghai.presenter;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.alreno.icommon.jsondata.usageinfo.WFTLocation;
import com.alreno.ishanghai.map.callback.FeedbackCallback;
import com.alreno.ishanghai.ui.convenience.shanghai.search.ConvenienceListItem;

import java.util.ArrayList;

class PoiSearchListener implements PoiSearch.OnPoiSearchListener {
    final FeedbackPresenter presenter;
    final PoiSearch.Query query;
    final WFTLocation location;

    PoiSearchListener(FeedbackPresenter presenter, PoiSearch.Query query, WFTLocation location) {
        this.presenter = presenter;
        this.query = query;
        this.location = location;
    }

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {

        // 1000 is the AMap success code
        if (rCode == 1000) {
            if (result != null && result.getQuery() != null) {// 搜索poi的结果
                // Ignores results that belong to another query, so a late reply to an earlier
                // search cannot select an item.
                if (result.getQuery().equals(query)) {// 是否是同一条
                    ArrayList<PoiItem> poiItems = result.getPois();// 取得第一页的poiitem数据，页数从数字0开始

                    if (poiItems != null && poiItems.size() > 0) {
                        PoiItem item = poiItems.get(0);

                        // Only the first POI's title and snippet are used; the location is the one
                        // given to the constructor, not the POI's.
                        ConvenienceListItem poiItem = new ConvenienceListItem(item.getTitle(), item.getSnippet(), true, location, false);
                        ((FeedbackCallback) presenter.getView()).onItemSelected(poiItem);

                        // Returns so that the onClose fallback below runs only on failure, on an
                        // empty result or on a query mismatch.
                        return;
                    }
                }
            }
        }

        ((FeedbackCallback) presenter.getView()).onClose();
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {
    }
}
