/*
 * Relays the result of the achievements request to the presenter's view, which must implement
 * AchievementPointsCallback or the cast throws.
 */
package com.alreno.icommon.benefit.points;

import com.alreno.icommon.jsondata.points.MyAchievementItem;
import com.alreno.icommon.jsondata.webservice.WSErrorResponse;
import com.alreno.icommon.callbacks.points.AchievementPointsCallback;
import com.alreno.icommon.api.ResponseSubscriber;

class MyAchievementSubscriber extends ResponseSubscriber<MyAchievementItem[]> {
    final MyBenefitPresenter presenter;

    MyAchievementSubscriber(MyBenefitPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onApiSuccess(MyAchievementItem[] taskItems) {
        ((AchievementPointsCallback) this.presenter.getView()).onAchievementsLoaded(taskItems);
    }

    /**
     * A failed request is reported through the same onAchievementsLoaded call with null, so the
     * view has to treat a null array as the error case.
     */
    @Override
    public void onApiError(WSErrorResponse errorResponse) {
        ((AchievementPointsCallback) this.presenter.getView()).onAchievementsLoaded((MyAchievementItem[]) null);
    }
}
