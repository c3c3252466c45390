package com.alreno.icommon.jsondata.site;

/**
 * 热点属性. rate and basicSpeed come as text; a congestionScore of -1 means unknown.
 */
public class SiteProperties {

	private String name;
	private String rate;
	private String basicSpeed;
	private float congestionScore = -1;
	private SitePoweredBy poweredBy;

	public String getName() {
		return name;
	}

	public String getRate() {
		return rate;
	}

	public String getBasicSpeed() {
		return basicSpeed;
	}

	public float getCongestionScore() {
		return congestionScore;
	}

	public SitePoweredBy getPoweredBy() {
		return poweredBy;
	}
}
