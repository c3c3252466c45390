/*
 * Body parser for loadCompanyRatio requests, producing the StockData array that StockRiseCallback
 * or the drop callback then receives.
 */
package com.alreno.ishanghai.ui.convenience.finance.data;

import com.google.gson.Gson;
import com.alreno.icommon.json.GsonHolder;
import com.alreno.icommon.rxparse.BodyParser;

import java.io.InputStreamReader;

class StockDataParser implements BodyParser<StockData[]> {

    final FinanceManager manager;

    StockDataParser(FinanceManager manager) {
        this.manager = manager;
    }

    @Override
    public StockData[] parse(InputStreamReader reader) {
        return parseStocks(reader);
    }

    /**
     * Reads the full body as FinanceDataFormat, then converts only its message element into
     * StockData[] using the shared Gson instance.
     */
    public StockData[] parseStocks(InputStreamReader reader) {
        Gson gson= GsonHolder.getGson();
        FinanceDataFormat jsonObject = gson.fromJson( reader, FinanceDataFormat.class );
        return gson.fromJson( jsonObject.getMessage(), StockData[].class );
    }
}
