/*
 * Turns one fetched PointsRecords response into a stream of its individual items, used as the
 * flatMap step of the points log pipeline.
 */
package com.alreno.icommon.benefit.points;

import com.alreno.icommon.jsondata.points.PointsRecordItem;
import com.alreno.icommon.jsondata.points.PointsRecords;

import rx.Observable;
import rx.functions.Func1;

class PointsRecordFlattener implements Func1 {
    final PointsLogPresenter presenter;

    PointsRecordFlattener(PointsLogPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * This is a raw Func1, so the argument is cast, and anything other than PointsRecords throws.
     * An empty data set emits no items and therefore no groups.
     */
    @Override
    public Object call(Object pointsRecords) {
        return flattenRecords((PointsRecords) pointsRecords);
    }

    public Observable<PointsRecordItem> flattenRecords(PointsRecords pointsRecord) {
        return Observable.from(pointsRecord.getData());
    }
}
