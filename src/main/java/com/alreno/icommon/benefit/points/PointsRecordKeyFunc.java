/*
 * Supplies the groupBy key for the points log: each record's direction string, which later decides
 * which view callback receives the record.
 */
package com.alreno.icommon.benefit.points;

import com.alreno.icommon.jsondata.points.PointsRecordItem;

import rx.functions.Func1;

class PointsRecordKeyFunc implements Func1 {
    final PointsLogPresenter presenter;

    PointsRecordKeyFunc(PointsLogPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Raw Func1, so the argument must be a PointsRecordItem or the cast throws.
     */
    @Override
    public Object call(Object pointsRecordItem) {
        return recordKey((PointsRecordItem) pointsRecordItem);
    }

    public String recordKey(PointsRecordItem item) {
        return item.getDirection();
    }
}
