/*
 * Parses a stock-list response in two steps: the whole body becomes a FinanceDataFormat envelope,
 * and its message element is then converted into a StockData array. Subscribers such as
 * HotStockSubscriber and DropDataCallback receive the result.
 */
package com.alreno.ishanghai.ui.convenience.finance.data;

import com.google.gson.Gson;
import com.alreno.icommon.json.GsonHolder;
import com.alreno.icommon.rxparse.BodyParser;

import java.io.InputStreamReader;

class StockDataParser2 implements BodyParser<StockData[]> {
    final FinanceManager manager;

    StockDataParser2(FinanceManager manager) {
        this.manager = manager;
    }

    @Override
    public StockData[] parse(InputStreamReader streamReader) {
        return parseStockData(streamReader);
    }

    public StockData[] parseStockData(InputStreamReader stockInputReader) {
        Gson gson = GsonHolder.getGson();
        // The reader is fully consumed here, and the following conversion uses the parsed message
        // rather than the stream.
        FinanceDataFormat stockFormat = gson.fromJson(stockInputReader, FinanceDataFormat.class);

        //得到具体的stockdata对象数组
        StockData[] stockDatas = gson.fromJson(stockFormat.getMessage(), StockData[].class);
        return stockDatas;
    }
}
