// Stand-in for Google Play services' Api token (play-services-base): names an API that a
// GoogleApiClient is built with.
package com.google.android.gms.common.api;

public final class Api {
    public final String name;

    public Api(String name) {
        this.name = name;
    }
}
