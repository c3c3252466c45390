/*
 * Subscriber base that routes every value to onSuccess and every error to onFailure as a Retrofit
 * Response.
 */
package com.alreno.icommon.ping;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;

public abstract class ResponseSubscriber<SuccessType> extends Subscriber<SuccessType> {
    /**
     * Shared 400 response with an empty text/plain body, given for errors that carry no HTTP
     * response.
     */
    public static final Response DEFAULT_ERROR = Response.error(400,
            ResponseBody.create(MediaType.parse("text/plain"), ""));

    public abstract void onSuccess(SuccessType data);

    public abstract void onFailure(Response response);

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        // The RxJava adapter raises HttpException for non-2xx replies when only the body is
        // observed. Its response is passed on, and any other throwable, such as a timeout, gets
        // DEFAULT_ERROR.
        if (e instanceof HttpException) {
            onFailure(((HttpException) e).response());
        } else {
            onFailure(DEFAULT_ERROR);
        }
    }

    @Override
    public void onNext(SuccessType data) {
        onSuccess(data);
    }
}
