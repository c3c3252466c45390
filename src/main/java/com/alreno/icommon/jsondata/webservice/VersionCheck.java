/*
 * Holds version-check data. version, publishTime and os have no accessor here, so only latest,
 * force and downloadUrl are readable.
 */
package com.alreno.icommon.jsondata.webservice;

import java.util.Date;

public class VersionCheck {
    private String version;
    private Date publishTime;
    private String downloadUrl;
    private String os;
    private boolean force;
    private boolean latest;

    public boolean isLatest() {
        return latest;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public boolean isForce() {
        return force;
    }
}
