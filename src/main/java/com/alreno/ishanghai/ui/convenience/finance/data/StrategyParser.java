/*
 * Body parser for loadStrategies that turns the response body into a StockStrategyData array for
 * StrategyCallback.
 */
package com.alreno.ishanghai.ui.convenience.finance.data;

import com.google.gson.Gson;
import com.alreno.icommon.json.GsonHolder;
import com.alreno.icommon.rxparse.BodyParser;

import java.io.InputStreamReader;

class StrategyParser implements BodyParser<StockStrategyData[]> {

    final FinanceManager manager;

    StrategyParser(FinanceManager manager) {
        this.manager = manager;
    }

    @Override
    public StockStrategyData[] parse(InputStreamReader reader) {
        return parseStrategies(reader);
    }

    /**
     * Deserializes the body into FinanceDataFormat, then converts only its message element into
     * StockStrategyData[] with the shared Gson from GsonHolder.
     */
    public StockStrategyData[] parseStrategies(InputStreamReader reader) {
        Gson gson = GsonHolder.getGson();
        FinanceDataFormat jsonObject = gson.fromJson(reader, FinanceDataFormat.class);
        return gson.fromJson(jsonObject.getMessage(), StockStrategyData[].class);
    }
}
