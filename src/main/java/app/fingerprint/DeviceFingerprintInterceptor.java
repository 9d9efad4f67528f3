/*
 * Adds a device fingerprint header to each HTTP request that OkHttp routes through this
 * interceptor, whenever one has been saved. The value is read from shared preferences on every
 * call, so a fingerprint stored later takes effect on the next request without rebuilding the
 * client.
 */
package app.fingerprint;

import app.airports.PreferencesSettingsProvider;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Interceptor to add a Device Fingerprint to all outgoing requests
 */
public final class DeviceFingerprintInterceptor implements Interceptor {
    /**
     * The store must really be a PreferencesSettingsProvider, because intercept casts it to reach
     * its preferences.
     */
    public final KeyValueStore storage;

    public DeviceFingerprintInterceptor(KeyValueStore storage) {
        this.storage = storage;
    }

    @Override
    public final Response intercept(Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        // Returns null until a fingerprint has been saved under this key, which keeps the header
        // out entirely.
        String fingerprint = ((PreferencesSettingsProvider) storage).preferences.getString("KEY_DEVICE_FINGERPRINT", null);
        Request request = null;
        if (fingerprint != null) {
            // OkHttp's header() replaces any header of the same name, so the request never carries
            // two fingerprint values.
            request = chain.request()
                    .newBuilder()
                    .header("X-DEVICE-FINGERPRINT", fingerprint)
                    .build();
        }
        // With no stored fingerprint, the original request goes on unchanged.
        if (request == null) {
            request = chain.request();
        }
        return chain.proceed(request);
    }
}
