package com.alreno.icommon.jsondata.webservice;

/**
 * Groups three RankInfo entries for download octets, online duration and online days, each exposed
 * by a getter and null until set.
 */
public class RankResponse {
    private RankInfo downloadOctets;
    private RankInfo onlineDuration;
    private RankInfo onlineDays;

    public RankInfo getDownloadOctets() {
        return downloadOctets;
    }

    public RankInfo getOnlineDuration() {
        return onlineDuration;
    }

    public RankInfo getOnlineDays() {
        return onlineDays;
    }
}
