/*
 * Converts a raw ping response into a Response carrying a PingResult with the body text and, when
 * the request ended somewhere other than the ping URL, that URL.
 */
package com.alreno.icommon.ping;

import okhttp3.ResponseBody;

import org.applog.applog.AppLog;

import retrofit2.Response;

import rx.functions.Func1;

class PingResponseMapper implements Func1<Response<ResponseBody>, Response<PingResult>> {
    final PingClient client;

    PingResponseMapper(PingClient client) {
        this.client = client;
    }

    @Override
    public Response<PingResult> call(Response<ResponseBody> o) {
        return mapResponse(o);
    }

    /**
     * Reads the ping body and, if the final request URL differs from the ping URL, records it as the redirect URL.
     */
    public Response<PingResult> mapResponse(Response<ResponseBody> response) {
        try {
            if (response.isSuccessful()) {
                PingResult result = new PingResult();
                ResponseBody body = response.body();
                if (body != null) {
                    // string() reads and closes the body, so it can be consumed only once here.
                    String bodyStr = body.string();
                    AppLog.d("pingForRedirection: " + bodyStr);
                    result.setBody(bodyStr);
                } else {
                    result.setBody("");
                }

                // Set by the network interceptor to the URL of the last request made. With
                // redirects followed, that is where the chain ended.
                String redirectionStr = response.headers().get("Ping-Redirection");

                if (!"http://portal.example/ping".equalsIgnoreCase(redirectionStr)) {
                    result.setRedirectUrl(redirectionStr);
                }

                return Response.<PingResult>success(result, response.raw());
            }
        } catch (Exception e) {
            AppLog.e(e);
            // Any failure while reading the body or headers becomes a 500 error with an empty body
            // instead of propagating.
            return Response.<PingResult>error(500, ResponseBody.create(null, ""));
        }

        // Non-successful responses keep their own status code and error body.
        return Response.<PingResult>error(response.code(), response.errorBody());
    }
}
