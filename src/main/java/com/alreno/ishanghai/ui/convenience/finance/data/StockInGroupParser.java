/*
 * Parses a response whose message is a JSON object of several named arrays and returns only the
 * StockInGroupData array stored under the key fixed at construction. One instance therefore serves
 * one key.
 */
package com.alreno.ishanghai.ui.convenience.finance.data;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.alreno.icommon.json.GsonHolder;
import com.alreno.icommon.rxparse.BodyParser;

import java.io.InputStreamReader;

class StockInGroupParser implements  BodyParser<StockInGroupData[]> {
    final FinanceManager manager;
    final String key;

    StockInGroupParser(FinanceManager manager, String key) {
        this.manager = manager;
        this.key = key;
    }

    @Override
    public StockInGroupData[] parse(InputStreamReader streamReader) {
        return parseStockInGroups(streamReader);
    }

    public StockInGroupData[] parseStockInGroups(InputStreamReader inputStreamReader) {
        Gson gson = GsonHolder.getGson();
        FinanceDataFormat dataFormat = gson.fromJson(inputStreamReader, FinanceDataFormat.class);

        // The cast throws ClassCastException unless message is a JSON object.
        JsonObject msgObject = (JsonObject) dataFormat.getMessage();
        // Example: with key rise and message {rise:[...], drop:[...]}, only the rise array is
        // converted. A missing key makes get return null, which Gson turns into a null result.
        return gson.fromJson(msgObject.get(key), StockInGroupData[].class);
    }
}
