/*
 * Callback that receives MyAchievementItem and MyPointsItem arrays, on top of the StatusListener
 * start, stop and progress hooks.
 */
package com.alreno.icommon.callbacks.points;

import com.alreno.icommon.listeners.StatusListener;
import com.alreno.icommon.jsondata.points.MyAchievementItem;
import com.alreno.icommon.jsondata.points.MyPointsItem;

public interface AchievementPointsCallback extends StatusListener {

    AchievementPointsCallback NO_OP = new NoOpAchievementPointsCallback();

    void onAchievementsLoaded(MyAchievementItem[] record);

    void onPointsLoaded(MyPointsItem[] record);
}
