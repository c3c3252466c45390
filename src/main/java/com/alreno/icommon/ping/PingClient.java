/*
 * Sends HTTP pings to the portal ping endpoint through two Retrofit services that differ only in
 * whether redirects are followed. Both OkHttp clients use the SiteDistanceComparator network
 * interceptor, which stamps each response with the URL it actually requested. pingForRedirect
 * follows redirects and hands the raw response to PingResponseMapper, which compares that stamped
 * URL with the ping URL. subscribePing uses the non-following client and passes the first raw
 * response to a ResponseSubscriber.
 */
package com.alreno.icommon.ping;

import com.alreno.icommon.json.GsonHolder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.Subscription;
import rx.schedulers.Schedulers;

public class PingClient {
    private final PingService redirectService;

    private final PingService directService;

    /**
     * Package-private, so callers go through getInstance. A single builder is reused, and calling
     * client() again before the second build swaps only the HTTP client, so both services share
     * the converter, adapter and base URL.
     */
    PingClient() {
        Retrofit.Builder builder = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(GsonHolder.getGson()))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl("http://portal.example/");

        redirectService = builder.client(createClient(true))
                .build()
                .create(PingService.class);

        directService = builder.client(createClient(false))
                .build()
                .create(PingService.class);
    }

    public static PingClient getInstance() {
        return ClientHolder.client;
    }

    /**
     * With follow false, a 3xx reply is returned as is instead of being chased. Connection-failure
     * retries are disabled, and every connect, read or write step times out after 10 seconds.
     */
    private OkHttpClient createClient(boolean follow) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        builder.retryOnConnectionFailure(false)
                .followRedirects(follow)
                .followSslRedirects(follow)
                .connectTimeout(10000, TimeUnit.MILLISECONDS)
                .readTimeout(10000, TimeUnit.MILLISECONDS)
                .writeTimeout(10000, TimeUnit.MILLISECONDS)
                .addNetworkInterceptor(new SiteDistanceComparator(this));

        return builder.build();
    }

    /**
     * Pings with redirects followed and maps the response to a {@link PingResult}.
     */
    public Observable pingForRedirect() {
        // Uses the platform's default user agent, falling back to a fixed value when that system
        // property is absent.
        String userAgent = System.getProperty("http.agent");

        if (userAgent == null) {
            userAgent = "Android";
        }
        return redirectService.pingWithUserAgent(userAgent)
                .observeOn(Schedulers.io())
                .map(new PingResponseMapper(this))
                .compose(RxTransformers.applySchedulers());
    }

    /**
     * take(1) ends the subscription after the first emitted response, so onCompleted follows the
     * first onNext.
     */
    public Subscription subscribePing(ResponseSubscriber<Response<ResponseBody>> subscriber) {
        return directService.ping()
                .compose(RxTransformers.applySchedulers())
                .take(1)
                .subscribe(subscriber);
    }
}
