/*
 * Wraps a GsonBuilder whose field names come from NameAlias when present. Adapters are registered
 * by type, and then build creates the Gson.
 */
package app.json;

import annotations.NameAlias;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

/**
 * Builds the app's Gson: fields are read and written under their {@link NameAlias} names, and
 * each registered adapter handles its type.
 */
public final class JsonBuilder {

    private final GsonBuilder builder = new GsonBuilder().setFieldNamingStrategy(field -> {
        NameAlias alias = field.getAnnotation(NameAlias.class);
        // Without an alias the Java field name is used unchanged, e.g. departureDate stays
        // departureDate.
        return alias != null ? alias.value() : FieldNamingPolicy.IDENTITY.translateName(field);
    });

    public JsonBuilder registerAdapter(Object adapter, Type type) {
        // Gson throws IllegalArgumentException unless the adapter is a serializer, deserializer,
        // instance creator or TypeAdapter.
        builder.registerTypeAdapter(type, adapter);
        return this;
    }

    public Gson build() {
        return builder.create();
    }
}
