/*
 * Holds one usage record: its type, when it was made, whether the connection or login succeeded,
 * free-text details, and connection metrics such as duration, assigned IP, location, router site,
 * portal redirect time and login URL, plus the SSIDs seen. Callers fill it through setters, and
 * UsageInfo.addLog accepts these records into its bounded log list. The type, time, success flag,
 * details and site can be read back through getters.
 */
package com.alreno.icommon.jsondata.usageinfo;

import com.alreno.icommon.jsondata.enumtype.UsageType;

import java.util.ArrayList;
import java.util.Date;

/**
 * 用户信息描述类，内部记录信息的类型，生成时间和内容，等等
 */
public class InfoObject {
    private static final int INFO_LOCATION_TIMEOUT = 60*1000; //一分钟
    private UsageType type; // 信息类型
    private boolean successful; // 是否成功。   说明连接/登陆路由器是否成功
    private Date time; // 信息日志对象的生成时间
    private String details;

    //连接/登陆路由器比较重要的几个指标；
    private String code;
    /**
     * Boxed, so it stays null when no duration was set, unlike a primitive long that would default
     * to 0.
     */
    private Long duration;          // 连接/登陆 时长
    private String ip;              // 设备被分配的IP地址
    private WFTLocation location; // 位置信息
    private String site; //	路由器的 MAC 地址
    private Long portalRedirectingDuration; //  Portal 重定向过程用时
    private String portalLoginUrl; // Portal 重定向后用于登陆的 URL
    private String nasPortId;
    private String nasPortName;

    private String vlan;

    /**
     * Starts as an empty list, so a record with no scan carries an empty SSID list rather than
     * null, unless setSsidList is given null.
     */
    private ArrayList<SimpleSsidModel> ssidList = new ArrayList<>();

    public String getDetails() {
        return details;
    }

    public void setSite(String site) {
        this.site = site;
    }


    public boolean isSuccessful() {
        return successful;
    }

    public UsageType getType() {
        return type;
    }

    public void setDuration(Long duration) {
        this.duration = duration;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Date getTime() {
        return time;
    }

    public void setType(UsageType type) {
        this.type = type;
    }

    public void setLocation(WFTLocation location) {
        this.location = location;
    }

    public void setPortalRedirectingDuration(Long portalRedirectingDuration) {
        this.portalRedirectingDuration = portalRedirectingDuration;
    }

    public void setDetails(String details) {

        this.details = details;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes the caller makes to that list
     * show up in this record.
     */
    public void setSsidList(ArrayList<SimpleSsidModel> ssidList) {
        this.ssidList = ssidList;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public void setSuccessful(boolean successful) {

        this.successful = successful;
    }

    public String getSite() {
        return site;
    }

    public void setPortalLoginUrl(String portalLoginUrl) {
        this.portalLoginUrl = portalLoginUrl;
    }
}
