/*
 * Listener for site detail, nearby sites and promotions; the list results carry a success flag
 * alongside their array.
 */
package com.alreno.ishanghai.map.callback;

import com.alreno.icommon.jsondata.nearsite.NearSiteItemWrapper;
import com.alreno.icommon.jsondata.promotion.PromotionPrimary;
import com.alreno.icommon.jsondata.promotion.PromotionSecondary;
import com.alreno.icommon.jsondata.site.SiteDetail;
import com.alreno.icommon.listeners.StatusListener;

/**
 * Receives site detail, the promotion area's visibility, nearby sites and both promotion levels.
 */
public interface SiteCallback extends StatusListener {

	/**
	 * Shared no-op instance; interface fields are implicitly public, static and final, so all
	 * callers get the same object.
	 */
	SiteCallback EMPTY = new EmptySiteListener();

	void updateSiteDetail(SiteDetail siteDetail);

	void setBlockInfosVisible(boolean visible);

	/**
	 * Passing the success flag with the array lets an implementer tell a failed load from an empty
	 * result.
	 */
	void onNearSitesLoaded(boolean success, NearSiteItemWrapper[] wrappers);

	void onPrimaryPromotions(boolean success, PromotionPrimary[] primaries);

	void onSecondaryPromotions(boolean success, PromotionSecondary[] secondaries);
}
