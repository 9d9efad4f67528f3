// Stand-in for Google Maps' MapsInitializer: the stand-in map needs no renderer, so initialising
// only records the renderer asked for, tells the callback, and succeeds.
package com.google.android.gms.maps;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;

public final class MapsInitializer {
    private static Renderer renderer;

    private MapsInitializer() {
    }

    /**
     * This always succeeds and reports the renderer asked for, while the real SDK may fall back to
     * LEGACY.
     */
    public static synchronized int initialize(Context context, Renderer preferredRenderer, OnMapsSdkInitializedCallback callback) {
        renderer = preferredRenderer != null ? preferredRenderer : Renderer.LATEST;
        if (callback != null) {
            callback.onMapsSdkInitialized(renderer);
        }
        return ConnectionResult.SUCCESS;
    }

    public enum Renderer {
        LEGACY,
        LATEST
    }
}
