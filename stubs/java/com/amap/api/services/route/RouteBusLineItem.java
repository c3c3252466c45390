/*
 * Stand-in for AMap's RouteBusLineItem (AMap search SDK): the ride on one line, from the station
 * where it is boarded to the one where it is left.
 */
package com.amap.api.services.route;

import com.amap.api.services.busline.BusStationItem;
import com.amap.api.services.core.LatLonPoint;

import java.util.List;

public class RouteBusLineItem {
    private final String busLineName;
    private final List<LatLonPoint> polyline;
    private final BusStationItem departureBusStation;
    private final BusStationItem arrivalBusStation;

    public RouteBusLineItem(String busLineName, List<LatLonPoint> polyline,
                            BusStationItem departureBusStation, BusStationItem arrivalBusStation) {
        this.busLineName = busLineName;
        this.polyline = polyline;
        this.departureBusStation = departureBusStation;
        this.arrivalBusStation = arrivalBusStation;
    }

    public String getBusLineName() {
        return busLineName;
    }

    public List<LatLonPoint> getPolyline() {
        return polyline;
    }

    public BusStationItem getDepartureBusStation() {
        return departureBusStation;
    }

    public BusStationItem getArrivalBusStation() {
        return arrivalBusStation;
    }
}
