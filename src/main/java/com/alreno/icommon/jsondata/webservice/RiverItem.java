/*
 * Holds river record fields, with no accessors or constructors declared here.
 */
package com.alreno.icommon.jsondata.webservice;

public class RiverItem {
    private int id;
    private String name;
    private String level;
    private String primaryPollutant;
    private String riverName;
    private String release;
}
