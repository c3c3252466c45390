/*
 * A mutable list preloaded with a single Guangdong SSID string.
 */
package com.alreno.icommon.wispr;

import java.util.ArrayList;

final class GuangdongSsids extends ArrayList<String> {
    GuangdongSsids() {
        this.add("i-Guangdong");
    }
}
