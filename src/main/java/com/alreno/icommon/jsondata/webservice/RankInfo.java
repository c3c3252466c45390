package com.alreno.icommon.jsondata.webservice;

/**
 * Plain holder of one ranking entry, with a percent rank, a long value and a name, each read-only.
 */
public class RankInfo {
    private float percentRank;
    private long value;
    private String name;

    public float getPercentRank() {
        return percentRank;
    }

    public long getValue() {
        return value;
    }

    public String getName() {
        return name;
    }
}
