/*
 * Presenter that fetches the points log and delivers its income and outcome records to its
 * PointsRecordCallback view as two separate lists.
 */
package com.alreno.icommon.benefit.points;

import com.alreno.icommon.jsondata.points.PointsRecords;
import com.alreno.icommon.mvp.presenters.TypedViewPresenter;
import com.alreno.icommon.listeners.StatusListener;
import com.alreno.icommon.callbacks.points.PointsRecordCallback;
import com.alreno.icommon.api.ImageLoader;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PointsLogPresenter extends TypedViewPresenter {
    @Override
    protected StatusListener createView() {
        return provideLogState();
    }

    protected PointsRecordCallback provideLogState() {
        return PointsRecordCallback.NO_OP;
    }

    // Splits the points log into entries and groups them by direction before handing them to the view.
    public void loadPointsLog() {
        // The io switch keeps flattening and grouping off the main thread, and the groups return
        // to the main thread to be subscribed. Example: records with directions income, outcome,
        // income yield two groups. The two-item income list goes to onRecordsUpdated and the
        // one-item outcome list goes to onRecordsFetched.
        ImageLoader.getInstance().fetch("api/benefit/points_log", PointsRecords.class).observeOn(Schedulers.io()).flatMap(new PointsRecordFlattener(this)).groupBy(new PointsRecordKeyFunc(this)).observeOn(AndroidSchedulers.mainThread()).subscribe(new PointsGroupSubscriber(this));
    }
}
