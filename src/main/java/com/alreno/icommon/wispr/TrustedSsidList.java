/*
 * Mutable list of network names preloaded with a single entry.
 */
package com.alreno.icommon.wispr;

import java.util.ArrayList;

final class TrustedSsidList extends ArrayList<String> {

    TrustedSsidList() {
        this.add("i-Shanghai");
    }

}
