package com.alreno.ishanghai;

import com.alreno.icommon.adloader.AdImageLoader;
import com.alreno.icommon.jsondata.advertisement.BaseAdModel;
import com.alreno.icommon.rx.LocalLoggingSubscriber;

import java.util.List;

import org.common.log.Logger;

/**
 * Shows the main fragment whether the ads load or fail.
 */
class AdListSubscriber extends LocalLoggingSubscriber {

    final ISHMainContentActivity activity;

    AdListSubscriber(ISHMainContentActivity activity) {
        this.activity = activity;
    }

    /**
     * Loads nothing unless at least two ads are given. The first two go to AdImageLoader and any others are ignored.
     */
    public void showAds(List<BaseAdModel> adList) {
        this.activity.showMainFragment();
        if (adList.size() < 2) {
            return;
        }
        AdImageLoader.load(this.activity, adList.get(0), adList.get(1));
    }

    @Override
    public void onError(Throwable e) {
        Logger.logError(e);
        this.activity.showMainFragment();
    }

    @Override
    public void onNext(Object baseModels) {
        // The unchecked cast assumes each emitted item is a List<BaseAdModel>.
        this.showAds((List<BaseAdModel>) baseModels);
    }
}
