/*
 * Gson-mapped record of one strategy item about a stock, exposing only titl, type, name, id and
 * pdt through getters.
 */
package com.alreno.ishanghai.ui.convenience.finance.data;

public class StockStrategyData {
    private StockName name;
    private String code;
    /**
     * Filled through StrategyType's SerializedName values, so the JSON value 1, 2 or 3 becomes
     * announce, report or news.
     */
    private StrategyType type;
    private String id;
    private String pdt;

    private String titl;
    private String ratio;
    private float profsc;
    private float grosc;
    private float dynsc;
    private float indsc;

    public String getTitl() {
        return titl;
    }
    public StrategyType getType() {
        return type;
    }
    public StockName getName() {
        return name;
    }
    public String getId() {
        return id;
    }
    public String getPdt() {
        return pdt;
    }
}
