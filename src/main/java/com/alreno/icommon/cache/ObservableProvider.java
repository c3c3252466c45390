/*
 * Supplies the source observable that a cache subscribes to when it loads.
 */
package com.alreno.icommon.cache;

import rx.Observable;

public interface ObservableProvider<Type> {
    Observable<Type> fetchObservable();
}
