/*
 * Receives the single result of a near-site computation and replaces the items of the fragment's
 * near-site adapter with it.
 */
package com.alreno.ishanghai.ui.network;

import com.alreno.icommon.jsondata.nearsite.NearSiteItemWrapper;
import com.alreno.icommon.rx.LoggingSingleSubscriber;

import java.util.ArrayList;

class NearSiteCallback extends LoggingSingleSubscriber {
    final NewNetworkFragment fragment;

    NearSiteCallback(NewNetworkFragment fragment) {
        this.fragment = fragment;
    }

    public void updateNearSites(ArrayList<NearSiteItemWrapper> list) {
        this.fragment.siteAroundAdapter.setItems(list, true);
    }

    @Override
    public void onSuccess(Object items) {
        updateNearSites((ArrayList<NearSiteItemWrapper>) items);
    }
}
