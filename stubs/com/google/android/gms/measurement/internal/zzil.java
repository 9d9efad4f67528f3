// Stand-in for Google Analytics for Firebase's measurement interface (play-services measurement
// internals) that the app's copied measurement/MeasurementEventBridge implements.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface zzil {
    int zza(String origin);

    long zzb();

    Object zzg(int flag);

    String zzh();

    String zzi();

    String zzj();

    String zzk();

    List zzm(String name, String prefix);

    Map zzo(String origin, String prefix, boolean includeInternal);

    void zzp(String adUnit);

    void zzq(String origin, String name, Bundle params);

    void zzr(String adUnit);

    void zzs(String name, String origin, Bundle params);

    void zzt(String origin, String name, Bundle params, long timestampInMillis);

    void zzu(zzhg listener);

    void zzv(Bundle conditionalUserProperty);

    void zzw(zzhf interceptor);

    void zzx(zzhg listener);
}
