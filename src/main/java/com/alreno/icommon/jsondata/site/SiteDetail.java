package com.alreno.icommon.jsondata.site;

/**
 * 热点详情 (api/sites/{siteID}): the site's properties.
 */
public class SiteDetail {

	private SiteProperties properties;

	public SiteProperties getProperties() {
		return properties;
	}
}
