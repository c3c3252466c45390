/*
 * Read-only pair of stock code and StockName; FinanceManager.searchStocks requests results as an
 * array of these.
 */
package com.alreno.ishanghai.ui.convenience.finance.data;

public class SearchResultItem {
    private String code;
    private StockName name;

    public SearchResultItem(String code, StockName name) {
        this.code = code;
        this.name = name;
    }

    public StockName getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
