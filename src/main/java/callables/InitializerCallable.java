/*
 * Runs as a Callable, so a Single built from it does the work only when subscribed. It joins the
 * Android ID, manufacturer and model with colons, hashes that with SHA-1 and writes the hex result
 * to preferences under one fixed key.
 */
package callables;

import android.os.Build;
import android.provider.Settings;

import java.util.concurrent.Callable;

import app.airportdata.SplashInitializer;
import app.airports.PreferencesSettingsProvider;
import app.fingerprint.FingerprintGenerator;

import kotlin.Unit;

/** The splash screen's fingerprint step: hashes this device's ids and stores the result. */
public final class InitializerCallable implements Callable {
    public final SplashInitializer initializer;
    public final int kind;

    public InitializerCallable(SplashInitializer initializer, int kind) {
        this.initializer = initializer;
        this.kind = kind;
    }

    @Override
    public final Object call() throws Exception {
        FingerprintGenerator generator = initializer.dataSource;
        // Settings.Secure can return null here, in which case the concatenation below writes the
        // text null and the hash still goes ahead.
        String androidId = Settings.Secure.getString(generator.context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // For example, id a1, manufacturer M and model X give the input a1:M:X before hashing.
        String fingerprint = FingerprintGenerator.sha1Hex(androidId + ":" + Build.MANUFACTURER + ":" + Build.MODEL);
        ((PreferencesSettingsProvider) generator.store).preferences.putString("KEY_DEVICE_FINGERPRINT", fingerprint);
        // A Callable must return something, so Unit stands for no result.
        return Unit.INSTANCE;
    }
}
