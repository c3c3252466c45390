/*
 * Handles taps on the promotion list of the more-infos screen. Each tapped promotion is logged to
 * analytics and then handed to the fragment, which decides what the tap opens.
 */
package com.alreno.ishanghai.ui.network;

import android.view.View;

import com.alreno.icommon.jsondata.promotion.PromotionSecondary;
import com.alreno.icommon.view.recycler.OnItemClickListener;
import com.alreno.ishanghai.analytics.BiAnalytics;

class MoreInfosClickListener implements OnItemClickListener {
    final MoreInfosFragment fragment;

    final PromotionImageAdapter adapter;

    MoreInfosClickListener(MoreInfosFragment fragment, PromotionImageAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(View view, int position, long index) {
        PromotionSecondary secondary = (PromotionSecondary) adapter.getItem(position);
        // getItem can give null for a position with no item, and such taps are ignored.
        if (secondary != null) {
            // The analytics slot is position + 4, so the first item here (position 0) is reported
            // as 4 and the third (position 2) as 6.
            BiAnalytics.trackPromotionClick(fragment.getActivity(), 1,
                    position + 4, secondary.getId(), secondary.getName());
            fragment.handleSecondaryClick(secondary);
        }
    }
}
