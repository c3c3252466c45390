/*
 * Declares Retrofit HTTP calls for ads, devices, avatar, nearby sites, ratings, feedback, password
 * reset, promotions, event participation, push tokens and version checks. Retrofit builds the
 * implementation, and each method returns a cold Observable that sends its request only when
 * subscribed. With body converters, that request's parsed body is emitted or it fails. The
 * annotations decide how each argument is sent: @Path fills a URL segment, @Query appends to the
 * query string, @Field goes into a form-encoded body, and @Part or @PartMap builds a multipart
 * body.
 */
package com.alreno.icommon.api;

import com.alreno.icommon.jsondata.advertisement.DefaultAdModel;
import com.alreno.icommon.jsondata.event.EventParticipationModel;
import com.alreno.icommon.jsondata.nearsite.NearSiteItemPostBody;
import com.alreno.icommon.jsondata.nearsite.NearSiteItemWrapper;
import com.alreno.icommon.jsondata.promotion.PromotionPrimary;
import com.alreno.icommon.jsondata.promotion.PromotionSecondary;
import com.alreno.icommon.jsondata.site.RatingResult;
import com.alreno.icommon.jsondata.webservice.BaseResponse;
import com.alreno.icommon.jsondata.webservice.DeviceData;
import com.alreno.icommon.jsondata.webservice.VersionCheck;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

import rx.Observable;

public interface MiscApi {

    /**
     * The appCode argument is sent as the "spot" query parameter. Retrofit leaves out any query
     * parameter whose value is null.
     */
    @GET("ads/")
    Observable<DefaultAdModel[]> getAds(@Query("spot") String appCode, @Query("client") String client);

    @GET("api/account/devices")
    Observable<DeviceData[]> getDevices();

    /**
     * Retrofit URL-encodes the device name into the path, and the new status goes as a form field.
     */
    @FormUrlEncoded
    @PUT("api/account/devices/{devicename}/status")
    Observable<BaseResponse> updateDeviceStatus(@Path("devicename") String deviceName, @Field("status") String status);

    /**
     * A DELETE with no body. The outcome arrives as a BaseResponse.
     */
    @DELETE("api/account/devices/{devicename}")
    Observable<BaseResponse> deleteDevice(@Path("devicename") String deviceName);

    @FormUrlEncoded
    @PUT("api/account/devices/{devicename}/name")
    Observable<BaseResponse> renameDevice(@Path("devicename") String deviceName, @Field("name") String name);

    /**
     * A POST with no parameters or body.
     */
    @POST("api/account/devices/master/request")
    Observable<BaseResponse> requestMasterDevice();

    /**
     * Each map key becomes a part name and its RequestBody the part content, so the caller
     * controls which fields the avatar upload carries.
     */
    @Multipart
    @PUT("api/account/avatar")
    Observable<BaseResponse> updateAvatar(@PartMap Map<String, RequestBody> data);

    /**
     * The integer version goes in the "z" query parameter, and the post body is serialized by the
     * Retrofit converter.
     */
    @POST("api/sites/near")
    Observable<NearSiteItemWrapper[]> getNearSites(@Query("z") int version,
                                                   @Body NearSiteItemPostBody postBody);

    @POST("api/ranking/site/rank")
    Observable<BaseResponse> rateSite(@Body RatingResult rating);

    /**
     * Every scalar field is its own part with a Content-Transfer-Encoding header of 8bit. Each
     * element of the files array becomes a separate "file" part marked binary, so two files
     * produce two parts with the same name.
     */
    @Multipart
    @POST("api/feedback/user")
    Observable<BaseResponse> submitUserFeedback(
            @Part(value = "content", encoding = "8bit") RequestBody content,
            @Part(value = "category", encoding = "8bit") RequestBody category,
            @Part(value = "address", encoding = "8bit") RequestBody address,
            @Part(value = "deviceOs", encoding = "8bit") RequestBody deviceOs,
            @Part(value = "client", encoding = "8bit") RequestBody client,
            @Part(value = "version", encoding = "8bit") RequestBody version,
            @Part(value = "manual", encoding = "8bit") RequestBody manual,
            @Part(value = "lng", encoding = "8bit") RequestBody lng,
            @Part(value = "lat", encoding = "8bit") RequestBody lat,
            @Part(value = "pre", encoding = "8bit") RequestBody pre,
            @Part(value = "file", encoding = "binary") RequestBody[] files
    );

    /**
     * The user name is the only input, sent as a form field.
     */
    @FormUrlEncoded
    @POST("api/account/getPassword")
    Observable<BaseResponse> requestPasswordReset(@Field("userName") String userName);

    @GET
    Observable<ResponseBody> fetchUrl(
            @Url String url,
            @Header("Local-Cache-Control") int cacheMode,
            @Header("Cache-Control") String cacheControl
    );

    /**
     * Expects the body to convert to a single boolean.
     */
    @GET("api/account/has_personal_message")
    Observable<Boolean> hasPersonalMessage();

    @FormUrlEncoded
    @PUT("api/account/personal_message")
    Observable<BaseResponse> updatePersonalMessage(@Field("message") String message);

    @GET("api/promotions/primary")
    Observable<PromotionPrimary[]> getPrimaryPromotions();

    @GET("api/promotions/secondary")
    Observable<PromotionSecondary[]> getSecondaryPromotions();

    @GET("api/ranking/site/reasons")
    Observable<String[]> getRatingReasons();

    /**
     * Both the event type and the event id are filled into the path, in that order.
     */
    @GET("api/activities/{eventtype}/{eventid}/participations/last")
    Observable<EventParticipationModel> getLastParticipation(@Path("eventtype") String eventType,
                                                             @Path("eventid") String eventId);

    /**
     * Does the same job as rateSite, except the site is named by a path segment rather than only
     * in the body.
     */
    @POST("api/sites/{sitecode}/rank")
    Observable<BaseResponse> rateSiteByCode(@Path("sitecode") String siteCode,
                                            @Body RatingResult rating);

    @POST("api/ranking/do_not_bother_me")
    Observable<BaseResponse> doNotBotherMe();

    /**
     * Form-encoded PUT for the most recent device's token, taking the OS name and the token.
     */
    @FormUrlEncoded
    @PUT("api/account/devices/last/token")
    Observable<BaseResponse> updatePushToken(@Field("deviceOs") String deviceOs,
                                             @Field("token") String token);

    /**
     * The app, OS and integer version are all sent as query parameters on a GET.
     */
    @GET("api/system/app_version")
    Observable<VersionCheck> checkAppVersion(@Query("app") String app,
                                             @Query("deviceOs") String deviceOs,
                                             @Query("version") int version);

    /**
     * Sends the challenge, OS and device type as three form fields.
     */
    @FormUrlEncoded
    @POST("api/account/devices/master/change")
    Observable<BaseResponse> changeMasterDevice(@Field("challenge") String challenge, @Field("deviceOs") String deviceOs, @Field("deviceType") String deviceType);

    /**
     * A multipart POST whose parts come from the map, with the event type and id in the path.
     */
    @Multipart
    @POST("api/activities/{eventtype}/{eventid}/participate")
    Observable<BaseResponse> participateEvent(@Path("eventtype") String eventType,
                                              @Path("eventid") String eventId,
                                              @PartMap Map<String, RequestBody> data);

}
