// Stand-in for Google Maps' MapStyleOptions: the style JSON read from the app's raw resource.
package com.google.android.gms.maps.model;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class MapStyleOptions {
    public final String json;

    public MapStyleOptions(String json) {
        this.json = json;
    }

    public static MapStyleOptions loadRawResourceStyle(Context context, int resourceId) {
        try (InputStream input = context.getResources().openRawResource(resourceId)) {
            return new MapStyleOptions(new String(input.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            // A stream that cannot be read gives an IllegalArgumentException in this stub, unlike
            // the Maps SDK, which throws Resources.NotFoundException.
            throw new IllegalArgumentException("Failed to read resource " + resourceId, e);
        }
    }
}
