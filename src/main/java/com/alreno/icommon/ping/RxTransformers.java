package com.alreno.icommon.ping;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Work on an io thread, results on the main thread; errors pass unchanged, so an HTTP error still
 * reaches ResponseSubscriber.onFailure with its response.
 */
class RxTransformers {

    static <T> Observable.Transformer<T, T> applySchedulers() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
