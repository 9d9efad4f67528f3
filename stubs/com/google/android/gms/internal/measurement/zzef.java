// Stand-in for Google Analytics for Firebase's measurement client (play-services measurement
// internals): only the calls that the app's copied MeasurementEventBridge forwards to. No
// measurement service runs here and nothing in the app creates one.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzhf;
import com.google.android.gms.measurement.internal.zzhg;

import java.util.List;
import java.util.Map;

public interface zzef {
    int zza(String origin);

    long zzb();

    Object zzi(int flag);

    String zzm();

    String zzn();

    String zzo();

    String zzp();

    List zzq(String name, String prefix);

    Map zzr(String origin, String prefix, boolean includeInternal);

    void zzv(String adUnit);

    void zzw(String origin, String name, Bundle params);

    void zzx(String adUnit);

    void zzz(String name, String origin, Bundle params);

    void zzA(String origin, String name, Bundle params, long timestampInMillis);

    void zzC(zzhg listener);

    void zzE(Bundle conditionalUserProperty);

    void zzK(zzhf interceptor);

    void zzP(zzhg listener);
}
