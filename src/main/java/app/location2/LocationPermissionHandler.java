/*
 * Keeps an observable record of whether location permission is held and reacts when it changes.
 * The constructor seeds a BehaviorSubject with the Boolean returned by k0_2.M(context).
 * onRequestPermissionsResult handles only request code 1001. It reduces the grant array to one
 * granted-or-denied answer and passes that to onLocationPermissionChanged. That method publishes
 * the state, logs it and sends a granted or refused analytics event. On a grant it also connects
 * the provider's Google API client if it is not yet connected, and a grant that comes from a
 * request result then asks the provider for its last location.
 */
package app.location2;

import android.content.Context;

import kotlin.NoWhenBranchMatchedException;
import androidx.work.k0_2;

import app.analytics.AnalyticsEvent;
import app.location.LocationProvider;

import com.google.android.gms.common.api.GoogleApiClient;

import io.reactivex.subjects.BehaviorSubject;

import kotlin.Pair;

import logging.Logger;

import wc.d_2;

public final class LocationPermissionHandler {
    public final Context context;
    public final LocationProvider locationManager;
    public final PermissionsAnalyticsTracker permissionsAnalytics;
    public final BehaviorSubject permissionState;
    /**
     * Set once a result for code 1001 arrives, even an empty one, and never reset in this class.
     */
    public boolean permissionRequested;

    public static final String[] locationPermissions = {"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"};

    public LocationPermissionHandler(Context context, LocationProvider locationManager, PermissionsAnalyticsTracker permissionsAnalytics) {
        super();
        d_2.m(context, "context");
        d_2.m(locationManager, "locationManager");
        d_2.m(permissionsAnalytics, "permissionsAnalytics");
        this.context = context;
        this.locationManager = locationManager;
        this.permissionsAnalytics = permissionsAnalytics;
        Boolean initialPermissionState = k0_2.M(context);
        // BehaviorSubject replays its latest value to each new subscriber, so late observers still
        // get the current state.
        BehaviorSubject property = BehaviorSubject.createDefault(initialPermissionState);
        d_2.k(property, "createDefault(...)");
        this.permissionState = property;
    }

    public final void onLocationPermissionChanged(final boolean isGranted) {
        Boolean bool = isGranted;
        // Emitted first, so subscribers see the new state before the logging, analytics or client
        // connect run.
        this.permissionState.onNext(bool);
        PermissionAction action;
        if (isGranted) {
            action = PermissionAction.GRANTED;
        } else {
            action = PermissionAction.DENIED;
        }
        Logger.INSTANCE.log("Location permissions " + action);
        String eventName;
        switch (action) {
            case GRANTED:
                eventName = "permissions_location_granted";
                break;
            case DENIED:
                eventName = "permissions_location_refused";
                break;
            // Unreachable, since action is always GRANTED or DENIED here.
            default:
                throw new NoWhenBranchMatchedException();
        }
        // The analytics event carries no parameters, only its name.
        Pair[] params = new Pair[0];
        this.permissionsAnalytics.logEvent(new AnalyticsEvent(eventName, params));
        if (isGranted) {
            LocationProvider provider = this.locationManager;
            // Connect the API client once permission is available, unless it is already connected.
            if (k0_2.M(provider.context)) {
                GoogleApiClient apiClient = provider.googleApiClient;
                if (!apiClient.isConnected()) {
                    apiClient.connect();
                }
            }
        }
    }

    public final void onRequestPermissionsResult(int[] grantResults, int requestCode) {
        d_2.m(grantResults, "grantResults");
        // Other request codes are ignored, which leaves the subject and permissionRequested
        // untouched.
        if (requestCode == 1001) {
            this.permissionRequested = true;
            if (!(grantResults.length == 0)) {
                int[] results = grantResults;
                int length = grantResults.length;
                int index = 0;

                // Granted as soon as any requested permission was granted.
                boolean isGranted;
                while(true) {
                    if (index >= length) {
                        isGranted = false;
                        break;
                    }

                    int it = results[index];
                    // 0 is PERMISSION_GRANTED. For example, {-1, 0} stops at index 1 with true,
                    // while {-1, -1} runs off the end and gives false.
                    if (it == 0) {
                        isGranted = true;
                        break;
                    }

                    ++index;
                }

                if (isGranted) {
                    this.onLocationPermissionChanged(true);
                    // Runs only after the granted state has been published and the client connect
                    // has been attempted.
                    this.locationManager.requestLastLocation();
                    return;
                }
            }

            // Reached both for an empty result array and when no entry was granted.
            this.onLocationPermissionChanged(false);
        }

    }
}
