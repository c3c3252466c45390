/*
 * Parses a road closure payload straight from the stream with Gson, then merges duplicate entries
 * before returning it.
 */
package com.alreno.icommon.fetch.parse;

import com.alreno.icommon.rxparse.BodyParser;
import com.alreno.icommon.jsondata.shanghai.RoadClosureData;
import com.alreno.icommon.json.GsonHolder;

import java.io.InputStreamReader;

class RoadClosureReader implements BodyParser<RoadClosureData> {
    @Override
    public RoadClosureData parse(InputStreamReader in) {
        return readRoadClosure(in);
    }

    public RoadClosureData readRoadClosure(InputStreamReader in) {
        RoadClosureData data = GsonHolder.getInstance().fromJson(in, RoadClosureData.class);
        // Runs on every parse, so callers only ever receive the merged form.
        data.mergeDuplicates();
        return data;
    }
}
