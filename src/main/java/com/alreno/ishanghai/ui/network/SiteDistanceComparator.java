/*
 * Orders nearby sites from nearest to farthest by their stored distance, for sorting the near-site
 * list.
 */
package com.alreno.ishanghai.ui.network;

import com.alreno.icommon.jsondata.nearsite.NearSiteItemWrapper;

import java.util.Comparator;

class SiteDistanceComparator implements Comparator<NearSiteItemWrapper> {
    final NearSiteTask task;

    SiteDistanceComparator(NearSiteTask task) {
        this.task = task;
    }

    @Override
    public int compare(NearSiteItemWrapper lhs, NearSiteItemWrapper rhs) {
        return compareDistance(lhs, rhs);
    }

    public int compareDistance(NearSiteItemWrapper lhs, NearSiteItemWrapper rhs) {
        // Double.compare gives ascending order, so distances 120.5 and 80.0 return a positive
        // result and 80.0 sorts first; NaN distances sort after all numbers.
        return Double.compare(lhs.getDistance(), rhs.getDistance());
    }
}
