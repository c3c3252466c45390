/*
 * Handles taps on the network screen's promotion row. Position 3 is a "more" entry that opens the
 * more-infos fragment. Any other position is looked up in the adapter, logged to analytics and
 * passed to the fragment.
 */
package com.alreno.ishanghai.ui.network;

import android.view.View;

import com.alreno.icommon.jsondata.promotion.PromotionSecondary;
import com.alreno.icommon.view.recycler.OnItemClickListener;
import com.alreno.ishanghai.analytics.BiAnalytics;
import com.alreno.ishanghai.ui.network.adapter.PromotionSecondaryAdapter;

class PromotionItemClickListener implements OnItemClickListener {
    final NewNetworkFragment fragment;

    final PromotionSecondaryAdapter adapter;

    PromotionItemClickListener(NewNetworkFragment fragment, PromotionSecondaryAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(View view, int position, long index) {
        // Position 3 is checked before any item lookup, so whatever the adapter holds at that
        // index is never tracked or opened.
        if (position == 3) {
            fragment.navigator.showFragment("ishanghai:fragment_more_infos");
        } else {
            PromotionSecondary secondary = (PromotionSecondary) adapter.getItem(position);
            if (secondary != null) {
                // The analytics slot is position + 1: positions 0, 1 and 2 are reported as 1, 2
                // and 3.
                BiAnalytics.trackPromotionClick(fragment.getActivity(), 1,
                        position + 1, secondary.getId(), secondary.getName());
                fragment.handlePromotionClick(secondary);
            }
        }
    }
}
