/*
 * Row of the custom stock list requested by loadCustomStocks. Of its name, code and price fields,
 * only ratio and name have getters, so the rest are never read outside the class.
 */
package com.alreno.ishanghai.ui.convenience.finance.data;

public class StockCustomData {
    /*
col1:名称
col2:代码
col3:上次收盘
col4:开盘价
col5:最高价
col6:最低价
col7:涨幅
col8:当前指数
     */
    private String f_code;
    private String name;
    private String code;
    private float closePri;
    private float openPri;
    private float maxPri;
    private float minPri;
    private float ratio;
    private float price;
    private float chg;

    public float getRatio() {
        return ratio;
    }

    public String getName() {
        return name;
    }
}
