/*
 * Stand-in for AMap's PoiSearch (AMap search SDK). AMap's servers can't be reached here: a run or
 * a test gives the places with setResponse(), and each search answers from them (keyword, bound,
 * page) on the main thread.
 */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Answers each search from the static list last given to setResponse(), a method AMap's class
 * lacks, instead of asking AMap's servers; the matches are picked when searchPOIAsyn() is called,
 * and the listener hears of them later through a main-thread Handler.
 */
public class PoiSearch {

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int resultCode);

        void onPoiItemSearched(PoiItem item, int resultCode);
    }

    public static class Query {
        private final String query;
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum;
        private boolean cityLimit;

        public Query(String query, String category, String city) {
            this.query = query;
            this.category = category;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public void setCityLimit(boolean cityLimit) {
            this.cityLimit = cityLimit;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radius;
        private final boolean distanceSort;

        public SearchBound(LatLonPoint center, int radiusInMeters, boolean distanceSort) {
            this.center = center;
            this.radius = radiusInMeters;
            this.distanceSort = distanceSort;
        }

        float distanceTo(LatLonPoint point) {
            float[] result = new float[1];
            Location.distanceBetween(center.getLatitude(), center.getLongitude(),
                    point.getLatitude(), point.getLongitude(), result);
            return result[0];
        }
    }

    private static volatile int responseCode = AMapException.CODE_AMAP_SUCCESS;
    private static volatile List<PoiItem> places = new ArrayList<>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    /** What the servers answer from now on: a result code and, on success, the places known. */
    public static void setResponse(int code, List<PoiItem> pois) {
        responseCode = code;
        places = pois == null ? new ArrayList<PoiItem>() : new ArrayList<>(pois);
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        final int code = responseCode;
        final PoiResult result = code == AMapException.CODE_AMAP_SUCCESS ? new PoiResult(query, search()) : null;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onPoiSearched(result, code);
                }
            }
        });
    }

    private ArrayList<PoiItem> search() {
        ArrayList<PoiItem> found = new ArrayList<>();
        for (PoiItem item : places) {
            // The keyword is matched only as a plain substring of the title or snippet, and
            // category, city and cityLimit are never read, whereas AMap's service uses them to
            // narrow results.
            if (!query.query.isEmpty() && !contains(item.getTitle(), query.query) && !contains(item.getSnippet(), query.query)) {
                continue;
            }
            if (bound != null && bound.distanceTo(item.getLatLonPoint()) > bound.radius) {
                continue;
            }
            found.add(item);
        }
        if (bound != null && bound.distanceSort) {
            Collections.sort(found, new Comparator<PoiItem>() {
                @Override
                public int compare(PoiItem a, PoiItem b) {
                    return Float.compare(bound.distanceTo(a.getLatLonPoint()), bound.distanceTo(b.getLatLonPoint()));
                }
            });
        }
        int from = Math.min(found.size(), query.pageNum * query.pageSize);
        int to = Math.min(found.size(), from + query.pageSize);
        return new ArrayList<>(found.subList(from, to));
    }

    private static boolean contains(String text, String keyword) {
        return text != null && text.contains(keyword);
    }
}
