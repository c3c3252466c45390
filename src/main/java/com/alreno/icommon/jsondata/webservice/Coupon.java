/*
 * Describes one coupon: id, name, description, tags, a start and end time, and the points
 * required.
 */
package com.alreno.icommon.jsondata.webservice;

import java.util.Date;

public class Coupon {
    private String id;
    private String name;
    private String description;
    private String[] tags;
    private Date startTime;
    private Date endTime;
    private int pointsRequired;
}
