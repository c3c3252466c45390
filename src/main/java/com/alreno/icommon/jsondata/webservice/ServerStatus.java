/*
 * Holds a version string and a Date, with no accessors declared.
 */
package com.alreno.icommon.jsondata.webservice;

import java.util.Date;

public class ServerStatus {
    private String version;
    private Date now;
}
