/*
 * A fixed list of three test SSIDs, filled in at construction.
 */
package com.alreno.icommon.wispr;

import java.util.ArrayList;

final class TestSsidWhitelist extends ArrayList<String> {
	TestSsidWhitelist() {
		add("portal-test");
		add("IGD-test");
		add("WiredSSID");
	}
}
