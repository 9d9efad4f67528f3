// Stand-in for Google Play Instant (play-services-instantapps): the app runs installed here, so
// isInstantApp asks the platform's PackageManager (false for an installed app), and the install
// prompt opens the app's store page for the given request code.
package com.google.android.gms.instantapps;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class InstantApps {
    private InstantApps() {
    }

    public static PackageManagerCompat getPackageManagerCompat(Context context) {
        return new PackageManagerCompat(context);
    }

    public static void showInstallPrompt(Activity activity, Intent postInstallIntent, int requestCode, String referrer) {
        // postInstallIntent is ignored: this opens the store page, whereas the library's install
        // prompt launches that intent once the app is installed.
        Uri uri = Uri.parse("market://details?id=" + activity.getPackageName()
                + (referrer != null ? "&referrer=" + Uri.encode(referrer) : ""));
        activity.startActivityForResult(new Intent(Intent.ACTION_VIEW, uri), requestCode);
    }

    public static final class PackageManagerCompat {
        private final Context context;

        PackageManagerCompat(Context context) {
            this.context = context;
        }

        public boolean isInstantApp() {
            return context.getPackageManager().isInstantApp();
        }
    }
}
