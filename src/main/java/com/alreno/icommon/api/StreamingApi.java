/*
 * Declares one Retrofit GET for any URL, marked @Streaming so the body is handed back without
 * being buffered in memory first. It sends two cache headers and a start time.
 */
package com.alreno.icommon.api;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;

public interface StreamingApi {

    @GET
    @Streaming
    Observable<ResponseBody> streamUrl(
            @Url String url,
            @Header("Local-Cache-Control") int cacheMode,
            @Header("Cache-Control") String cacheControl,
            @Header("Local-Time-Start") long timeStart
    );

}
