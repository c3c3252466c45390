/*
 * Delivers the result of a SiteDetail request for NearSitePresenter to its SiteCallback view
 * through updateSiteDetail, on success and on error alike; the view must implement SiteCallback or
 * the cast throws ClassCastException.
 */
package com.alreno.ishanghai.presenter;

import com.alreno.icommon.api.ResponseSubscriber;
import com.alreno.icommon.jsondata.site.SiteDetail;
import com.alreno.icommon.jsondata.webservice.WSErrorResponse;
import com.alreno.ishanghai.map.callback.SiteCallback;

class SiteDetailCallback extends ResponseSubscriber<SiteDetail> {
    final NearSitePresenter presenter;

    SiteDetailCallback(NearSitePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onApiSuccess(SiteDetail siteDetail) {
        // A successful response with a null body also reaches the view as null, the same value an
        // error produces.
        SiteCallback siteCallback = (SiteCallback) presenter.getView();
        siteCallback.updateSiteDetail(siteDetail);
    }

    @Override
    public void onApiError(WSErrorResponse wsErrorResponse) {
        // Errors arrive as updateSiteDetail(null), so the view must treat null as a failed load.
        SiteCallback siteCallback = (SiteCallback) presenter.getView();
        siteCallback.updateSiteDetail(null);
    }
}
