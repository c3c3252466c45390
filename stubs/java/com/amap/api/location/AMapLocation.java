/*
 * Stand-in for AMap's AMapLocation (AMap location SDK): a fix with AMap's location type code and
 * the name of the place it is at.
 */
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    private int locationType;
    private String poiName;

    public AMapLocation(String provider) {
        super(provider);
    }

    public int getLocationType() {
        return locationType;
    }

    public void setLocationType(int locationType) {
        this.locationType = locationType;
    }

    public String getPoiName() {
        return poiName;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
    }
}
