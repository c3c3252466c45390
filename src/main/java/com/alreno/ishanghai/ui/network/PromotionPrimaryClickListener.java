/*
 * Handles clicks on primary promotions. A promotion with a URL is tracked and then opened through
 * SecondaryPromotionRouter, and a login gate applies to promotions that need authentication.
 */
package com.alreno.ishanghai.ui.network;

import android.text.TextUtils;

import com.alreno.icommon.CommonUtils;
import com.alreno.icommon.jsondata.promotion.PromotionPrimary;
import com.alreno.ishanghai.R;
import com.alreno.ishanghai.analytics.BiAnalytics;
import com.alreno.ishanghai.presenter.NearSitePresenter;
import com.alreno.ishanghai.ui.network.adapter.OnPromotionClickListener;

class PromotionPrimaryClickListener implements OnPromotionClickListener {
    final NewNetworkFragment fragment;

    PromotionPrimaryClickListener(NewNetworkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPromotionClick(int position, PromotionPrimary promotion) {
        // With an empty or null URL the click is ignored and nothing is tracked.
        if (!TextUtils.isEmpty(promotion.getUrl())) {
            // The tracked position is one-based, so the first promotion reports 1.
            BiAnalytics.trackPromotionClick(fragment.getActivity(), 2, position + 1, promotion.getId(), promotion.getName());
            if (promotion.isNeedAuth()) {
                // Only view mode 1 lets a promotion that needs authentication open. Any other mode
                // shows the not-logged-in toast and asks the navigator for login instead.
                int mode = ((NearSitePresenter) fragment.presenter).getViewMode();
                if (mode == 1) {
                    open(promotion);
                    return;
                } else {
                    CommonUtils.showToast(fragment.getActivity(), R.string.ws_not_logged_in);
                    fragment.navigator.onLoginRequired();
                    return;
                }
            }
            open(promotion);
        }
    }

    /**
     * A web address opens as a web page; a link that names a screen's key opens that screen.
     */
    private void open(PromotionPrimary promotion) {
        SecondaryPromotionRouter.openSecondary(fragment.getActivity(), fragment.navigator, promotion.getUrl(),
                promotion.getId());
    }
}
