/*
 * Login data on top of BaseResponse; only the master flag has an accessor.
 */
package com.alreno.icommon.jsondata.webservice;

public class LoginResponse extends BaseResponse {
    private boolean master;
    private VersionCheck version;
    private String userId;

    public boolean isMaster() {
        return master;
    }
}
