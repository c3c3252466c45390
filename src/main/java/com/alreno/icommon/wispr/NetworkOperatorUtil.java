/*
 * Classifies a URL or host string into a carrier type by plain substring matches against fixed
 * hosts and addresses, with null or unmatched input giving Unknown.
 */
package com.alreno.icommon.wispr;

public class NetworkOperatorUtil {

    public static boolean isTelecomHost(String host) {
        return host != null && (host.contains("ct10000.com") || host.contains("203.0.113.10"));
    }

	public static CarrierType detectOperator(String url) {
		if (url == null) {
			return CarrierType.Unknown;
		}
        // Checks run in order and the first match wins, so uportal.hotspot.example is tested
        // before the broader portal.hotspot.example, which it contains and which would otherwise
        // classify it as Custom.
        if (isTelecomHost(url)) {
			return CarrierType.Telecom;
		} else if (url.contains("10.0.4.2") || url.contains("192.168.2.9")) {
			return CarrierType.INTERNAL;
		} else if (url.contains("203.0.113.20") || url.contains("mportal.hotspot.example")) {
			return CarrierType.Mobile;
		} else if (url.contains("uportal.hotspot.example")) {
			return CarrierType.Unicom;
		} else if (url.contains("portal.hotspot.example") || url.contains("portal-u.hotspot.example") || 
				url.contains("region-a.hotspot.example") || url.contains("region-b.hotspot.example") || 
				url.contains("region-b-u.hotspot.example") || url.contains("tportal.hotspot.example")) {
			return CarrierType.Custom;
		}
		return CarrierType.Unknown;
	}
}
