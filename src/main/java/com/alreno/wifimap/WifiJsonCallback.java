/*
 * Wraps the caller's subscriber for the wifi.json request. On success it saves the Last-Modified
 * header under "MapDataFetcher:WifiJson" through DeviceInfo and then forwards the body. Failures
 * are forwarded unchanged.
 */
package com.alreno.wifimap;

import com.cocoahero.android.geojson.GeoJSONObject;
import com.alreno.icommon.auth.DeviceInfo;
import com.alreno.icommon.ping.ResponseSubscriber;

import retrofit2.Response;

class WifiJsonCallback extends ResponseSubscriber {

    final ResponseSubscriber callback;
    final MapDataFetcher fetcher;

    WifiJsonCallback(MapDataFetcher fetcher, ResponseSubscriber callback) {
        this.fetcher = fetcher;
        this.callback = callback;
    }

    public void handleResponse(retrofit2.Response<GeoJSONObject> response) {

        // remember the server's modification time of the wifi data
        if (response.headers() != null) {
            String v = response.headers().get("Last-Modified");
            // When the header is absent nothing is saved, so any value stored earlier stays in
            // place.
            if (v != null)
                DeviceInfo.saveString("MapDataFetcher:WifiJson", v);
        }

        callback.onSuccess(response.body());
    }

    @Override
    public void onSuccess(Object response) {
        // The incoming Object must be a retrofit2 Response; otherwise the cast throws before the
        // caller is notified.
        handleResponse((Response) response);
    }

    @Override
    public void onFailure(retrofit2.Response errorResponse) {
        callback.onFailure(errorResponse);
    }
}
