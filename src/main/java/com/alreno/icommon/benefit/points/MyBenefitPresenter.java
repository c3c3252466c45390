/*
 * Presenter for the user's benefit data that starts two independent requests, one for achievements
 * and one for tasks. Each request gets its own subscriber, which writes the answer back to this
 * presenter's AchievementPointsCallback view.
 */
package com.alreno.icommon.benefit.points;

import com.alreno.icommon.jsondata.points.MyAchievementItem;
import com.alreno.icommon.jsondata.points.MyPointsItem;
import com.alreno.icommon.jsondata.points.MyRankItem;
import com.alreno.icommon.mvp.presenters.TypedViewPresenter;
import com.alreno.icommon.listeners.StatusListener;
import com.alreno.icommon.callbacks.points.AchievementPointsCallback;
import com.alreno.icommon.api.ImageLoader;

public class MyBenefitPresenter extends TypedViewPresenter {
    private MyRankItem rank;

    @Override
    protected StatusListener createView() {
        return provideTaskCallback();
    }

    public void setRank(MyRankItem avatarItem) {
        this.rank = avatarItem;
    }

    /**
     * Default view is the no-op callback; override to supply the real one that createView returns.
     */
    protected AchievementPointsCallback provideTaskCallback() {
        return AchievementPointsCallback.NO_OP;
    }

    /**
     * Each call issues a fresh request with a new subscriber. The result arrives in
     * onAchievementsLoaded, or null arrives on error.
     */
    public void loadAchievements() {
        ImageLoader.getInstance().fetch("api/benefit/achievements/mine", MyAchievementItem[].class, new MyAchievementSubscriber(this));
    }

    /**
     * Task results come back as MyPointsItem arrays through onPointsLoaded.
     */
    public void loadTasks() {
        ImageLoader.getInstance().fetch("api/benefit/tasks/mine", MyPointsItem[].class, new MyPointsSubscriber(this));
    }
}
