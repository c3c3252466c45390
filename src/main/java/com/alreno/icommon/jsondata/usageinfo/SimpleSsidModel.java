/*
 * Holds one scanned network entry: its name, a signal strength as a nullable Integer and a
 * nullable public flag, each set through its own setter.
 */
package com.alreno.icommon.jsondata.usageinfo;

/**
 * 接收到的SSID信息类
 */
public class SimpleSsidModel {
    private String name;
    private Integer rssi;
    private Boolean isPublic;

    public Integer getRssi() {
        return rssi;
    }

    public void setPublic(Boolean aPublic) {
        isPublic = aPublic;
    }

    public void setRssi(Integer rssi) {
        this.rssi = rssi;
    }

    public void setName(String name) {
        this.name = name;
    }
}
