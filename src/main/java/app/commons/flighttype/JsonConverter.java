/*
 * Converts between objects and JSON text using one shared Gson, built once at class load with
 * adapters for LocalDateTime, LocalDate and LocationSelection. fromJson parses the text and casts
 * the result to the requested class. toJson serializes a value using its runtime class.
 */
package app.commons.flighttype;

import com.google.gson.reflect.TypeToken;
import com.dravarel.discovery.commons.converters.gson.LocalDateTimeTypeConverter;
import com.dravarel.discovery.commons.converters.gson.LocalDateTypeConverter;
import com.dravarel.discovery.commons.converters.locationselection.LocationSelectionTypeConverter;
import com.dravarel.discovery.entity.LocationSelection;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;

import app.json.JsonBuilder;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;

import java.io.IOException;
import java.io.StringWriter;

/**
 * Holds only static members; every call reuses the same Gson.
 */
public abstract class JsonConverter {
    public static final Gson GSON;

    static {
        JsonBuilder builder = new JsonBuilder();
        builder.registerAdapter(new LocalDateTimeTypeConverter(), LocalDateTime.class);
        builder.registerAdapter(new LocalDateTypeConverter(), LocalDate.class);
        builder.registerAdapter(new LocationSelectionTypeConverter(), LocationSelection.class);
        GSON = builder.build();
    }

    public static Object fromJson(Class cls, String json) {
        Gson gson = GSON;
        // Gson's parse errors propagate unchanged; a JSON null yields null, which the final cast
        // passes through.
        Object value = gson.fromJson(json, TypeToken.get(cls));
        // primitive classes cannot cast, so use their boxed counterparts
        if (cls == Integer.TYPE) {
            cls = Integer.class;
        } else if (cls == Float.TYPE) {
            cls = Float.class;
        } else if (cls == Byte.TYPE) {
            cls = Byte.class;
        } else if (cls == Double.TYPE) {
            cls = Double.class;
        } else if (cls == Long.TYPE) {
            cls = Long.class;
        } else if (cls == Character.TYPE) {
            cls = Character.class;
        } else if (cls == Boolean.TYPE) {
            cls = Boolean.class;
        } else if (cls == Short.TYPE) {
            cls = Short.class;
        } else if (cls == Void.TYPE) {
            cls = Void.class;
        }
        return cls.cast(value);
    }

    public static String toJson(Object value) {
        Gson gson = GSON;
        String json;
        // A null value is written as the JSON null literal, producing the string "null".
        if (value == null) {
            StringWriter nullWriter = new StringWriter();
            try {
                gson.toJson(JsonNull.INSTANCE, gson.newJsonWriter(nullWriter));
                json = nullWriter.toString();
            } catch (IOException e) {
                throw new JsonIOException(e);
            }
        } else {
            // Using getClass() instead of a declared type means a subclass is serialized with its
            // own fields.
            Class<?> cls = value.getClass();
            StringWriter valueWriter = new StringWriter();
            try {
                gson.toJson(value, cls, gson.newJsonWriter(valueWriter));
                json = valueWriter.toString();
            } catch (IOException e) {
                // The checked IOException is rewrapped as Gson's unchecked JsonIOException.
                throw new JsonIOException(e);
            }
        }
        return json;
    }
}
