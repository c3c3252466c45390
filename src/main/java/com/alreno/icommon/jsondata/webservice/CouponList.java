/*
 * Holds one page of coupons together with the page count and page index.
 */
package com.alreno.icommon.jsondata.webservice;

public class CouponList {
    private int pageCount;
    private int pageIndex;
    private Coupon[] data;
}
