package com.alreno.icommon.jsondata.site;

/**
 * The current site's name and when it was stored, kept as JSON in the preferences.
 */
public class SiteIDStorage {

	private String siteName;
	private long updateTimeInMS;

	public String getSiteName() {
		return siteName;
	}

	public void setSiteName(String siteName) {
		this.siteName = siteName;
	}

	public long getUpdateTimeInMS() {
		return updateTimeInMS;
	}

	public void setUpdateTimeInMS(long updateTimeInMS) {
		this.updateTimeInMS = updateTimeInMS;
	}
}
