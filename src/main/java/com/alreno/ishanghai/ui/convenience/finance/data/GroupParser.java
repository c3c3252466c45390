/*
 * Body parser for loadIndustryRatio requests, turning the response into a StockGroupData array.
 */
package com.alreno.ishanghai.ui.convenience.finance.data;

import com.google.gson.Gson;
import com.alreno.icommon.json.GsonHolder;
import com.alreno.icommon.rxparse.BodyParser;

import java.io.InputStreamReader;

class GroupParser implements BodyParser<StockGroupData[]> {

    final FinanceManager manager;

    GroupParser(final FinanceManager manager) {
        this.manager = manager;
    }

     @Override
    public StockGroupData[] parse(InputStreamReader reader) {
        return parseGroups(reader);
    }

    /**
     * Parses in two passes: the whole body into FinanceDataFormat, then only its message element
     * into StockGroupData[], so any other envelope fields are dropped.
     */
    public StockGroupData[] parseGroups(final InputStreamReader reader) {
        Gson gson= GsonHolder.getGson();
        FinanceDataFormat jsonObject = gson.fromJson( reader, FinanceDataFormat.class );
        return gson.fromJson( jsonObject.getMessage(), StockGroupData[].class );
    }
}
