/*
 * Group name holding szh and en strings, of which only szh is exposed.
 */
package com.alreno.ishanghai.ui.convenience.finance.data;

public class StockGroupName extends AbstractName {
    private String szh;
    private String en;

    public String getSzh() {
        return szh;
    }
}
