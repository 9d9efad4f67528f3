/*
 * Parses a JSON string as a LocalDateTime with FORMAT, which the converter that writes these
 * values also uses.
 */
package com.dravarel.discovery.dataaccess.api.deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.DateTimeParseException;

import java.lang.reflect.Type;

/**
 * Reads the API's local date-times, written as yyyy-MM-dd'T'HH:mm:ss.
 */
public class LocalDateTimeDeserializer implements JsonDeserializer<LocalDateTime> {

    /**
     * The value has no zone or offset, so any text after the seconds makes parsing fail, such as a
     * trailing Z, an offset or a fraction of a second.
     */
    public static final DateTimeFormatter FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    @Override
    public LocalDateTime deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        try {
            return LocalDateTime.parse(json.getAsString(), FORMAT);
        } catch (DateTimeParseException e) {
            // Wrapping gives Gson its own error type while keeping the parse error as the cause.
            throw new JsonParseException(e);
        }
    }
}
