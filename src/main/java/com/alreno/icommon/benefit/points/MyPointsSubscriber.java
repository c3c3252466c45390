/*
 * Relays the tasks request result, an array of MyPointsItem, to the presenter's
 * AchievementPointsCallback view through onPointsLoaded.
 */
package com.alreno.icommon.benefit.points;

import com.alreno.icommon.jsondata.points.MyPointsItem;
import com.alreno.icommon.jsondata.webservice.WSErrorResponse;
import com.alreno.icommon.callbacks.points.AchievementPointsCallback;
import com.alreno.icommon.api.ResponseSubscriber;

class MyPointsSubscriber extends ResponseSubscriber<MyPointsItem[]> {
    final MyBenefitPresenter presenter;

    MyPointsSubscriber(MyBenefitPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onApiSuccess(MyPointsItem[] taskItems) {
        ((AchievementPointsCallback) this.presenter.getView()).onPointsLoaded(taskItems);
    }

    /**
     * On failure the view still gets onPointsLoaded, with null in place of the array, so it must
     * check for null.
     */
    @Override
    public void onApiError(WSErrorResponse errorResponse) {
        ((AchievementPointsCallback) this.presenter.getView()).onPointsLoaded((MyPointsItem[]) null);
    }
}
