// Stand-in for Google Analytics for Firebase's measurement event interceptor type (play-services
// measurement internals); the app's copied code only passes it on.
package com.google.android.gms.measurement.internal;

public interface zzhf {
}
