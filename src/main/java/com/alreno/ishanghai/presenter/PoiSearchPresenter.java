/*
 * Runs AMap POI searches limited to one city for a ConvenienceListCallback view. The view is first
 * told that a search is running, then a query is built, optionally bounded around a position, and
 * started asynchronously. Results are delivered to PoiSearchListener2 with this presenter and the
 * query.
 */
package com.alreno.ishanghai.presenter;

import android.content.Context;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiSearch;
import com.alreno.icommon.jsondata.usageinfo.WFTLocation;
import com.alreno.icommon.mvp.presenters.TypedViewPresenter;
import com.alreno.ishanghai.R;
import com.alreno.ishanghai.map.callback.ConvenienceListCallback;

import org.common.log.AppLogger;

import java.util.ArrayList;

public class PoiSearchPresenter extends TypedViewPresenter<ConvenienceListCallback> {


    private void searchPoi(Context context, String keyword, final LatLng pos) {
        try {
            // The searching label is shown before the query is built, so the view shows it even if
            // setup then throws.
            getView().onPageSelected(R.string.searching);

            // the search is limited to the city of Shanghai
            PoiSearch.Query query;
            // A null or empty keyword becomes an empty keyword, so the search relies on the city
            // limit and any bound alone.
            if (keyword != null && keyword.length() > 0) {
                query = new PoiSearch.Query(keyword, "", "\u4e0a\u6d77");
            } else {
                query = new PoiSearch.Query("", "", "\u4e0a\u6d77");
            }
            query.setPageSize(pageSize);
            query.setPageNum(pageNum);
            query.setCityLimit(true);

            PoiSearch poiSearch = new PoiSearch(context, query);

            if (pos != null) {
                LatLonPoint point = new LatLonPoint(pos.latitude, pos.longitude);
                // Limits the search to a 5000-metre radius around pos, sorted by distance; without
                // pos the search covers the whole city.
                poiSearch.setBound(new PoiSearch.SearchBound(point, 5000, true));
            }

            poiSearch.setOnPoiSearchListener(new PoiSearchListener2(this, query));
            poiSearch.searchPOIAsyn();
        } catch (Exception e) {
            AppLogger.logError(e);
        }
    }

    public void searchByKeyword(Context context, String keyword) {
        searchPoi(context, keyword, null);
    }

    public void searchNearby(Context context, String keyword, LatLng pos) {
        searchPoi(context, keyword, pos);
    }

    final WFTLocation toWFTLocation(LatLonPoint point) {
        WFTLocation location = new WFTLocation();
        location.setLatitude(point.getLatitude());
        location.setLongitude(point.getLongitude());
        return location;
    }

    @Override
    protected ConvenienceListCallback createView() {
        return ConvenienceListCallback.NO_OP;
    }

    /**
     * Static, so every instance requests the same page size and page; page numbers start at 0.
     */
    private static int pageSize = 7;
    private static int pageNum = 0;
    ArrayList<PoiItem> poiItems;

}
