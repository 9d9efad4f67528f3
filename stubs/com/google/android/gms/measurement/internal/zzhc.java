// Stand-in for Google Analytics for Firebase's event-name table (play-services measurement
// internals): zza gives the public name of an internal event name. No measurement service runs
// here, so there are no internal names: every name stays as it is (null).
package com.google.android.gms.measurement.internal;

public final class zzhc {
    private zzhc() {
    }

    public static String zza(String name) {
        return null;
    }
}
