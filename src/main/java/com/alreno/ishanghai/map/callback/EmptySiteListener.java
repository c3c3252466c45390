/*
 * Implements SiteCallback with every method left empty. Start, stop, progress, site detail, block
 * visibility, nearby-site and promotion calls are all ignored, and the class keeps no state.
 */
package com.alreno.ishanghai.map.callback;

import com.alreno.icommon.jsondata.nearsite.NearSiteItemWrapper;
import com.alreno.icommon.jsondata.promotion.PromotionPrimary;
import com.alreno.icommon.jsondata.promotion.PromotionSecondary;
import com.alreno.icommon.jsondata.site.SiteDetail;

final class EmptySiteListener implements SiteCallback {
    @Override public void onStart(int item) {}
    @Override public void onStop(int item) {}
    @Override public void onProgress(int pos){}
    @Override public void updateSiteDetail(SiteDetail detail){}
    @Override public void setBlockInfosVisible(boolean visible){}

    /**
     * Both the ok flag and the loaded sites are discarded, as are the promotion arrays below.
     */
    @Override
    public void onNearSitesLoaded(boolean ok, NearSiteItemWrapper[] sites) {

    }

    @Override
    public void onPrimaryPromotions(boolean ok, PromotionPrimary[] ps) {

    }

    @Override
    public void onSecondaryPromotions(boolean ok, PromotionSecondary[] ps) {

    }
}
