/*
 * Response envelope that GroupParser, StockDataParser and StrategyParser read first, before
 * converting only its message element.
 */
package com.alreno.ishanghai.ui.convenience.finance.data;

import com.google.gson.JsonElement;

public class FinanceDataFormat {
    private JsonElement message;
    private String type;
    private int code;

    public JsonElement getMessage() {
        return message;
    }
}
