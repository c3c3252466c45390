/*
 * Passes the navigation items from a successful response to the view of NaviPresenter; an API
 * error is ignored and leaves the view untouched.
 */
package com.alreno.ishanghai.presenter;

import com.alreno.icommon.jsondata.webservice.WSErrorResponse;
import com.alreno.icommon.api.ResponseSubscriber;
import com.alreno.ishanghai.navi.NaviItem;

class NaviCallback extends ResponseSubscriber<NaviItem[]> {
    final NaviPresenter presenter;

    NaviCallback(NaviPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onApiError(WSErrorResponse ret) {
    }

    @Override
    public void onApiSuccess(NaviItem[] object) {
        presenter.getView().onNaviItemsLoaded(object);
    }
}
