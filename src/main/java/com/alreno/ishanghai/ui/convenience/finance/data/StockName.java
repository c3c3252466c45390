/*
 * Gson-mapped stock name in which szh can be read through its getter and en cannot.
 */
package com.alreno.ishanghai.ui.convenience.finance.data;

public class StockName extends AbstractName {
    private String szh; // 股票的简称
    private String en;

    public String getSzh() {
        return szh;
    }
}
