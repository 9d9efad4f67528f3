/*
 * Gson adapter for the LocalSelection hierarchy: serialize wraps a subtype's own fields together
 * with its simple class name. deserialize resolves that name back to a nested class and reads the
 * value as that class.
 */
package com.dravarel.discovery.commons.converters.locationselection;

import com.dravarel.discovery.entity.LocationSelection;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * Writes a location selection with the name of its subtype, {"type": "AirportSelection",
 * "value": {...}}, so that the sealed type can be read back.
 */
public class LocationSelectionTypeConverter implements JsonSerializer<LocationSelection>, JsonDeserializer<LocationSelection> {

    @Override
    public JsonElement serialize(LocationSelection src, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject json = new JsonObject();
        json.addProperty("type", src.getClass().getSimpleName());
        // Serializing against the runtime class writes the subtype's own fields, not just those of
        // the base type.
        json.add("value", context.serialize(src, src.getClass()));
        return json;
    }

    @Override
    public LocationSelection deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject object = json.getAsJsonObject();
        try {
            // The name is looked up as a class nested in LocationSelection, so only subtypes
            // declared inside it can be read back. An unknown name becomes a JsonParseException.
            Class<?> type = Class.forName(LocationSelection.class.getName() + "$" + object.get("type").getAsString());
            return context.deserialize(object.get("value"), type);
        } catch (ClassNotFoundException e) {
            throw new JsonParseException(e);
        }
    }
}
