/*
 * Declares the portal login endpoints, with each call addressed by a full URL and carrying
 * caller-supplied headers. The GET calls return parsed reply objects, and the form POSTs send
 * their parameter map as a URL-encoded body. Turning responses into CTNetPasswordReply and
 * WisprReplyRoot depends on the converter of the Retrofit that creates this service.
 */
package com.alreno.icommon.ping;

import com.alreno.icommon.xml.CTNetPasswordReply;
import com.alreno.icommon.xml.WisprReplyRoot;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

import rx.Observable;

interface PortalService {
    @Headers("Connection: close")
    @GET
    Observable<CTNetPasswordReply> getPasswordReply(
            @Url String url,
            @HeaderMap Map<String, String> headers
    );

    /**
     * Returns the raw body, so the caller parses the reply. Unlike the other three calls, it does
     * not request Connection: close.
     */
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> postPasswordForm(
            @Url String url,
            @HeaderMap Map<String, String> headers,
            @FieldMap Map<String, String> params
    );

    @Headers("Connection: close")
    @GET
    Observable<WisprReplyRoot> getWisprReply(
            @Url String url,
            @HeaderMap Map<String, String> headers
    );

    /**
     * Sends the parameters as form fields and parses the reply into the same type as
     * getWisprReply.
     */
    @Headers("Connection: close")
    @FormUrlEncoded
    @POST
    Observable<WisprReplyRoot> postWisprReply(
            @Url String url,
            @HeaderMap Map<String, String> headers,
            @FieldMap Map<String, String> params
    );

}
