// Stand-in for Firebase's firebase-common FirebaseApp: no Firebase SDK runs here, so this only
// keeps the app's context and options for the other Firebase stand-ins. An app belongs to the
// Application it was made for, so a new Application (a new run under Robolectric) starts afresh.
package com.google.firebase;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class FirebaseApp {
    public static final String DEFAULT_APP_NAME = "[DEFAULT]";
    private static final List<FirebaseApp> apps = new ArrayList<>();

    public final Context context;
    public final FirebaseOptions options;

    private FirebaseApp(Context context, FirebaseOptions options) {
        this.context = context;
        this.options = options;
    }

    public static List<FirebaseApp> getApps(Context context) {
        Context appContext = applicationOf(context);
        List<FirebaseApp> result = new ArrayList<>();
        synchronized (apps) {
            for (FirebaseApp app : apps) {
                if (app.context == appContext) {
                    result.add(app);
                }
            }
        }
        return result;
    }

    private static Context applicationOf(Context context) {
        return context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static FirebaseApp initializeApp(Context context, FirebaseOptions options) {
        Context appContext = applicationOf(context);
        synchronized (apps) {
            if (!getApps(appContext).isEmpty()) {
                throw new IllegalStateException("FirebaseApp name " + DEFAULT_APP_NAME + " already exists!");
            }
            apps.clear();
            FirebaseApp app = new FirebaseApp(appContext, options);
            apps.add(app);
            return app;
        }
    }

    /** The default app; like Firebase, it must have been initialised first. */
    public static FirebaseApp getInstance() {
        synchronized (apps) {
            if (apps.isEmpty()) {
                throw new IllegalStateException("Default FirebaseApp is not initialized in this process. "
                        + "Make sure to call FirebaseApp.initializeApp(Context) first.");
            }
            return apps.get(0);
        }
    }

    public void ensureActive() {
        if (!getApps(context).contains(this)) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }
}
