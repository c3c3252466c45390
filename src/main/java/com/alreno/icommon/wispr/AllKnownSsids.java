/*
 * Gathers every SSID from the Shanghai, Guangdong and Pudong lists on WisprManager into one list,
 * in that order, keeping any duplicates.
 */
package com.alreno.icommon.wispr;

import java.util.ArrayList;

final class AllKnownSsids extends ArrayList<String> {
    AllKnownSsids() {
        this.addAll(WisprManager.shanghaiSsids);
        this.addAll(WisprManager.guangdongSsids);
        this.addAll(WisprManager.pudongSsids);
    }
}
