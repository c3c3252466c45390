package com.alreno.icommon.ping;

import android.content.Context;

import com.alreno.icommon.datacache.CacheManager;
import com.alreno.icommon.json.GsonHolder;
import com.alreno.icommon.jsondata.advertisement.RequestZamplusModel;
import com.alreno.icommon.rxparse.BodyParser;
import com.alreno.icommon.rxparse.JsonBodyTransformer;
import com.alreno.icommon.rxparse.JsonResponseTransformer;
import com.alreno.icommon.xml.CTNetPasswordReply;
import com.alreno.icommon.xml.WisprReplyRoot;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

import rx.Observable;
import rx.Subscription;
import rx.schedulers.Schedulers;

/**
 * HTTP to hosts other than the web service, each call with its full URL: the Wi-Fi portal, whose
 * WISPr and carrier replies are XML (PortalService), and outside data servers (AdService) whose
 * JSON is kept for a given time. The clients are built on first use, after the response cache.
 */
public class NetworkManager {

    private static NetworkManager instance;

    private PortalService portal;
    private AdService data;

    public static void init(Context context) {
        instance = new NetworkManager();
    }

    /**
     * Null until init has run.
     */
    public static NetworkManager getInstance() {
        return instance;
    }

    private synchronized void build() {
        if (portal == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .cache(CacheManager.getInstance().getHttpCache())
                    .addNetworkInterceptor(new CacheTimeInterceptor())
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(10, TimeUnit.SECONDS)
                    .writeTimeout(10, TimeUnit.SECONDS)
                    .build();
            // Every call gives a full URL, so the base URL is never used.
            Retrofit.Builder builder = new Retrofit.Builder()
                    .client(client)
                    .baseUrl("http://portal.example/")
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create());
            portal = builder.addConverterFactory(SimpleXmlConverterFactory.createNonStrict())
                    .build().create(PortalService.class);
            data = new Retrofit.Builder()
                    .client(client)
                    .baseUrl("http://portal.example/")
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(GsonHolder.getGson()))
                    .build().create(AdService.class);
        }
    }

    private PortalService portal() {
        build();
        return portal;
    }

    private AdService data() {
        build();
        return data;
    }

    private static Map<String, String> orEmpty(Map<String, String> headers) {
        return headers != null ? headers : new HashMap<String, String>();
    }

    private static String cacheControl(boolean useCache) {
        return useCache ? null : "no-cache";
    }

    // portal

    /**
     * A portal page that answers with WISPr XML.
     */
    public Observable<WisprReplyRoot> fetchHtml(String url, Map<String, String> headers) {
        return portal().getWisprReply(url, orEmpty(headers));
    }

    public Observable<WisprReplyRoot> postForm(String url, Map<String, String> headers, Map<String, String> fields) {
        return portal().postWisprReply(url, orEmpty(headers), fields);
    }

    public Observable<CTNetPasswordReply> fetchPasswordReply(String url, Map<String, String> headers) {
        return portal().getPasswordReply(url, orEmpty(headers));
    }

    /**
     * Posts the form in the background; the subscriber gets the reply on the main thread.
     */
    public Subscription postAsync(String url, Map<String, String> headers, Map<String, String> fields,
                                  ResponseSubscriber<ResponseBody> subscriber) {
        return portal().postPasswordForm(url, orEmpty(headers), fields)
                .compose(RxTransformers.<ResponseBody>applySchedulers())
                .subscribe(subscriber);
    }

    // data

    /**
     * The JSON at url as type (parser, or Gson when it is null), kept cacheMs; useCache false asks
     * the server again.
     */
    public <T> Subscription request(String url, Class<T> type, BodyParser<T> parser, Map<String, String> headers,
                                    int cacheMs, boolean useCache, ResponseSubscriber<T> subscriber) {
        return data().getCachedAd(url, cacheMs / 1000, cacheControl(useCache), orEmpty(headers))
                .compose(new JsonBodyTransformer<T>(parser, type))
                .compose(RxTransformers.<T>applySchedulers())
                .subscribe(subscriber);
    }

    /**
     * Like request, keeping the HTTP response (status and headers) around the parsed body.
     */
    public <T> Observable<retrofit2.Response<T>> get(String url, Class<T> type, BodyParser<T> parser,
                                                   Map<String, String> headers, int cacheMs, boolean useCache) {
        return data().getAdResponse(url, cacheMs / 1000, cacheControl(useCache), orEmpty(headers))
                .compose(new JsonResponseTransformer<T>(parser, type))
                .compose(RxTransformers.<retrofit2.Response<T>>applySchedulers());
    }

    /**
     * The JSON at url, not cached.
     */
    public <T> Subscription get(String url, Class<T> type, BodyParser<T> parser, ResponseSubscriber<T> subscriber) {
        return data().getAd(url)
                .compose(new JsonBodyTransformer<T>(parser, type))
                .compose(RxTransformers.<T>applySchedulers())
                .subscribe(subscriber);
    }

    /**
     * The JSON at url as type, fetched on an io thread and not cached.
     */
    public <T> Observable<T> getJson(String url, Class<T> type) {
        return data().getAd(url)
                .subscribeOn(Schedulers.io())
                .compose(new JsonBodyTransformer<T>(null, type));
    }

    /**
     * Posts the request as JSON on an io thread; the reply as type.
     */
    public <T> Observable<T> postJson(String url, RequestZamplusModel request, Class<T> type) {
        return data().postAd(url, request)
                .subscribeOn(Schedulers.io())
                .compose(new JsonBodyTransformer<T>(null, type));
    }

    /**
     * Requests url and hands the subscriber the body unread (the advert report addresses).
     */
    public Subscription get(String url, ResponseSubscriber<ResponseBody> subscriber) {
        return data().getAd(url)
                .compose(RxTransformers.<ResponseBody>applySchedulers())
                .subscribe(subscriber);
    }

    /**
     * Keeps a GET response for the seconds in the request's Local-Cache-Control header, unless
     * the server says how long itself.
     */
    static class CacheTimeInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            Response response = chain.proceed(request);
            String cacheTime = request.header("Local-Cache-Control");
            if ("GET".equals(request.method()) && response.header("Cache-Control") == null && cacheTime != null) {
                response = response.newBuilder().header("Cache-Control", "max-age=" + cacheTime).build();
            }
            return response;
        }
    }
}
