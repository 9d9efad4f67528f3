// Stand-in for Google Analytics for Firebase's AppMeasurementSdk (play-services-measurement-api):
// it passes listener registration on to the measurement client it wraps.
package com.google.android.gms.measurement.api;

import com.google.android.gms.internal.measurement.zzef;
import com.google.android.gms.measurement.internal.zzhg;

public class AppMeasurementSdk {
    private final zzef client;

    public AppMeasurementSdk(zzef client) {
        this.client = client;
    }

    public void registerOnMeasurementEventListener(OnEventListener listener) {
        client.zzC(listener);
    }

    public interface OnEventListener extends zzhg {
    }
}
