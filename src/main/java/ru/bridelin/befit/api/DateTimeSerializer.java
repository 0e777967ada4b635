/*
 * Gson serializer that turns a Date into a UTC string of the form yyyy-MM-dd'T'HH:mm:ss.SSSZ, so
 * the offset part always reads +0000.
 */
package ru.bridelin.befit.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateTimeSerializer implements JsonSerializer<Date> {
    @Override
    public JsonElement serialize(Date src, Type typeOfSrc, JsonSerializationContext context) {
        // Built anew per call, since a SimpleDateFormat instance is not thread-safe; the English
        // locale keeps the output independent of the device locale.
        SimpleDateFormat ft = new SimpleDateFormat ("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ENGLISH);
        ft.setTimeZone(TimeZone.getTimeZone("UTC"));
        return new JsonPrimitive(ft.format(src));
    }
}
