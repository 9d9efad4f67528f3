/*
 * Adapter that implements zzil by forwarding each call to a wrapped zzef. Each method makes
 * exactly one delegate call and passes its arguments and result through unchanged. The method
 * names do not match between the two sides, so each pairing below is the only link between them.
 * The wrapper holds no state other than the delegate.
 */
package measurement;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzef;
import com.google.android.gms.measurement.internal.zzhf;
import com.google.android.gms.measurement.internal.zzhg;
import com.google.android.gms.measurement.internal.zzil;

import java.util.List;
import java.util.Map;

public final class MeasurementEventBridge implements zzil {
    /**
     * Assigned once in the constructor; all calls are forwarded to it.
     */
    public final zzef delegate;

    public MeasurementEventBridge(zzef source) {
        this.delegate = source;
    }

    @Override
    public final int zza(String str) {
        return this.delegate.zza(str);
    }

    @Override
    public final long zzb() {
        return this.delegate.zzb();
    }

    @Override
    public final Object zzg(int i) {
        // From here the names diverge: zzg forwards to zzi, zzh to zzm, zzi to zzn, zzj to zzo and
        // zzk to zzp. Renaming either side needs the pairing rechecked.
        return this.delegate.zzi(i);
    }

    @Override
    public final String zzh() {
        return this.delegate.zzm();
    }

    @Override
    public final String zzi() {
        return this.delegate.zzn();
    }

    @Override
    public final String zzj() {
        return this.delegate.zzo();
    }

    @Override
    public final String zzk() {
        return this.delegate.zzp();
    }

    @Override
    public final List zzm(String str, String str2) {
        return this.delegate.zzq(str, str2);
    }

    @Override
    public final Map zzo(String str, String str2, boolean z) {
        // The boolean is forwarded in the same position, after the two strings.
        return this.delegate.zzr(str, str2, z);
    }

    @Override
    public final void zzp(String str) {
        this.delegate.zzv(str);
    }

    @Override
    public final void zzq(String str, String str2, Bundle bundle) {
        this.delegate.zzw(str, str2, bundle);
    }

    @Override
    public final void zzr(String str) {
        this.delegate.zzx(str);
    }

    @Override
    public final void zzs(String str, String str2, Bundle bundle) {
        this.delegate.zzz(str, str2, bundle);
    }

    @Override
    public final void zzt(String str, String str2, Bundle bundle, long j) {
        // The long argument is passed through as the fourth argument, with no change to its value.
        this.delegate.zzA(str, str2, bundle, j);
    }

    @Override
    public final void zzu(zzhg listener) {
        // zzu and zzx both take a zzhg but forward to different methods, zzC and zzP, so swapping
        // them would change behaviour.
        this.delegate.zzC(listener);
    }

    @Override
    public final void zzv(Bundle bundle) {
        this.delegate.zzE(bundle);
    }

    @Override
    public final void zzw(zzhf handler) {
        // A zzhf handler goes to zzK; it is the only method here that takes that type.
        this.delegate.zzK(handler);
    }

    @Override
    public final void zzx(zzhg listener) {
        this.delegate.zzP(listener);
    }
}
