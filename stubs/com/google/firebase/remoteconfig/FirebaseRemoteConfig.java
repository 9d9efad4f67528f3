// Stand-in for Firebase Remote Config: no Remote Config server can be reached here, so it serves
// the app's own defaults (parsed from the <defaultsMap> XML resource) and whatever a fetch has
// activated, through the internals in d7/e7 that the app's FirebaseInitializer calls.
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig extends d7.b_2 {
    private static FirebaseRemoteConfig instance;

    private FirebaseRemoteConfig(Context context) {
        super(context);
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        Context context = FirebaseApp.getInstance().context;
        if (instance == null || instance.context != context) {
            instance = new FirebaseRemoteConfig(context);
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        g.h.a.edit()
                .putLong("fetch_timeout_in_seconds", settings.fetchTimeoutInSeconds)
                .putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchIntervalInSeconds)
                .apply();
        return Tasks.forResult(null);
    }

    /** Reads <defaultsMap><entry><key/><value/></entry>...</defaultsMap> from an XML resource. */
    public Task<Void> setDefaultsAsync(int resourceId) {
        Map<String, String> parsed = new HashMap<>();
        try (XmlResourceParser parser = context.getResources().getXml(resourceId)) {
            String tag = null;
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.TEXT) {
                    if ("key".equals(tag)) {
                        key = parser.getText();
                    } else if ("value".equals(tag)) {
                        value = parser.getText();
                    }
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName())) {
                        if (key != null && value != null) {
                            parsed.put(key, value);
                        }
                        key = null;
                        value = null;
                    }
                    tag = null;
                }
            }
        } catch (Exception e) {
            // A parse error fails the task and keeps the old defaults; Firebase logs the error and
            // uses whatever entries it had read.
            return Tasks.forException(e);
        }
        defaults = parsed;
        return Tasks.forResult(null);
    }

    /** Sets the defaults from a map of keys to values, as Firebase's overload does. */
    public Task<Void> setDefaultsAsync(Map<String, Object> values) {
        Map<String, String> parsed = new HashMap<>();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            // A byte[] value becomes the array's identity string here, while Firebase turns it
            // into the text of its bytes.
            parsed.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        defaults = parsed;
        return Tasks.forResult(null);
    }

    /** The activated value, else the default, else "" as in Firebase. */
    public String getString(String key) {
        String value = activeValue(key);
        if (value == null) {
            value = defaults.get(key);
        }
        return value == null ? "" : value;
    }
}
