/*
 * Builds one OkHttp client with the shared HTTP cache, the in-memory cookie jar, a network
 * interceptor that holds this loader, and 15 s connect and 30 s read timeouts. From that client it
 * builds two Retrofit instances that differ only in base URL and creates the API interfaces on
 * each. init creates the static instance and getInstance or getApi return it, so init has to run
 * before any call. Each public call either returns the Observable wrapped by async or subscribes
 * the caller's ResponseSubscriber and returns the Subscription used to cancel it. Many methods are
 * plain aliases of fetch or loadImage.
 */
package com.alreno.icommon.api;

import android.content.Context;
import android.graphics.Bitmap;

import com.alreno.icommon.account.AccountManager;
import com.alreno.icommon.auth.DeviceInfo;
import com.alreno.icommon.datacache.CacheManager;
import com.alreno.icommon.jsondata.advertisement.DefaultAdModel;
import com.alreno.icommon.jsondata.enumtype.EventType;
import com.alreno.icommon.jsondata.event.EventParticipationModel;
import com.alreno.icommon.jsondata.nearsite.NearSiteItemPostBody;
import com.alreno.icommon.jsondata.nearsite.NearSiteItemWrapper;
import com.alreno.icommon.jsondata.promotion.PromotionPrimary;
import com.alreno.icommon.jsondata.promotion.PromotionSecondary;
import com.alreno.icommon.jsondata.site.RatingResult;
import com.alreno.icommon.jsondata.site.SiteDetail;
import com.alreno.icommon.jsondata.usageinfo.UsageInfo;
import com.alreno.icommon.jsondata.usageinfo.WFTLocation;
import com.alreno.icommon.jsondata.user.UserData;
import com.alreno.icommon.jsondata.webservice.BaseResponse;
import com.alreno.icommon.jsondata.webservice.DeviceData;
import com.alreno.icommon.jsondata.webservice.FeedbackInfo;
import com.alreno.icommon.jsondata.webservice.LoginResponse;
import com.alreno.icommon.jsondata.webservice.LogoutResponse;
import com.alreno.icommon.jsondata.webservice.RankResponse;
import com.alreno.icommon.jsondata.webservice.VersionCheck;
import com.alreno.icommon.jsondata.webservice.WSSystemConfig;
import com.alreno.icommon.json.GsonHolder;
import com.alreno.icommon.rxparse.BodyParser;
import com.alreno.icommon.rxparse.JsonBodyTransformer;

import org.pmw.tinylog.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.Subscription;

/**
 * The client of the app's web service (the Retrofit interfaces WebServiceApi, MiscApi and
 * StreamingApi). Every call works on an io thread and reports on the main thread, with failures
 * mapped to WSErrorResponse (AsyncTransformer). Paths are relative to the http base; the login and
 * the password request go to the https base. The session is kept in cookies.
 * <p>
 * JSON and images are fetched by path with a cache time: the response is kept for that long
 * (ImageFetchInterceptor), and a request that may not use the cache asks for "no-cache".
 */
public class ImageLoader {

    /**
     * Images are kept for a day.
     */
    private static final int IMAGE_CACHE_MS = 24 * 60 * 60 * 1000;
    /**
     * Media type of every text field in the multipart feedback request built by text().
     */
    private static final MediaType TEXT = MediaType.parse("text/plain; charset=utf-8");
    /**
     * Media type of the avatar, sweepstake photo and feedback photo parts.
     */
    private static final MediaType JPEG = MediaType.parse("image/jpeg");

    /**
     * Set only by init; a later init replaces it for all later getInstance and getApi callers.
     */
    private static ImageLoader instance;

    /**
     * Read only by app(), which takes the package name from it.
     */
    private final Context context;
    /**
     * The http base, exposed through getBaseUrl so callers can build full URLs such as the "ads/"
     * list.
     */
    private final String baseUrl;
    private final WebServiceApi api;
    /**
     * The https copy of the API, used by login and changePassword; secureMisc serves
     * requestPassword.
     */
    private final WebServiceApi secureApi;
    private final MiscApi misc;
    private final MiscApi secureMisc;
    /**
     * Used only by loadImage, for image bodies read as streams.
     */
    private final StreamingApi streaming;
    private String ssid;
    /**
     * Null until reportPushToken runs; login sends whatever this holds at that moment.
     */
    private String pushToken;

    private ImageLoader(Context context, String httpBase, String httpsBase) {
        this.context = context;
        this.baseUrl = httpBase;
        // As a network interceptor, ImageFetchInterceptor sees only responses that come from the
        // network, not ones served from the cache.
        OkHttpClient client = new OkHttpClient.Builder()
                .cache(CacheManager.getInstance().getHttpCache())
                .cookieJar(new SessionCookies())
                .addNetworkInterceptor(new ImageFetchInterceptor(this))
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
        Retrofit.Builder builder = new Retrofit.Builder()
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(GsonHolder.getGson()))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create());
        // The same builder is built twice: the client and factories are shared, and the second
        // baseUrl call replaces the first for the https instance.
        Retrofit http = builder.baseUrl(httpBase).build();
        Retrofit https = builder.baseUrl(httpsBase).build();
        api = http.create(WebServiceApi.class);
        misc = http.create(MiscApi.class);
        streaming = http.create(StreamingApi.class);
        secureApi = https.create(WebServiceApi.class);
        secureMisc = https.create(MiscApi.class);
    }

    /**
     * The constructor asks CacheManager for its HTTP cache, so CacheManager has to be usable
     * before this runs.
     */
    public static void init(Context context, String httpBase, String httpsBase) {
        instance = new ImageLoader(context, httpBase, httpsBase);
    }

    /**
     * Null until init has run.
     */
    public static ImageLoader getInstance() {
        return instance;
    }

    /**
     * Returns the same instance as getInstance.
     */
    public static ImageLoader getApi() {
        return instance;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    /**
     * The Wi-Fi network the phone is on; null on other networks.
     */
    public void setSsid(String ssid) {
        Logger.debug("network ssid: " + ssid);
        this.ssid = ssid;
    }

    public boolean isTestMode() {
        return AccountManager.getInstance().isTestMode();
    }

    /**
     * Every call goes through the AsyncTransformer for T, which sets its threads and error
     * mapping.
     */
    private static <T> Observable<T> async(Observable<T> observable) {
        return AsyncTransformer.<T>getInstance().transform(observable);
    }

    /**
     * Gives null when the cache may be used and "no-cache" otherwise; fetch(path, type), for
     * example, passes false and therefore always asks for "no-cache".
     */
    private static String cacheControl(boolean useCache) {
        return useCache ? null : "no-cache";
    }

    private int versionCode() {
        return DeviceInfo.getInstance().getVersionCode();
    }

    private String app() {
        return context.getPackageName();
    }

    // JSON

    /**
     * The JSON at path as type, parsed by parser or, when it is null, by Gson; kept cacheMs.
     */
    public <T> Observable<T> fetch(String path, Class<T> type, BodyParser<T> parser, int cacheMs, boolean useCache) {
        // The cache time goes to the web service in whole seconds by integer division, e.g. 90000
        // ms gives 90 and 999 ms gives 0. A null parser leaves the parsing to
        // JsonBodyTransformer's Gson path for type.
        return async(misc.fetchUrl(path, cacheMs / 1000, cacheControl(useCache))
                .compose(new JsonBodyTransformer<T>(parser, type)));
    }

    public <T> Observable<T> fetch(String path, Class<T> type) {
        // Defaults: no parser, cache time 0 and "no-cache".
        return fetch(path, type, null, 0, false);
    }

    public <T> Subscription fetch(String path, Class<T> type, ResponseSubscriber<T> subscriber) {
        return fetch(path, type).subscribe(subscriber);
    }

    /**
     * load, both getJson methods and request behave as fetch with the same arguments; request also
     * subscribes the given subscriber.
     */
    public <T> Observable<T> load(String path, Class<T> type, BodyParser<T> parser, int cacheMs, boolean useCache) {
        return fetch(path, type, parser, cacheMs, useCache);
    }

    public <T> Observable<T> getJson(String path, Class<T> type, BodyParser<T> parser, int cacheMs, boolean useCache) {
        return fetch(path, type, parser, cacheMs, useCache);
    }

    public <T> Observable<T> getJson(String path, Class<T> type) {
        return fetch(path, type);
    }

    public <T> Subscription request(String path, Class<T> type, BodyParser<T> parser, int cacheMs, boolean useCache,
                                    ResponseSubscriber<T> subscriber) {
        return fetch(path, type, parser, cacheMs, useCache).subscribe(subscriber);
    }

    // images

    /**
     * The image at path (relative to the base, or a full URL), decoded for width by height.
     */
    public Observable<Bitmap> loadImage(String path, boolean useCache, int width, int height) {
        // With the cache, max-age is IMAGE_CACHE_MS / 1000 = 86400 s; without it, 0 plus
        // "no-cache". The timestamp is read on every call, so each request carries a different
        // value. ResponseBitmapDecoder gets this loader and the target size.
        @SuppressWarnings("unchecked")
        Observable<Bitmap> bitmap = streaming.streamUrl(path, useCache ? IMAGE_CACHE_MS / 1000 : 0,
                cacheControl(useCache), System.currentTimeMillis())
                .flatMap(new ResponseBitmapDecoder(this, width, height));
        return async(bitmap);
    }

    /**
     * This form always allows the cache.
     */
    public Subscription loadImage(String path, int width, int height, ResponseSubscriber<Bitmap> subscriber) {
        return loadImage(path, true, width, height).subscribe(subscriber);
    }

    /**
     * An image of the given user's own: it is not taken from the cache, which holds images of
     * whoever was logged in before.
     */
    public Subscription loadImage(String user, String path, boolean useCache, int width, int height,
                                  ResponseSubscriber<Bitmap> subscriber) {
        // The cache is used only when the caller allows it and user is the logged-in phone number;
        // for a null user, or any other number, useCache becomes false even if true was passed.
        boolean sameUser = user != null && user.equals(AccountManager.getInstance().getPhoneNumber());
        return loadImage(path, useCache && sameUser, width, height).subscribe(subscriber);
    }

    /**
     * load, loadBitmap and getBitmap with these arguments are aliases of loadImage.
     */
    public Observable<Bitmap> load(String path, boolean useCache, int width, int height) {
        return loadImage(path, useCache, width, height);
    }

    public Subscription load(String path, int width, int height, ResponseSubscriber<Bitmap> subscriber) {
        return loadImage(path, width, height, subscriber);
    }

    public Observable<Bitmap> loadBitmap(String path, boolean useCache, int width, int height) {
        return loadImage(path, useCache, width, height);
    }

    public Subscription loadBitmap(String path, int width, int height, ResponseSubscriber<Bitmap> subscriber) {
        return loadImage(path, width, height, subscriber);
    }

    public Observable<Bitmap> getBitmap(String path, boolean useCache, int width, int height) {
        return loadImage(path, useCache, width, height);
    }

    /**
     * The account's avatar, always fresh.
     */
    public Observable<Bitmap> fetchBitmap(int width, int height) {
        // Passing false gives max-age 0 and "no-cache", so a new avatar shows at once after an
        // upload.
        return loadImage("api/account/avatar", false, width, height);
    }

    /**
     * The launch adverts of a spot (AdvertSource ordinal) for a client OS.
     */
    public Observable<DefaultAdModel[]> getAds(String spot, String client) {
        return async(misc.getAds(spot, client));
    }

    // account

    /**
     * auto tells a login the app starts by itself (after connecting) from one the user asked for.
     */
    public Subscription login(String phone, String password, boolean auto, ResponseSubscriber<LoginResponse> subscriber) {
        Logger.debug("web service login, auto: " + auto);
        // Read before subscribing, so both timing actions measure from the moment the login is
        // sent.
        long start = System.currentTimeMillis();
        // The actions are chained before async, so they see the raw response and the raw error
        // before AsyncTransformer maps failures to WSErrorResponse.
        return async(secureApi.login(app(), phone, password, DeviceInfo.getInstance().getUdid(), "android",
                versionCode(), pushToken)
                .doOnNext(new LoginSuccessAction(this, start))
                .doOnError(new ErrorTimingAction(this, start)))
                .subscribe(subscriber);
    }

    public Subscription logout(ResponseSubscriber<LogoutResponse> subscriber) {
        return async(api.logout()).subscribe(subscriber);
    }

    public Observable<UserData> fetchUser() {
        return async(api.getUserData());
    }

    /**
     * Whether the account has a personal message.
     */
    public Observable<Boolean> fetchFlag() {
        return async(misc.hasPersonalMessage());
    }

    public Observable<VersionCheck> fetchVersion() {
        return async(misc.checkAppVersion(app(), "android", versionCode()));
    }

    public Subscription changeNickname(String email, String nickname, ResponseSubscriber<BaseResponse> subscriber) {
        // Only email and nickname are set; the other fields stay null, and updateUser leaves null
        // fields as they are.
        UserData data = new UserData();
        data.setEmail(email);
        data.setNickName(nickname);
        return async(api.updateUser(data)).subscribe(subscriber);
    }

    public Subscription uploadAvatar(byte[] jpeg, ResponseSubscriber<BaseResponse> subscriber) {
        Map<String, RequestBody> parts = new HashMap<>();
        // The part name carries the filename, so the part's header reads name="avatar";
        // filename="avatar.jpg", and the server receives it as a file upload.
        parts.put("avatar\"; filename=\"avatar.jpg", RequestBody.create(JPEG, jpeg));
        return async(misc.updateAvatar(parts)).subscribe(subscriber);
    }

    /**
     * Asks the web service to send the password by SMS.
     */
    public Subscription requestPassword(String phone, ResponseSubscriber<BaseResponse> subscriber) {
        return async(secureMisc.requestPasswordReset(phone)).subscribe(subscriber);
    }

    /**
     * The account's devices, one list per DeviceStatus.
     */
    public Observable<ArrayList<DeviceData>[]> fetchDevices() {
        // DeviceGrouper runs inside async, so the grouping happens before the result is handed to
        // the caller.
        return async(misc.getDevices().map(new DeviceGrouper(this)));
    }

    public Subscription getDeviceDetail(String id, ResponseSubscriber<DeviceData> subscriber) {
        // Goes through fetch, so it is parsed by Gson and always asks for "no-cache".
        return fetch("api/account/devices/" + id, DeviceData.class, subscriber);
    }

    public Subscription updateDeviceStatus(String id, String status, ResponseSubscriber<BaseResponse> subscriber) {
        return async(misc.updateDeviceStatus(id, status)).subscribe(subscriber);
    }

    public Subscription renameDevice(String id, String name, ResponseSubscriber<BaseResponse> subscriber) {
        return async(misc.renameDevice(id, name)).subscribe(subscriber);
    }

    public Subscription deleteDevice(String id, ResponseSubscriber<BaseResponse> subscriber) {
        return async(misc.deleteDevice(id)).subscribe(subscriber);
    }

    /**
     * Asks the web service to text a challenge code for making this phone the master device.
     */
    public Subscription requestMasterDevice(ResponseSubscriber<BaseResponse> subscriber) {
        return async(misc.requestMasterDevice()).subscribe(subscriber);
    }

    public Subscription changeMasterDevice(String challenge, ResponseSubscriber<BaseResponse> subscriber) {
        // Sends the texted challenge together with the client OS and the device type from
        // DeviceInfo.
        return async(misc.changeMasterDevice(challenge, "android", DeviceInfo.getInstance().getDeviceType()))
                .subscribe(subscriber);
    }

    public Subscription changePassword(String oldPassword, String password, ResponseSubscriber<BaseResponse> subscriber) {
        return async(secureApi.changePassword(oldPassword, password)).subscribe(subscriber);
    }

    /**
     * Saves the profile fields that data holds (null fields are left as they are).
     */
    public Subscription updateUser(UserData data, ResponseSubscriber<BaseResponse> subscriber) {
        return async(api.updateUser(data)).subscribe(subscriber);
    }

    /**
     * Reports the push token for this device; later logins send it too.
     */
    public Observable<BaseResponse> reportPushToken(String token) {
        // The token is stored before the request is sent, so later logins carry it even when this
        // report fails.
        pushToken = token;
        return async(misc.updatePushToken("android", token));
    }

    public Subscription loadRanks(ResponseSubscriber<RankResponse> subscriber) {
        return async(api.getAchievementRank()).subscribe(subscriber);
    }

    // sites, promotions, events

    public Subscription fetchSiteDetail(String siteId, ResponseSubscriber<SiteDetail> subscriber) {
        return async(api.getSiteDetail(siteId)).subscribe(subscriber);
    }

    public Subscription postNearSite(NearSiteItemPostBody body, ResponseSubscriber<NearSiteItemWrapper[]> subscriber) {
        return async(misc.getNearSites(versionCode(), body)).subscribe(subscriber);
    }

    public Subscription sendRating(RatingResult rating, ResponseSubscriber<BaseResponse> subscriber) {
        return async(misc.rateSite(rating)).subscribe(subscriber);
    }

    public Subscription fetchPrimaryPromotions(ResponseSubscriber<PromotionPrimary[]> subscriber) {
        return async(misc.getPrimaryPromotions()).subscribe(subscriber);
    }

    public Subscription fetchPromotions(ResponseSubscriber<PromotionSecondary[]> subscriber) {
        return async(misc.getSecondaryPromotions()).subscribe(subscriber);
    }

    public Subscription fetchRatingReasons(ResponseSubscriber<String[]> subscriber) {
        return async(misc.getRatingReasons()).subscribe(subscriber);
    }

    /**
     * The account's last participation in an event.
     */
    public Subscription loadImage(String eventType, String eventId, ResponseSubscriber<EventParticipationModel> subscriber) {
        return async(misc.getLastParticipation(eventType, eventId)).subscribe(subscriber);
    }

    /**
     * Enters the sweepstake with a photo.
     */
    public Subscription uploadPhoto(String eventId, byte[] jpeg, ResponseSubscriber<BaseResponse> subscriber) {
        Map<String, RequestBody> parts = new HashMap<>();
        parts.put("image\"; filename=\"photo.jpg", RequestBody.create(JPEG, jpeg));
        // The event type is always the Sweepstakes constant; the photo part carries its filename
        // the same way as the avatar part does.
        return async(misc.participateEvent(EventType.Sweepstakes.toString(), eventId, parts)).subscribe(subscriber);
    }

    /**
     * The system configuration, asked for after delayMs.
     */
    public Subscription schedule(ResponseSubscriber<WSSystemConfig> subscriber, int delayMs) {
        // delaySubscription sits inside async: the request starts delayMs after subscribing, and
        // unsubscribing before then sends nothing.
        return async(api.getSystemConfig().delaySubscription(delayMs, TimeUnit.MILLISECONDS)).subscribe(subscriber);
    }

    // feedback

    /**
     * An issue report with its photos (JPEG).
     */
    public Subscription postFeedback(FeedbackInfo info, List<byte[]> photos, ResponseSubscriber<BaseResponse> subscriber) {
        WFTLocation location = info.getLocation();
        // One part per photo, kept in list order; an empty list gives an empty array.
        RequestBody[] files = new RequestBody[photos.size()];
        for (int i = 0; i < files.length; i++) {
            files[i] = RequestBody.create(JPEG, photos.get(i));
        }
        // Every field is sent as a text part. Without a location, longitude and latitude go as
        // empty strings, while the manual-location flag and test mode go as "true" or "false".
        return async(misc.submitUserFeedback(text(info.getContent()), text(info.getCategory()), text(info.getAddress()),
                text("android"), text(DeviceInfo.getInstance().getUdid()), text(DeviceInfo.getInstance().getVersionName()),
                text(String.valueOf(info.isManualLocation())),
                text(location != null ? String.valueOf(location.getLongitude()) : ""),
                text(location != null ? String.valueOf(location.getLatitude()) : ""),
                text(String.valueOf(isTestMode())), files))
                .subscribe(subscriber);
    }

    /**
     * Usage statistics.
     */
    public Subscription postUsageInfo(UsageInfo info, ResponseSubscriber<BaseResponse> subscriber) {
        return async(api.postUsageInfo(info)).subscribe(subscriber);
    }

    /**
     * A log upload, one part per entry.
     */
    public Subscription uploadOperations(Map<String, RequestBody> parts, ResponseSubscriber<BaseResponse> subscriber) {
        return async(api.uploadOperations(parts)).subscribe(subscriber);
    }

    /**
     * A null value becomes an empty string, so the part is still sent.
     */
    private static RequestBody text(String value) {
        return RequestBody.create(TEXT, value != null ? value : "");
    }

    /**
     * The web service's session cookies, kept for the life of the process.
     */
    static class SessionCookies implements CookieJar {
        /**
         * Held in memory only, so a new process starts with no session.
         */
        private final List<Cookie> cookies = new ArrayList<>();

        @Override
        public synchronized void saveFromResponse(HttpUrl url, List<Cookie> received) {
            // Each received cookie first removes every kept cookie with the same name, domain and
            // path. Walking the list backwards keeps remove(i) from skipping the next entry.
            for (Cookie cookie : received) {
                for (int i = cookies.size() - 1; i >= 0; i--) {
                    Cookie kept = cookies.get(i);
                    if (kept.name().equals(cookie.name()) && kept.domain().equals(cookie.domain())
                            && kept.path().equals(cookie.path())) {
                        cookies.remove(i);
                    }
                }
                // Added even when already expired. A server that expires a cookie in this way
                // replaces the kept copy, and loadForRequest then never sends it.
                cookies.add(cookie);
            }
        }

        @Override
        public synchronized List<Cookie> loadForRequest(HttpUrl url) {
            List<Cookie> matching = new ArrayList<>();
            for (Cookie cookie : cookies) {
                // Expired cookies stay in the list but are left out here; matches also checks the
                // cookie's domain, path and secure flag against the URL.
                if (cookie.expiresAt() > System.currentTimeMillis() && cookie.matches(url)) {
                    matching.add(cookie);
                }
            }
            return matching;
        }
    }
}
