package com.alreno.ishanghai.presenter;

import com.alreno.icommon.jsondata.nearsite.NearSiteItemWrapper;
import com.alreno.icommon.jsondata.webservice.WSErrorResponse;
import com.alreno.icommon.api.ResponseSubscriber;
import com.alreno.ishanghai.map.callback.SiteCallback;

import org.common.log.AppLogger;

/**
 * Reports near-site results to the view of NearSitePresenter, cast to SiteCallback. The boolean
 * flag tells the view whether any sites came back: false with null on an API error, otherwise
 * whether the array is non-empty.
 */
class NearSiteCallback extends ResponseSubscriber<NearSiteItemWrapper[]> {
    final NearSitePresenter  presenter;

    NearSiteCallback(NearSitePresenter view) {
        this.presenter = view;
    }

    @Override
    public void onApiError(WSErrorResponse ret) {
        ((SiteCallback) presenter.getView()).onNearSitesLoaded(false, (NearSiteItemWrapper[]) null);
    }

    @Override
    public void onApiSuccess(NearSiteItemWrapper[] object) {
        // A null array throws on length; that and any exception from the view are caught here and
        // logged.
        try {
            ((SiteCallback) presenter.getView()).onNearSitesLoaded(object.length > 0, object);
        } catch (Exception e) {
            AppLogger.logError(e);
        }
    }
}
