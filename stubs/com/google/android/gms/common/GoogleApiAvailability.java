// Stand-in for Google Play services' availability check (play-services-base): there are no Play
// services on this host, so it answers SUCCESS unless a setting says otherwise: setAvailability(code)
// from a test, or the system property stub.playServices=<ConnectionResult code>. The rest (error
// texts, resolvable codes, resolution intent) is the real play-services-basement code it extends.
package com.google.android.gms.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

public class GoogleApiAvailability extends GoogleApiAvailabilityLight {
    private static final GoogleApiAvailability instance = new GoogleApiAvailability();
    private static volatile Integer availability;

    public static GoogleApiAvailability getInstance() {
        return instance;
    }

    /** Sets the code the check answers; null goes back to the system property or SUCCESS. */
    public static void setAvailability(Integer connectionResultCode) {
        availability = connectionResultCode;
    }

    @Override
    public int isGooglePlayServicesAvailable(Context context) {
        Integer code = availability;
        // Answers the code from setAvailability or the stub.playServices property (SUCCESS when
        // neither is set) and never checks the installed Play services package or its version,
        // which the library does.
        return code != null ? code : Integer.getInteger("stub.playServices", ConnectionResult.SUCCESS);
    }

    /** A dialog telling the error; its button starts the resolution for the given request code. */
    public Dialog getErrorDialog(Activity activity, int errorCode, int requestCode) {
        Intent resolution = getErrorResolutionIntent(activity, errorCode, "d");
        if (resolution == null) {
            return null;
        }
        return new AlertDialog.Builder(activity)
                .setTitle("Google Play services")
                .setMessage(getErrorString(errorCode))
                .setPositiveButton(android.R.string.ok,
                        (dialog, which) -> activity.startActivityForResult(resolution, requestCode))
                .create();
    }
}
