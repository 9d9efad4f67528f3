/*
 * Gson adapter for LocalDate in both directions: reading is inherited, and serialize formats with
 * the same FORMAT. Months and days are therefore always written with two digits, so March is 03.
 */
package com.dravarel.discovery.commons.converters.gson;

import com.dravarel.discovery.dataaccess.api.deserializer.LocalDateDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import org.threeten.bp.LocalDate;

import java.lang.reflect.Type;

/**
 * Writes dates in the same pattern that it reads them.
 */
public class LocalDateTypeConverter extends LocalDateDeserializer implements JsonSerializer<LocalDate> {

    @Override
    public JsonElement serialize(LocalDate src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(FORMAT.format(src));
    }
}
