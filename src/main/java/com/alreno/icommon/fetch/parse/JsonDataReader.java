/*
 * Reads a whole response body into memory, wraps it as the value of a data field, then parses it
 * with Gson into the given class.
 */
package com.alreno.icommon.fetch.parse;

import com.alreno.icommon.rxparse.BodyParser;
import com.alreno.icommon.json.GsonHolder;

import java.io.InputStreamReader;

import org.logging.logging.Logger;

class JsonDataReader<T> implements BodyParser<T> {
    private final Class<T> type;

    public JsonDataReader(Class<T> clazz) {
        this.type = clazz;
    }

    @Override
    public T parse(InputStreamReader in) {
        char[] buffer = new char[1024];
        try {
            // A body of [1,2] becomes {"data":[1,2]}, so a bare array or value can map onto a
            // class with a data member.
            StringBuilder builder = new StringBuilder("{\"data\":");
            for (; ; ) {
                int rsz = in.read(buffer, 0, buffer.length);
                if (rsz < 0)
                    break;
                builder.append(buffer, 0, rsz);
            }
            // fix json payload
            builder.append('}');
            return GsonHolder.getInstance().fromJson(builder.toString(), type);
        } catch (Exception e) {
            Logger.error(e);
            // Read and parse failures are logged and produce null, so callers must handle a null
            // result.
            return null;
        }
    }
}
