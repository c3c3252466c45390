/*
 * Puts any RxJava observable on one shared scheduling and error chain. Work subscribes on the io
 * scheduler, and an error is passed to ErrorMapper, whose returned observable carries the stream
 * on. Results are delivered on the Android main thread, and unsubscription runs back on io.
 */
package com.alreno.icommon.api;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AsyncTransformer<T> implements Observable.Transformer {

    /**
     * One stateless instance serves every element type, so getInstance hands it back through an
     * unchecked generic cast.
     */
    private final static AsyncTransformer instance = new AsyncTransformer();

    @SuppressWarnings("unchecked")
    public static <T> AsyncTransformer<T> getInstance() {
        return instance;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object call(Object o) {
        return transform((Observable) o);
    }

    public Observable<T> transform(Observable<T> observable) {
        return observable
                .subscribeOn(Schedulers.io())
                .onErrorResumeNext(new ErrorMapper<T>(this))
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                ;
    }

}
