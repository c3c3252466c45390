/*
 * Subscribes to each direction group produced by the points log pipeline. If the pipeline fails,
 * it tells the view to clear its records.
 */
package com.alreno.icommon.benefit.points;

import com.alreno.icommon.jsondata.points.PointsRecordItem;
import com.alreno.icommon.callbacks.points.PointsRecordCallback;
import com.alreno.icommon.rx.LoggingSubscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.observables.GroupedObservable;
import rx.schedulers.Schedulers;

class PointsGroupSubscriber extends LoggingSubscriber<GroupedObservable<String, PointsRecordItem>> {
    final PointsLogPresenter presenter;

    PointsGroupSubscriber(PointsLogPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * toList emits only once the group completes, which is after the whole log has been emitted.
     * Each group therefore reaches the view as a single list on the main thread.
     */
    public void subscribeGroup(GroupedObservable<String, PointsRecordItem> group) {
        group.observeOn(Schedulers.io()).toList().observeOn(AndroidSchedulers.mainThread()).subscribe(new GroupRecordsSubscriber(this, group.getKey()));
    }

    /**
     * An error in the fetch, flattening or grouping steps ends here and clears the view's records.
     */
    @Override
    public void onError(Throwable throwable) {
        ((PointsRecordCallback) this.presenter.getView()).onRecordsCleared();
    }

    @Override
    public void onNext(GroupedObservable<String, PointsRecordItem> group) {
        subscribeGroup(group);
    }
}
