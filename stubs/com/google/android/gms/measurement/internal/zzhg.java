// Stand-in for Google Analytics for Firebase's measurement event listener type (play-services
// measurement internals), as the app's copied measurement code names it.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

public interface zzhg {
    void onEvent(String origin, String name, Bundle params, long timestampInMillis);
}
