/*
 * Gson adapter for LocalDateTime in both directions: deserialize is inherited, and serialize
 * writes with the inherited FORMAT, so output and input share one pattern. The pattern ends at
 * seconds, so fractions of a second are not written.
 */
package com.dravarel.discovery.commons.converters.gson;

import com.dravarel.discovery.dataaccess.api.deserializer.LocalDateTimeDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import org.threeten.bp.LocalDateTime;

import java.lang.reflect.Type;

/**
 * Writes local date-times in the same pattern that it reads them.
 */
public class LocalDateTimeTypeConverter extends LocalDateTimeDeserializer implements JsonSerializer<LocalDateTime> {

    @Override
    public JsonElement serialize(LocalDateTime src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(FORMAT.format(src));
    }
}
