// Stand-in for Firebase Crashlytics: no crash-reporting server is reachable here, so the custom
// keys the app sets are recorded in customKeys for a run or test to read.
package com.google.firebase.crashlytics;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics instance = new FirebaseCrashlytics();

    public final Map<String, String> customKeys = new ConcurrentHashMap<>();

    public static FirebaseCrashlytics getInstance() {
        // Needs no initialised FirebaseApp, unlike Crashlytics, which takes its instance from the
        // default app.
        return instance;
    }

    public void setCustomKey(String key, boolean value) {
        customKeys.put(key, Boolean.toString(value));
    }
}
