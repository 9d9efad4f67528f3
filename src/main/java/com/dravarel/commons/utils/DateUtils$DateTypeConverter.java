/*
 * Converts java.util.Date values to and from JSON strings for Gson, using the commons-lang3 ISO
 * 8601 extended date-time pattern with a time-zone offset. Serializing formats the date with that
 * pattern in the default time zone, and deserializing parses the string back with the same
 * formatter.
 */
package com.dravarel.commons.utils;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.util.Date;

import org.apache.commons.lang3.time.DateFormatUtils;

/**
 * Handles the conversion of dates to and from a JSON string.
 * Dates use the ISO 8601 extended date time format with time zone.
 */
public class DateUtils$DateTypeConverter implements JsonSerializer<Date>, JsonDeserializer<Date> {

    @Override
    public Date deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException {
        // A JSON element that is not a single primitive makes getAsString throw before any parsing
        // is attempted.
        final String dateStr = json.getAsString();

        try {
            return DateFormatUtils.ISO_8601_EXTENDED_DATETIME_TIME_ZONE_FORMAT.parse(dateStr);
        } catch (ParseException e) {
            // Wrapping the parse failure lets Gson report a malformed date as an ordinary JSON
            // error while keeping the original cause.
            throw new JsonParseException(e);
        }
    }

    @Override
    public JsonElement serialize(final Date date, final Type typeOfSrc, final JsonSerializationContext context) {
        return new JsonPrimitive(DateFormatUtils.format(date, DateFormatUtils.ISO_8601_EXTENDED_DATETIME_TIME_ZONE_FORMAT.getPattern()));
    }
}
