/*
 * Implements every AchievementPointsCallback method with an empty body. The shared NO_OP instance
 * can therefore be passed wherever a callback is required, and all notifications are dropped.
 */
package com.alreno.icommon.callbacks.points;

import com.alreno.icommon.jsondata.points.MyAchievementItem;
import com.alreno.icommon.jsondata.points.MyPointsItem;

final class NoOpAchievementPointsCallback implements AchievementPointsCallback {
    @Override
    public void onStart(int txnCode) {

    }

    @Override
    public void onAchievementsLoaded(MyAchievementItem[] record) {

    }

    @Override
    public void onPointsLoaded(MyPointsItem[] record) {

    }

    @Override
    public void onStop(int txnCode) {

    }

    @Override
    public void onProgress(int percentage) {

    }
}
