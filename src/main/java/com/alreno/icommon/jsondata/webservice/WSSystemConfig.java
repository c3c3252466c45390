/*
 * Holds one configuration flag, read through isGoToDiscoveryAfterLogin.
 */
package com.alreno.icommon.jsondata.webservice;

public class WSSystemConfig {
    private boolean go_to_discovery_after_login;

    public boolean isGoToDiscoveryAfterLogin() {
        return go_to_discovery_after_login;
    }
}
