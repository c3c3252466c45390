/*
 * Provider that takes the fragment, the site wrappers and the current location. It sets each
 * site's distance through the NearSitePresenter, sorts the sites with SiteDistanceComparator, and
 * returns at most the first four as a new list.
 */
package com.alreno.ishanghai.ui.network;

import com.alreno.icommon.jsondata.nearsite.NearSiteItemWrapper;
import com.alreno.icommon.jsondata.usageinfo.WFTLocation;
import com.alreno.icommon.rx.Provider;
import com.alreno.ishanghai.presenter.NearSitePresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

class NearSiteTask implements Provider {
    final WFTLocation location;
    final NewNetworkFragment fragment;
    final NearSiteItemWrapper[] wrappers;

    NearSiteTask(NewNetworkFragment fragment, NearSiteItemWrapper[] wrappers, WFTLocation location) {
        this.fragment = fragment;
        this.wrappers = wrappers;
        this.location = location;
    }

    @Override
    public Object get() {
        return computeNearSites();
    }

    public ArrayList<NearSiteItemWrapper> computeNearSites() {
        // Copying into a new list keeps the sort from reordering the wrappers array, but
        // setDistance still changes the wrapper objects it shares with the array.
        List<NearSiteItemWrapper> sites = new ArrayList<>(Arrays.asList(this.wrappers));
        for (NearSiteItemWrapper site : sites) {
            // A site without a location keeps the distance it already had and is sorted on that
            // value.
            if (site.getLocation() != null) {
                site.setDistance(((NearSitePresenter) this.fragment.presenter).distanceMeters(this.location, site.getLocation()));
            }
        }
        Collections.sort(sites, new SiteDistanceComparator(this));
        // keep at most the four nearest sites
        int endPos = sites.size() >= 4 ? 4 : this.wrappers.length;
        return new ArrayList<>(sites.subList(0, endPos));
    }
}
