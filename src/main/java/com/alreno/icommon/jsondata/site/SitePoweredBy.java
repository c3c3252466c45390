package com.alreno.icommon.jsondata.site;

import com.alreno.icommon.jsondata.enumtype.SitePoweredByOver;

/**
 * 热点的运营商: its display name and the operator it belongs to.
 */
public class SitePoweredBy {

	private String name;
	private SitePoweredByOver over;

	public String getName() {
		return name;
	}

	public SitePoweredByOver getOver() {
		return over;
	}
}
