/*
 * A mutable list preloaded with a single Pudong SSID string.
 */
package com.alreno.icommon.wispr;

import java.util.ArrayList;

final class PudongFreeSsids extends ArrayList<String> {
    PudongFreeSsids() {
        this.add("i-PudongFree");
    }
}
