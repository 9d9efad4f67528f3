// Stand-in for Firebase Analytics: no analytics server is reachable here, so every event, user
// property and screen the app reports is recorded in calls, in order, for a run or test to read
// (FirebaseAnalytics.getInstance(context).calls; a new Application starts a new record).
package com.google.firebase.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    private final Context context;

    /** Each call: its method, the event/property/screen name and the params/value/screen class. */
    public final List<Call> calls = Collections.synchronizedList(new ArrayList<>());

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // Firebase keeps one instance for the process; this stub makes a new one, with an empty
        // record, whenever the application context changes.
        if (instance == null || instance.context != appContext) {
            instance = new FirebaseAnalytics(appContext);
        }
        return instance;
    }

    private FirebaseAnalytics(Context context) {
        this.context = context;
    }

    public void logEvent(String name, Bundle params) {
        calls.add(new Call("logEvent", name, params == null ? null : new Bundle(params)));
    }

    public void setUserProperty(String name, String value) {
        calls.add(new Call("setUserProperty", name, value));
    }

    public void setCurrentScreen(Activity activity, String screenName, String screenClassOverride) {
        calls.add(new Call("setCurrentScreen", screenName,
                screenClassOverride != null ? screenClassOverride : activity.getClass().getSimpleName()));
    }

    public static final class Call {
        public final String method;
        public final String name;
        public final Object value;

        Call(String method, String name, Object value) {
            this.method = method;
            this.name = name;
            this.value = value;
        }

        @Override
        public String toString() {
            return method + "(" + name + ", " + value + ")";
        }
    }
}
