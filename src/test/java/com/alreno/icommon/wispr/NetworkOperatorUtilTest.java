/*
 * Feeds portal URLs to detectOperator and checks the carrier it picks. The mportal and uportal
 * hosts must win over the shorter portal host that their names contain. A private IP maps to
 * INTERNAL, and unmatched hosts or null give Unknown.
 */
package com.alreno.icommon.wispr;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The portal host that a redirect names decides the carrier of the WISPr login. */
public class NetworkOperatorUtilTest {

    @Test
    public void portalHostsPickTheirCarrierMostSpecificFirst() {
        assertEquals(CarrierType.Mobile, NetworkOperatorUtil.detectOperator("http://mportal.hotspot.example/wispr"));
        assertEquals(CarrierType.Unicom, NetworkOperatorUtil.detectOperator("http://uportal.hotspot.example/"));
        assertEquals(CarrierType.Custom, NetworkOperatorUtil.detectOperator("http://portal.hotspot.example/login"));
        assertEquals(CarrierType.Telecom, NetworkOperatorUtil.detectOperator("https://wlan.ct10000.com/"));
        assertEquals(CarrierType.INTERNAL, NetworkOperatorUtil.detectOperator("http://10.0.4.2/"));
        assertEquals(CarrierType.Unknown, NetworkOperatorUtil.detectOperator("http://elsewhere.example/"));
        assertEquals(CarrierType.Unknown, NetworkOperatorUtil.detectOperator(null));
    }
}
