// Stand-in for Firebase's firebase-common FirebaseApp: no Firebase SDK runs here, so this only
// keeps the default app's context and options for the other Firebase stand-ins. The app belongs to
// the Application it was made for, so a new Application (a new run under Robolectric) starts afresh.
package com.google.firebase;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class FirebaseApp {
    private static FirebaseApp current;

    public final Context context;
    public final FirebaseOptions options;

    private FirebaseApp(Context context, FirebaseOptions options) {
        this.context = context;
        this.options = options;
    }

    public static synchronized List<FirebaseApp> getApps(Context context) {
        List<FirebaseApp> apps = new ArrayList<>();
        if (current != null && current.context == applicationOf(context)) {
            apps.add(current);
        }
        return apps;
    }

    private static Context applicationOf(Context context) {
        return context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized FirebaseApp initializeApp(Context context, FirebaseOptions options) {
        if (!getApps(context).isEmpty()) {
            throw new IllegalStateException("FirebaseApp name [DEFAULT] already exists!");
        }
        current = new FirebaseApp(applicationOf(context), options);
        return current;
    }

    /** The default app; like Firebase, it must have been initialised first. */
    public static synchronized FirebaseApp getInstance() {
        if (current == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. "
                    + "Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return current;
    }

    public void ensureActive() {
        // Firebase throws this only after delete(); here any newer default app, such as one made
        // for a new Application, makes this app count as deleted.
        if (getInstance() != this) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }
}
