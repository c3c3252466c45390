/*
 * Stores the parsed article list on the presenter and calls selectCategory with the current
 * selectedIndex to reapply the chosen category to the new data; null data and errors leave the
 * presenter unchanged.
 */
package com.alreno.ishanghai.ui.convenience.life;

import com.alreno.icommon.api.ResponseSubscriber;
import com.alreno.icommon.jsondata.life.LifeJson;
import com.alreno.icommon.jsondata.webservice.WSErrorResponse;

class LifeJsonSubscriber extends ResponseSubscriber<LifeJson> {
    final LifePresenter presenter;

    LifeJsonSubscriber(LifePresenter lifePresenter) {
        presenter = lifePresenter;
    }

    @Override
    public void onApiSuccess(LifeJson data) {
        if (data != null) {
            presenter.details = data.getData();
            presenter.selectCategory(presenter.selectedIndex);
        }
    }

    @Override
    public void onApiError(WSErrorResponse e) {

    }
}
