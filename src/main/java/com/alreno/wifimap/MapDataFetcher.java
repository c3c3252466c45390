/*
 * Fetches GeoJSON map data relative to a base URL through NetworkManager, parsing bodies with one
 * shared JsonStreamParser. Site data passes through WifiJsonCallback before reaching the caller;
 * POI data goes straight to the caller's subscriber.
 */
package com.alreno.wifimap;

import com.cocoahero.android.geojson.GeoJSONObject;
import com.alreno.icommon.ping.NetworkManager;
import com.alreno.icommon.ping.ResponseSubscriber;
import com.alreno.icommon.rxparse.BodyParser;

import org.pmw.tinylog.Logger;

public class MapDataFetcher {

    private static BodyParser<GeoJSONObject> jsonParser = new JsonStreamParser();
    private String baseUrl;

    public MapDataFetcher(String baseUrl) {
        this.baseUrl = baseUrl;
        Logger.info("map base url " + baseUrl);
    }

    public void fetchSiteData(ResponseSubscriber<GeoJSONObject> callback) {
        Logger.debug("[doGetSiteData]");

        // The base URL is joined by plain concatenation, so it needs a trailing slash. The 1000 *
        // 60 * 60 * 24 argument equals 86,400,000 ms, one day.
        NetworkManager.getInstance()
                .get(baseUrl + "app/wifi.json", GeoJSONObject.class, jsonParser, null, 1000 * 60 * 60 * 24, true)
                .subscribe(new WifiJsonCallback(this, callback));
    }

    public void fetchPoiData(String urlPart, ResponseSubscriber<GeoJSONObject> callback) {
        Logger.debug("[doGetPOIData]");

        NetworkManager.getInstance()
                .get(baseUrl + urlPart, GeoJSONObject.class, jsonParser, callback);
    }
}
