// Stand-in for Google Play services' LocationServices (play-services-location): the API token
// and the fused location client stand-in.
package com.google.android.gms.location;

import android.content.Context;

import com.google.android.gms.common.api.Api;

public final class LocationServices {
    public static final Api API = new Api("LocationServices.API");

    private LocationServices() {
    }

    /**
     * The context is ignored here, and a plain client comes back each time.
     */
    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient();
    }
}
