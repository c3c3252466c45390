/*
 * BodyParser that reads a whole character stream into memory and parses it as GeoJSON, returning
 * the parsed object or null.
 */
package com.alreno.wifimap;

import com.cocoahero.android.geojson.GeoJSONObject;
import com.alreno.icommon.rxparse.BodyParser;

import java.io.InputStreamReader;

import org.pmw.tinylog.Logger;

final class JsonStreamParser implements BodyParser {
    @Override
    public Object parse(InputStreamReader reader) {
        return readJson(reader);
    }

    public GeoJSONObject readJson(InputStreamReader in) {

        GeoJSONObject json = null;

        char[] buffer = new char[1024];
        StringBuilder jsonString;
        int read;
        try {
            jsonString = new StringBuilder();
            // Reads in 1024-char chunks until read returns -1, appending only the count read each
            // time because a chunk may be partly filled.
            while ((read = in.read(buffer, 0, buffer.length)) >= 0) {
                jsonString.append(buffer, 0, read);
            }

            json = com.cocoahero.android.geojson.GeoJSON.parse(jsonString.toString());

        } catch (Exception ex) {
            // Read and parse errors are logged and swallowed, so the caller receives null.
            Logger.error(ex);
        }
        return json;
    }
}
