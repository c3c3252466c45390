/*
 * Turns any upstream failure into an Observable that errors with a WSErrorResponse, so subscribers
 * handle one error type. An HTTP failure that carries a response has its error body parsed as JSON
 * and tagged with the HTTP status code. Any other failure becomes the unknown error.
 */
package com.alreno.icommon.api;

import com.alreno.icommon.jsondata.webservice.WSErrorResponse;
import com.alreno.icommon.json.GsonHolder;

import org.logging.logging.Logger;

import retrofit2.Response;
import retrofit2.adapter.rxjava.HttpException;

import rx.Observable;
import rx.functions.Func1;

class ErrorMapper<T> implements Func1<Throwable, Observable<T>> {
    final AsyncTransformer client;

    ErrorMapper(AsyncTransformer client) {
        this.client = client;
    }

    @Override
    public Observable<T> call(Throwable throwable) {
        return mapError(throwable);
    }

    public Observable<T> mapError(Throwable t) {
        if (t instanceof HttpException) {
            Response<?> response = ((HttpException) t).response();
            if (response != null) {
                try {
                    WSErrorResponse err = GsonHolder.getInstance()
                        .fromJson(response.errorBody().string(), WSErrorResponse.class);
                    err.setStatusCode(response.code());
                    return Observable.error(err);
                } catch (Exception e) {
                    Logger.error(e);
                    WSErrorResponse err = new WSErrorResponse();
                    err.setStatusCode(response.code());
                    return Observable.error(err);
                }
            }
        }
        // Reached for non-HTTP errors and for HTTP errors without a response.
        return Observable.error(WSErrorResponse.unknownError());
    }
}
