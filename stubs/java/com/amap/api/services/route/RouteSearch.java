/*
 * Stand-in for AMap's RouteSearch (AMap search SDK). AMap's servers can't be reached here: a run
 * or a test gives the bus and walking plans with setBusResponse() / setWalkResponse(), and each
 * search answers with them for its own start and end, on the main thread.
 */
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class RouteSearch {

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int resultCode);

        void onDriveRouteSearched(DriveRouteResult result, int resultCode);

        void onWalkRouteSearched(WalkRouteResult result, int resultCode);

        void onRideRouteSearched(RideRouteResult result, int resultCode);
    }

    public static class FromAndTo {
        final LatLonPoint from;
        final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }
    }

    public static class BusRouteQuery {
        final FromAndTo fromAndTo;
        private final int mode;
        private final String city;
        private final int nightFlag;

        public BusRouteQuery(FromAndTo fromAndTo, int mode, String city, int nightFlag) {
            this.fromAndTo = fromAndTo;
            this.mode = mode;
            this.city = city;
            this.nightFlag = nightFlag;
        }
    }

    public static class WalkRouteQuery {
        final FromAndTo fromAndTo;
        private final int mode;

        public WalkRouteQuery(FromAndTo fromAndTo, int mode) {
            this.fromAndTo = fromAndTo;
            this.mode = mode;
        }
    }

    private static volatile int busCode = AMapException.CODE_AMAP_SUCCESS;
    private static volatile List<BusPath> busPaths = new ArrayList<>();
    private static volatile int walkCode = AMapException.CODE_AMAP_SUCCESS;
    private static volatile List<WalkPath> walkPaths = new ArrayList<>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnRouteSearchListener listener;

    public RouteSearch(Context context) {
    }

    /** What the servers answer bus searches with from now on: a result code and the plans. */
    public static void setBusResponse(int code, List<BusPath> paths) {
        busCode = code;
        busPaths = paths == null ? new ArrayList<BusPath>() : new ArrayList<>(paths);
    }

    /** What the servers answer walking searches with from now on: a result code and the plans. */
    public static void setWalkResponse(int code, List<WalkPath> paths) {
        walkCode = code;
        walkPaths = paths == null ? new ArrayList<WalkPath>() : new ArrayList<>(paths);
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    public void calculateBusRouteAsyn(BusRouteQuery query) {
        final int code = busCode;
        final BusRouteResult result = code == AMapException.CODE_AMAP_SUCCESS
                ? new BusRouteResult(query.fromAndTo.from, query.fromAndTo.to, new ArrayList<>(busPaths)) : null;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onBusRouteSearched(result, code);
                }
            }
        });
    }

    public void calculateWalkRouteAsyn(WalkRouteQuery query) {
        final int code = walkCode;
        final WalkRouteResult result = code == AMapException.CODE_AMAP_SUCCESS
                ? new WalkRouteResult(query.fromAndTo.from, query.fromAndTo.to, new ArrayList<>(walkPaths)) : null;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onWalkRouteSearched(result, code);
                }
            }
        });
    }
}
