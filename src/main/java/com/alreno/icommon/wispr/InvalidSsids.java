/*
 * A set of two SSID strings, giving constant-time contains checks against them.
 */
package com.alreno.icommon.wispr;

import java.util.HashSet;

final class InvalidSsids extends HashSet<String> {
    InvalidSsids() {
        this.add("<unknown ssid>");
        this.add("0x");
    }
}
