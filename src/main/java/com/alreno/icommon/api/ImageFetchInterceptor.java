/*
 * OkHttp interceptor for image requests. After the call proceeds, it times each successful
 * response with a body against a Local-Time-Start request header and feeds the body length and
 * elapsed milliseconds to the speed sampler. For GET responses without Cache-Control, it turns a
 * Local-Cache-Control request header into a Cache-Control header on the response.
 */
package com.alreno.icommon.api;

import com.alreno.icommon.ping.SpeedSampler;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.logging.logging.Logger;

class ImageFetchInterceptor implements Interceptor {
    final ImageLoader manager;

    ImageFetchInterceptor(ImageLoader manager) {
        this.manager = manager;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Logger.debug("request image: " + request.url());
        Response response = chain.proceed(request);
        if (request.header("Local-Time-Start") != null && response.isSuccessful() &&
            response.body() != null) {
            // The header holds epoch milliseconds as text; a start of 1000 read at 1250 gives 250
            // ms.
            long startTime = Long.parseLong(request.header("Local-Time-Start"));
            long timeElapsed = System.currentTimeMillis() - startTime;
            Logger.debug("image fetcher time elapsed: " + timeElapsed);
            SpeedSampler.getInstance().addSample((int) response.body().contentLength(), timeElapsed);
        }
        // apply the locally requested cache time when the server sent no Cache-Control
        if ("GET".equals(request.method()) && response.header("Cache-Control") == null &&
            request.header("Local-Cache-Control") != null) {
            String cacheTime = request.header("Local-Cache-Control");
            // With a Local-Cache-Control of 3600 the header becomes max-age=3600, only-if-cached,
            // max-stale=0.
            response = response.newBuilder()
                .header("Cache-Control",
                    String.format("max-age=%s, only-if-cached, max-stale=%d", cacheTime, 0))
                .build();
        }
        return response;
    }
}
