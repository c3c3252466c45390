/*
 * Operator behind an advert; for each constant the JSON name, stored value and toString text are
 * the same string.
 */
package com.alreno.icommon.jsondata.enumtype;

import com.google.gson.annotations.SerializedName;

/**
 * 广告的运营商
 * 
 */
public enum SitePoweredByOver {

	@SerializedName("WINDFIND")
	WINDFIND("WINDFIND"),
	@SerializedName("TELECOM")
	TELECOM("TELECOM"),
	@SerializedName("UNICOM")
	UNICOM("UNICOM"),
	@SerializedName("MOBILE")
	MOBILE("MOBILE");

	String m_value = null;

	SitePoweredByOver(String value) {
		m_value = value;
	}

	/**
	 * Returns the text Gson reads and writes, such as TELECOM.
	 */
	@Override
	public String toString() {
		return m_value;
	}

}
