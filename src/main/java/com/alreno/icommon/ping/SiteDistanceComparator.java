package com.alreno.icommon.ping;

import org.applog.applog.AppLog;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Network interceptor, so it runs once for each network request, including redirect hops.
 */
class SiteDistanceComparator implements Interceptor {
    final PingClient client;

    SiteDistanceComparator(PingClient client) {
        this.client = client;
    }

    // Records the URL of the network request in a header so redirections can be detected
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        AppLog.d("request: " + request.url());
        Response response = chain.proceed(request);
        // header() replaces any earlier value, so the final response carries the URL of the last
        // request.
        return response.newBuilder()
                .header("Ping-Redirection", request.url().toString())
                .build();
    }
}
