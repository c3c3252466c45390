/*
 * Empty implementation behind PointsRecordCallback.NO_OP. Record fetch, update and clear
 * notifications, and the StatusListener start, stop and progress hooks, are all accepted and
 * ignored, so callers holding it need no null check.
 */
package com.alreno.icommon.callbacks.points;

import com.alreno.icommon.jsondata.points.PointsRecordItem;

import java.util.List;

final class NoOpPointsRecordCallback implements PointsRecordCallback {
    @Override
    public void onStart(int txnCode) {

    }

    @Override
    public void onRecordsCleared() {

    }

    @Override
    public void onRecordsFetched(List<PointsRecordItem> record) {

    }

    @Override
    public void onRecordsUpdated(List<PointsRecordItem> record) {

    }

    @Override
    public void onStop(int txnCode) {

    }

    @Override
    public void onProgress(int percentage) {

    }
}
