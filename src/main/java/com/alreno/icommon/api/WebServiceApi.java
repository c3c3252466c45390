/*
 * Declares Retrofit calls for account login and logout, achievement rank, user data, crash
 * reports, usage info, operation logs, site details, password changes and system config. For
 * login, the app name goes in the query string, the credentials and client details go as form
 * fields, and the push token is sent under the form name "authToken". As with any Retrofit
 * interface, nothing is sent until the returned Observable is subscribed.
 */
package com.alreno.icommon.api;

import com.alreno.icommon.jsondata.site.SiteDetail;
import com.alreno.icommon.jsondata.usageinfo.UsageInfo;
import com.alreno.icommon.jsondata.user.UserData;
import com.alreno.icommon.jsondata.webservice.BaseResponse;
import com.alreno.icommon.jsondata.webservice.LoginResponse;
import com.alreno.icommon.jsondata.webservice.LogoutResponse;
import com.alreno.icommon.jsondata.webservice.RankResponse;
import com.alreno.icommon.jsondata.webservice.WSSystemConfig;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface WebServiceApi {

    // auth

    @FormUrlEncoded
    @POST("api/account/login")
    Observable<LoginResponse> login(@Query("app") String app,
                                    @Field("username") String username,
                                    @Field("password") String password,
                                    @Field("client") String client,
                                    @Field("deviceOs") String deviceOs,
                                    @Field("version") int version,
                                    @Field("authToken") String pushToken
                                    );

    /**
     * Logout is a GET with no parameters.
     */
    @GET("api/account/logout")
    Observable<LogoutResponse> logout();

    @GET("api/account/achievement/general")
    Observable<RankResponse> getAchievementRank();

    @GET("api/account")
    Observable<UserData> getUserData();

    // feedback

    @Multipart
    @POST("api/feedback/crash_report")
    Observable<BaseResponse> uploadCrashReport(@PartMap Map<String, RequestBody> r);

    /**
     * The UsageInfo object is serialized by the Retrofit converter and sent as the request body.
     */
    @POST("api/feedback/app")
    Observable<BaseResponse> postUsageInfo(
            @Body UsageInfo info
    );

    /**
     * Operation logs are sent as a multipart body. The caller's map supplies the part names and
     * contents.
     */
    @Multipart
    @POST("api/feedback/operations")
    Observable<BaseResponse> uploadOperations(@PartMap Map<String, RequestBody> r);

    /**
     * Sends the whole UserData object as the body of a PUT.
     */
    @PUT("api/account")
    Observable<BaseResponse> updateUser(@Body UserData data);

    /**
     * The path variable is named siteID, but it is filled from the siteCode argument.
     */
    @GET("api/sites/{siteID}")
    Observable<SiteDetail> getSiteDetail(@Path("siteID") String siteCode);

    /**
     * Sends the old and new passwords as two form fields.
     */
    @FormUrlEncoded
    @POST("api/account/password/change")
    Observable<BaseResponse> changePassword(@Field("oldpassword") String oldpassword, @Field("password") String password);

    @GET("api/system/config")
    Observable<WSSystemConfig> getSystemConfig();

}
