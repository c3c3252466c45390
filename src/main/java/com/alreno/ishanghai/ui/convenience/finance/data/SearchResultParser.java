/*
 * Turns a search response into SearchResultItem objects. The body is read as a FinanceDataFormat
 * envelope whose message must be a JSON array of objects. Each object is walked entry by entry,
 * and the entry's key together with its value converted to StockName builds one SearchResultItem.
 */
package com.alreno.ishanghai.ui.convenience.finance.data;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.alreno.icommon.json.GsonHolder;
import com.alreno.icommon.rxparse.BodyParser;

import java.io.InputStreamReader;
import java.util.Map;

class SearchResultParser implements BodyParser<SearchResultItem[]> {
    final FinanceManager manager;

    SearchResultParser(FinanceManager manager) {
        this.manager = manager;
    }

    @Override
    public SearchResultItem[] parse(InputStreamReader streamReader) {
        return parseSearchResults(streamReader);
    }

    public SearchResultItem[] parseSearchResults(InputStreamReader searchResultReader) {
        Gson gson = GsonHolder.getGson();
        FinanceDataFormat dataFormat = gson.fromJson(searchResultReader, FinanceDataFormat.class);

        SearchResultItem[] resultItems = null;

        // The cast throws ClassCastException when message is not a JSON array, so this parser fits
        // only list-shaped messages.
        JsonArray searchArray = (JsonArray) dataFormat.getMessage();
        // An empty array skips allocation and leaves resultItems null, so callers get null instead
        // of a zero-length array.
        if (searchArray.size() > 0) {
            resultItems = new SearchResultItem[searchArray.size()];
            int i = 0;
            // Example: a message holding two objects such as {600000:{...}} and {000001:{...}}
            // yields a two-slot array, with slot 0 built from the first object and slot 1 from the
            // second.
            for (JsonElement jsonElement : searchArray) {
                JsonObject stockObject = (JsonObject) jsonElement;
                java.util.Set<java.util.Map.Entry<java.lang.String, JsonElement>> stockSet = stockObject.entrySet();
                for (java.util.Map.Entry<String, JsonElement> element : stockSet) {
                    SearchResultItem searchResult = new SearchResultItem(element.getKey(),
                            gson.fromJson(element.getValue(), StockName.class));
                    resultItems[i] = searchResult;
                }
                // i advances once per array element rather than once per entry, which keeps the
                // result the same length as the array.
                i += 1;
            }
        }

        return resultItems;
    }
}
