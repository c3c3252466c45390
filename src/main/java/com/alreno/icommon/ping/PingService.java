/*
 * Declares the two ping GET requests against the base URL's ping path. Connection: close stops the
 * connection being reused.
 */
package com.alreno.icommon.ping;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;

import rx.Observable;

interface PingService {
    @GET("ping")
    @Headers({"Accept: */*", "Accept-Language: zh", "Connection: close"})
    Observable<Response<ResponseBody>> ping();

    /**
     * Same request as ping, with the caller's value sent as the User-Agent header.
     */
    @GET("ping")
    @Headers({"Accept: */*", "Accept-Language: zh", "Connection: close"})
    Observable<Response<ResponseBody>> pingWithUserAgent(@Header("User-Agent") String userAgent);
}
