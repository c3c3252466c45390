/*
 * Read-only group row requested as arrays by loadIndustryRatio, exposing code, StockGroupName,
 * count and change; date has no getter.
 */
package com.alreno.ishanghai.ui.convenience.finance.data;

public class StockGroupData extends AbstractData {
    private String code;
    private StockGroupName name;
    private String date;

    private int count;
    private float change;

    public int getCount() {
        return count;
    }

    public String getCode() {
        return code;
    }

    public float getChange() {
        return change;
    }

    public StockGroupName getName() {
        return name;
    }
}
