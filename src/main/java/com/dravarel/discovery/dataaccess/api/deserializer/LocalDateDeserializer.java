/*
 * Parses a JSON string as a LocalDate with FORMAT, which the matching converter also uses for
 * writing.
 */
package com.dravarel.discovery.dataaccess.api.deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.DateTimeParseException;

import java.lang.reflect.Type;

/**
 * Reads the API's dates, written as yyyy-MM-dd.
 */
public class LocalDateDeserializer implements JsonDeserializer<LocalDate> {

    /**
     * Each field has a fixed width when parsing, so a one-digit month or day fails.
     */
    public static final DateTimeFormatter FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    @Override
    public LocalDate deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        try {
            return LocalDate.parse(json.getAsString(), FORMAT);
        } catch (DateTimeParseException e) {
            // Rethrown as JsonParseException so that a bad date fails the Gson parse like other
            // malformed JSON, with the parse error kept as the cause.
            throw new JsonParseException(e);
        }
    }
}
