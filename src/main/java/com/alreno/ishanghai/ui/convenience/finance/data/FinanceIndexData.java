/*
 * Read-only index entry requested as an array by FinanceManager.loadIndexData. It has no setters,
 * so deserialization fills code, val, chg and ratio.
 */
package com.alreno.ishanghai.ui.convenience.finance.data;

public class FinanceIndexData{
    private float ratio;
    private String code;
    private float chg;
    private float val;

    public float getRatio() {
        return ratio;
    }

    public String getCode() {
        return code;
    }

    public float getChg() {
        return chg;
    }

    public float getVal() {
        return val;
    }
}
