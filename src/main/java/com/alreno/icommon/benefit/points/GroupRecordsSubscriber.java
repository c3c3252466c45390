/*
 * Receives one direction group of points records, already collected into a list, and hands it to
 * the presenter's view through the callback method chosen by the group key.
 */
package com.alreno.icommon.benefit.points;

import com.alreno.icommon.jsondata.points.PointsRecordItem;
import com.alreno.icommon.callbacks.points.PointsRecordCallback;
import com.alreno.icommon.rx.LoggingSubscriber;

import java.util.List;

class GroupRecordsSubscriber extends LoggingSubscriber<List<PointsRecordItem>> {
    final PointsGroupSubscriber parent;
    final String key;

    GroupRecordsSubscriber(PointsGroupSubscriber parent, String groupKey) {
        this.parent = parent;
        this.key = groupKey;
    }

    public void deliverRecords(List<PointsRecordItem> trans) {
        // Only the keys income and outcome are routed, so a list under any other key, null
        // included, is dropped. The view must implement PointsRecordCallback or the cast throws.
        if ("income".equals(this.key)) {
            ((PointsRecordCallback) this.parent.presenter.getView()).onRecordsUpdated(trans);
        } else if ("outcome".equals(this.key)) {
            ((PointsRecordCallback) this.parent.presenter.getView()).onRecordsFetched(trans);
        }
    }

    @Override
    public void onNext(List<PointsRecordItem> records) {
        deliverRecords(records);
    }
}
