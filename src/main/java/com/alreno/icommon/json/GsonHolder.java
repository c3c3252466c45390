package com.alreno.icommon.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The one Gson of the app. Dates come from the server either as epoch milliseconds or as text
 * ("yyyy-MM-dd HH:mm:ss", ISO 8601 with or without a zone offset, or "yyyy-MM-dd"); they are
 * written as text.
 */
public class GsonHolder {

    private static final String[] DATE_FORMATS = {
            "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm",
            "yyyy-MM-dd"};

    private static final Gson gson = new GsonBuilder()
            .setDateFormat(DATE_FORMATS[0])
            .registerTypeAdapter(Date.class, new DateDeserializer())
            .create();

    public static Gson getGson() {
        return gson;
    }

    public static Gson getInstance() {
        return gson;
    }

    public static Gson get() {
        return gson;
    }

    static class DateDeserializer implements JsonDeserializer<Date> {
        @Override
        public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            String text = json.getAsString();
            if (text.matches("-?\\d+")) {
                return new Date(Long.parseLong(text));
            }
            for (String format : DATE_FORMATS) {
                try {
                    return new SimpleDateFormat(format, Locale.US).parse(text);
                } catch (ParseException | IllegalArgumentException e) {
                    // try the next format; zone offsets (X) are known from Android 7 on
                }
            }
            throw new JsonParseException("unparseable date: " + text);
        }
    }
}
