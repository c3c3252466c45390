/*
 * Holds a release time and a list of per-site air quality items, and exposes that list through
 * getData.
 */
package com.alreno.icommon.jsondata.webservice;

import java.util.ArrayList;
import java.util.Date;

public class AQISiteData {
    private Date release;

    private ArrayList<AQISiteItem> data;

    public ArrayList<AQISiteItem> getData() {
        return data;
    }

}
