/*
 * Receives lists of PointsRecordItem when records are fetched or updated, and a notice when they
 * are cleared, on top of the StatusListener hooks.
 */
package com.alreno.icommon.callbacks.points;

import com.alreno.icommon.listeners.StatusListener;
import com.alreno.icommon.jsondata.points.PointsRecordItem;

import java.util.List;

public interface PointsRecordCallback extends StatusListener {
    PointsRecordCallback NO_OP = new NoOpPointsRecordCallback();

    void onRecordsFetched(List<PointsRecordItem> record);

    void onRecordsUpdated(List<PointsRecordItem> record);

    void onRecordsCleared();
}
