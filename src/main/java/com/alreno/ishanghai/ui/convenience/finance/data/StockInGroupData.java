/*
 * Gson-filled row for one stock inside a group listing; StockInGroupParser produces arrays of it
 * and the getters give read-only access.
 */
package com.alreno.ishanghai.ui.convenience.finance.data;

public class StockInGroupData extends AbstractData {
    private String secu;    //股票在排序中的ID

    private float price;    //股票当前价格
    private float ratio;    //涨跌百分比
    private StockName name; //该股票名称数据

    public float getPrice() {
        return price;
    }
    public StockName getName() {
        return name;
    }
    public String getSecu() {
        return secu;
    }
    public float getRatio() {
        return ratio;
    }
}
