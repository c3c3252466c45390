/*
 * Parses an index response in two passes: the body is read as a FinanceDataFormat envelope, and
 * then only its message element is converted into a FinanceIndexData array, which a subscriber
 * such as IndexDataSubscriber receives.
 */
package com.alreno.ishanghai.ui.convenience.finance.data;

import com.google.gson.Gson;
import com.alreno.icommon.json.GsonHolder;
import com.alreno.icommon.rxparse.BodyParser;

import java.io.InputStreamReader;

class IndexDataParser implements BodyParser<FinanceIndexData[]> {
    final FinanceManager manager;

    IndexDataParser(FinanceManager manager) {
        this.manager = manager;
    }

    @Override
    public FinanceIndexData[] parse(InputStreamReader streamReader) {
        return parseIndexData(streamReader);
    }

    public FinanceIndexData[] parseIndexData(InputStreamReader indexReader) {
        Gson indexGson = GsonHolder.getGson();
        // This call reads the whole stream, so the next conversion works on the parsed message
        // tree rather than on the reader.
        FinanceDataFormat indexDataFormat = indexGson.fromJson(indexReader, FinanceDataFormat.class);

        return indexGson.fromJson(indexDataFormat.getMessage(), FinanceIndexData[].class);
    }
}
