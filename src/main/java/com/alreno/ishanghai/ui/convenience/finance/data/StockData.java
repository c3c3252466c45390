/*
 * Read-only stock row requested as arrays by loadCompanyRatio and loadStockTun. Deserialization
 * fills it, and getters expose name, code, tun, price and ratio.
 */
package com.alreno.ishanghai.ui.convenience.finance.data;

public class StockData extends AbstractData {
    private StockName name;
    private String code;

    private float tun;
    private float price;
    private float ratio;

    public float getPrice() {
        return price;
    }

    public float getTun() {
        return tun;
    }

    public StockName getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public float getRatio() {
        return ratio;
    }
}
