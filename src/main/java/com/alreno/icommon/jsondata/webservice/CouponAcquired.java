/*
 * Links a user to an acquired Coupon and records whether it was used.
 */
package com.alreno.icommon.jsondata.webservice;

public class CouponAcquired {
    private String id;
    private String userId;
    private Coupon coupon;
    private boolean used;
}
