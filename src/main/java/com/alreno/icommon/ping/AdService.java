/*
 * Declares the Retrofit endpoints for fetching and posting advertisement content, each taking a
 * full target URL instead of a path relative to the base URL. All four methods return RxJava
 * Observables, so a request is only sent once something subscribes.
 */
package com.alreno.icommon.ping;

import com.alreno.icommon.jsondata.advertisement.RequestZamplusModel;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Url;

import rx.Observable;

interface AdService {

    /**
     * Wrapping the body in Response keeps the status code and headers, and non-2xx replies arrive
     * through onNext rather than as an error. Both cache headers and every entry of the header map
     * are sent with the request.
     */
    @GET
    Observable<Response<ResponseBody>> getAdResponse(
            @Url String url,
            @Header("Local-Cache-Control") int cacheTime,
            @Header("Cache-Control") String cacheControl,
            @HeaderMap Map<String, String> parameters
    );

    @GET
    Observable<ResponseBody> getAd(@Url String url);


    /**
     * Same request as getAdResponse, but only the body is emitted, so a non-2xx status surfaces as
     * an error.
     */
    @GET
    Observable<ResponseBody> getCachedAd(
            @Url String url,
            @Header("Local-Cache-Control") int cacheTime,
            @Header("Cache-Control") String cacheControl,
            @HeaderMap Map<String, String> parameters
    );

    /**
     * The model is serialized into the request body by the converter of the Retrofit instance that
     * creates this service.
     */
    @POST
    Observable<ResponseBody>  postAd(
            @Url String url,
            @Body RequestZamplusModel parameters
    );
}
